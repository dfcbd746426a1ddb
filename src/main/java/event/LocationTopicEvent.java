package event;

import com.dratetia.mall.bean.event.LocationEventBean;
import com.dratetia.mall.bean.show.TopicBean;

import et.l_2;

import po.u;

/**
 * Either field may be null, and both stay settable. Without equals or hashCode, two instances
 * holding the same values are still unequal.
 */
public final class LocationTopicEvent {
    @l_2
    public LocationEventBean locationEvent;
    @l_2
    public TopicBean topic;

    public LocationTopicEvent() {
        // Mask 3 covers bits 1 and 2, so both fields start null.
        this(null, null, 3, null);
    }

    public LocationTopicEvent(@l_2 LocationEventBean locationEventBean, @l_2 TopicBean topicBean) {
        this.locationEvent = locationEventBean;
        this.topic = topicBean;
    }

    public LocationTopicEvent(LocationEventBean locationEventBean, TopicBean topicBean, int i, u defaultConstructorMarker) {
        this((i & 1) != 0 ? null : locationEventBean, (i & 2) != 0 ? null : topicBean);
    }

    @l_2
    public final LocationEventBean getLocationEvent() {
        return this.locationEvent;
    }

    @l_2
    public final TopicBean getTopic() {
        return this.topic;
    }

    public final void setLocationEvent(@l_2 LocationEventBean locationEventBean) {
        this.locationEvent = locationEventBean;
    }

    public final void setTopic(@l_2 TopicBean topicBean) {
        this.topic = topicBean;
    }
}
