/*
 * Carries a status number and two flags, all nullable, which callers read and overwrite through
 * getters and setters. Null stands apart from false and zero, so code that unboxes a field without
 * a null check fails on the default instance.
 */
package event;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventStatus {
    @Nullable
    public Boolean enabledFlag;
    @Nullable
    public Integer status;
    @Nullable
    public Boolean visibleFlag;

    public EventStatus() {
        // Mask 7 covers bits 1, 2 and 4, so all three fields start null.
        this(null, null, null, 7, null);
    }

    public EventStatus(@Nullable Integer status, @Nullable Boolean enabledFlag, @Nullable Boolean visibleFlag) {
        this.status = status;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
    }

    public EventStatus(Integer status, Boolean enabledFlag, Boolean visibleFlag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 of mask reset status, enabledFlag and visibleFlag to null, and the
        // marker argument plays no part.
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : enabledFlag, (mask & 4) != 0 ? null : visibleFlag);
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

    public final void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    public final void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }
}
