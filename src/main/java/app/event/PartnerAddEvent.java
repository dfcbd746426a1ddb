/*
 * Carries an optional LocationEventBean as a small value object with Kotlin data-class members.
 * Equality, hash and toString all derive from that one field. copy builds a new event around a
 * given bean, and copy$default falls back to the current bean when its mask asks for it. The field
 * can also be changed through its setter.
 */
package app.event;

import com.dratetia.mall.bean.event.LocationEventBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PartnerAddEvent {

    @Nullable
    public LocationEventBean locationBean;

    public PartnerAddEvent() {
        // Mask 1 selects the default, so the no-argument event has a null locationBean.
        this(null, 1, null);
    }

    public PartnerAddEvent(@Nullable LocationEventBean locationBean) {
        this.locationBean = locationBean;
    }

    // Default-argument constructor: bit 0 of the mask leaves locationBean null
    public PartnerAddEvent(LocationEventBean locationEventBean, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : locationEventBean);
    }

    // Default-argument copy: bit 0 of the mask keeps the current locationBean
    public static PartnerAddEvent copy$default(PartnerAddEvent partnerAddEvent, LocationEventBean locationEventBean, int mask, Object obj) {
        if ((mask & 1) != 0) {
            // For example, copy$default(e, other, 1, null) ignores other and returns a new event
            // holding e's bean.
            locationEventBean = partnerAddEvent.locationBean;
        }
        return partnerAddEvent.copy(locationEventBean);
    }

    @Nullable
    public final LocationEventBean component1() {
        return this.locationBean;
    }

    @NotNull
    public final PartnerAddEvent copy(@Nullable LocationEventBean locationBean) {
        // The new event holds the same bean reference passed in; the bean itself is not
        // duplicated.
        return new PartnerAddEvent(locationBean);
    }

    @Nullable
    public final LocationEventBean getLocationBean() {
        return this.locationBean;
    }

    public final void setLocationBean(@Nullable LocationEventBean locationEventBean) {
        this.locationBean = locationEventBean;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerAddEvent)) {
            return false;
        }
        // Intrinsics.areEqual treats two null beans as equal and otherwise defers to the bean's
        // equals.
        return Intrinsics.areEqual(this.locationBean, ((PartnerAddEvent) obj).locationBean);
    }

    @Override
    public int hashCode() {
        LocationEventBean locationEventBean = this.locationBean;
        // A null bean hashes to 0, which stays consistent with equals, where two null beans
        // compare equal.
        return locationEventBean == null ? 0 : locationEventBean.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PartnerAddEvent(locationBean=" + this.locationBean + ')';
    }
}
