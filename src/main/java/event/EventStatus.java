package event;

import et.l_2;

import po.u;

/**
 * Three nullable fields, all settable. With no equals or hashCode override, instances compare by
 * identity.
 */
public final class EventStatus {
    @l_2
    public Boolean enabledFlag;
    @l_2
    public Integer status;
    @l_2
    public Boolean visibleFlag;

    public EventStatus() {
        // Mask 7 sets bits 1, 2 and 4, leaving status, enabledFlag and visibleFlag null.
        this(null, null, null, 7, null);
    }

    public EventStatus(@l_2 Integer num, @l_2 Boolean bool, @l_2 Boolean bool2) {
        this.status = num;
        this.enabledFlag = bool;
        this.visibleFlag = bool2;
    }

    public EventStatus(Integer num, Boolean bool, Boolean bool2, int i, u defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : bool2);
    }

    @l_2
    public final Integer getStatus() {
        return this.status;
    }

    @l_2
    public final Boolean getVisibleFlag() {
        return this.visibleFlag;
    }

    @l_2
    public final Boolean getEnabledFlag() {
        return this.enabledFlag;
    }

    public final void setVisibleFlag(@l_2 Boolean bool) {
        this.visibleFlag = bool;
    }

    public final void setEnabledFlag(@l_2 Boolean bool) {
        this.enabledFlag = bool;
    }

    public final void setStatus(@l_2 Integer num) {
        this.status = num;
    }
}
