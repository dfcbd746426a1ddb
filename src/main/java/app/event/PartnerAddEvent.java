package app.event;

import com.dratetia.mall.bean.event.LocationEventBean;

import et.k;
import et.l_2;

import po.f0;
import po.u;

/**
 * Event with an optional location. equals and hashCode look only at locationBean, so two events
 * holding equal beans compare equal.
 */
public final class PartnerAddEvent {

    @l_2
    public LocationEventBean locationBean;

    public PartnerAddEvent() {
        // Mask 1 makes the delegated constructor ignore its argument, so locationBean starts as
        // null.
        this(null, 1, null);
    }

    public PartnerAddEvent(@l_2 LocationEventBean locationBean) {
        this.locationBean = locationBean;
    }

    // Default-argument constructor: bit 0 of the mask leaves locationBean null
    public PartnerAddEvent(LocationEventBean locationEventBean, int i10, u defaultConstructorMarker) {
        this((i10 & 1) != 0 ? null : locationEventBean);
    }

    // Default-argument copy: bit 0 of the mask keeps the current locationBean
    public static PartnerAddEvent copy$default(PartnerAddEvent partnerAddEvent, LocationEventBean locationEventBean, int i10, Object obj) {
        if ((i10 & 1) != 0) {
            locationEventBean = partnerAddEvent.locationBean;
        }
        return partnerAddEvent.copy(locationEventBean);
    }

    @l_2
    public final LocationEventBean component1() {
        return this.locationBean;
    }

    @k
    public final PartnerAddEvent copy(@l_2 LocationEventBean locationBean) {
        return new PartnerAddEvent(locationBean);
    }

    @l_2
    public final LocationEventBean getLocationBean() {
        return this.locationBean;
    }

    /**
     * locationBean is mutable and feeds hashCode, so changing it while the event sits in a
     * hash-based collection leaves it under a stale hash.
     */
    public final void setLocationBean(@l_2 LocationEventBean locationEventBean) {
        this.locationBean = locationEventBean;
    }

    @Override
    public boolean equals(@l_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerAddEvent)) {
            return false;
        }
        return f0.g(this.locationBean, ((PartnerAddEvent) obj).locationBean);
    }

    @Override
    public int hashCode() {
        LocationEventBean locationEventBean = this.locationBean;
        // A null location hashes to 0.
        return locationEventBean == null ? 0 : locationEventBean.hashCode();
    }

    @Override
    @k
    public String toString() {
        return "PartnerAddEvent(locationBean=" + this.locationBean + ')';
    }
}
