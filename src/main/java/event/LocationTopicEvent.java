package event;

import com.dratetia.mall.bean.event.LocationEventBean;
import com.dratetia.mall.bean.show.TopicBean;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Either field may be null, and both stay settable. Without equals or hashCode, two instances
 * holding the same values are still unequal.
 */
public final class LocationTopicEvent {
    @Nullable
    public LocationEventBean locationEvent;
    @Nullable
    public TopicBean topic;

    public LocationTopicEvent() {
        // Mask 3 covers bits 1 and 2, so both fields start null.
        this(null, null, 3, null);
    }

    public LocationTopicEvent(@Nullable LocationEventBean locationEventBean, @Nullable TopicBean topicBean) {
        this.locationEvent = locationEventBean;
        this.topic = topicBean;
    }

    public LocationTopicEvent(LocationEventBean locationEventBean, TopicBean topicBean, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : locationEventBean, (i & 2) != 0 ? null : topicBean);
    }

    @Nullable
    public final LocationEventBean getLocationEvent() {
        return this.locationEvent;
    }

    @Nullable
    public final TopicBean getTopic() {
        return this.topic;
    }

    public final void setLocationEvent(@Nullable LocationEventBean locationEventBean) {
        this.locationEvent = locationEventBean;
    }

    public final void setTopic(@Nullable TopicBean topicBean) {
        this.topic = topicBean;
    }
}
