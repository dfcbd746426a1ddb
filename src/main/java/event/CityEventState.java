package event;

import com.dratetia.mall.bean.event.CityEventBean;
import com.dratetia.mall.bean.punctuation.EnvironmentBean;
import com.dratetia.mall.bean.punctuation.FishBean;

import et.l_2;

import java.util.HashMap;

import po.u;

/**
 * Mutable holder with every reference field nullable. The no-arg form leaves all of them null and
 * enabled false. The fishes setter stores the given map reference itself.
 */
public final class CityEventState {
    public boolean enabled;
    public CityEventState() {
        // Mask 31 sets bits 1 through 16, so all five arguments passed here are replaced by their
        // defaults.
        this(null, null, null, null, false, 31, null);
    }

    @l_2
    public CityEventBean cityEvent;
    @l_2
    public EnvironmentBean environment;
    @l_2
    public HashMap<Integer, FishBean> fishes;
    @l_2
    public CityEventBean lastCityEvent;

    public CityEventState(@l_2 EnvironmentBean environment, @l_2 CityEventBean cityEvent, @l_2 CityEventBean lastCityEvent, @l_2 HashMap<Integer, FishBean> fishes, boolean enabled) {
        this.environment = environment;
        this.cityEvent = cityEvent;
        this.lastCityEvent = lastCityEvent;
        this.fishes = fishes;
        this.enabled = enabled;
    }

    public CityEventState(EnvironmentBean environmentBean, CityEventBean cityEventBean, CityEventBean cityEventBean2, HashMap hashMap, boolean enabled, int i, u defaultConstructorMarker) {
        // Each set bit in i swaps the matching argument for its default: 1 environment, 2
        // cityEvent, 4 lastCityEvent, 8 fishes, 16 enabled (false).
        this((i & 1) != 0 ? null : environmentBean, (i & 2) != 0 ? null : cityEventBean, (i & 4) != 0 ? null : cityEventBean2, (i & 8) != 0 ? null : hashMap, (i & 16) != 0 ? false : enabled);
    }

    @l_2
    public final CityEventBean getCityEvent() {
        return this.cityEvent;
    }

    @l_2
    public final EnvironmentBean getEnvironment() {
        return this.environment;
    }

    @l_2
    public final HashMap<Integer, FishBean> getFishes() {
        return this.fishes;
    }

    @l_2
    public final CityEventBean getLastCityEvent() {
        return this.lastCityEvent;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setCityEvent(@l_2 CityEventBean cityEventBean) {
        this.cityEvent = cityEventBean;
    }

    public final void setEnvironment(@l_2 EnvironmentBean environmentBean) {
        this.environment = environmentBean;
    }

    public final void setFishes(@l_2 HashMap<Integer, FishBean> hashMap) {
        this.fishes = hashMap;
    }

    public final void setLastCityEvent(@l_2 CityEventBean cityEventBean) {
        this.lastCityEvent = cityEventBean;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
