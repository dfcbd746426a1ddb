/*
 * Pairs a nullable location event bean with a nullable topic bean, both changeable through setters
 * and compared by identity because equals is not overridden.
 */
package event;

import com.dratetia.mall.bean.event.LocationEventBean;
import com.dratetia.mall.bean.show.TopicBean;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationTopicEvent {
    @Nullable
    public LocationEventBean locationEvent;
    @Nullable
    public TopicBean topic;

    public LocationTopicEvent() {
        // Mask 3 sets bits 1 and 2, so both fields start null.
        this(null, null, 3, null);
    }

    public LocationTopicEvent(@Nullable LocationEventBean locationEvent, @Nullable TopicBean topic) {
        this.locationEvent = locationEvent;
        this.topic = topic;
    }

    public LocationTopicEvent(LocationEventBean locationEvent, TopicBean topic, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 drops locationEvent and bit 2 drops topic. For example, mask 2 keeps locationEvent
        // and nulls topic.
        this((mask & 1) != 0 ? null : locationEvent, (mask & 2) != 0 ? null : topic);
    }

    @Nullable
    public final LocationEventBean getLocationEvent() {
        return this.locationEvent;
    }

    @Nullable
    public final TopicBean getTopic() {
        return this.topic;
    }

    public final void setLocationEvent(@Nullable LocationEventBean locationEvent) {
        this.locationEvent = locationEvent;
    }

    public final void setTopic(@Nullable TopicBean topic) {
        this.topic = topic;
    }
}
