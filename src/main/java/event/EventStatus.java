package event;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Three nullable fields, all settable. With no equals or hashCode override, instances compare by
 * identity.
 */
public final class EventStatus {
    @Nullable
    public Boolean enabledFlag;
    @Nullable
    public Integer status;
    @Nullable
    public Boolean visibleFlag;

    public EventStatus() {
        // Mask 7 sets bits 1, 2 and 4, leaving status, enabledFlag and visibleFlag null.
        this(null, null, null, 7, null);
    }

    public EventStatus(@Nullable Integer num, @Nullable Boolean bool, @Nullable Boolean bool2) {
        this.status = num;
        this.enabledFlag = bool;
        this.visibleFlag = bool2;
    }

    public EventStatus(Integer num, Boolean bool, Boolean bool2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : bool2);
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @Nullable
    public final Boolean getVisibleFlag() {
        return this.visibleFlag;
    }

    @Nullable
    public final Boolean getEnabledFlag() {
        return this.enabledFlag;
    }

    public final void setVisibleFlag(@Nullable Boolean bool) {
        this.visibleFlag = bool;
    }

    public final void setEnabledFlag(@Nullable Boolean bool) {
        this.enabledFlag = bool;
    }

    public final void setStatus(@Nullable Integer num) {
        this.status = num;
    }
}
