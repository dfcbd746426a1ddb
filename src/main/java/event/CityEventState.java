package event;

import com.dratetia.mall.bean.event.CityEventBean;
import com.dratetia.mall.bean.punctuation.EnvironmentBean;
import com.dratetia.mall.bean.punctuation.FishBean;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

    @Nullable
    public CityEventBean cityEvent;
    @Nullable
    public EnvironmentBean environment;
    @Nullable
    public HashMap<Integer, FishBean> fishes;
    @Nullable
    public CityEventBean lastCityEvent;

    public CityEventState(@Nullable EnvironmentBean environment, @Nullable CityEventBean cityEvent, @Nullable CityEventBean lastCityEvent, @Nullable HashMap<Integer, FishBean> fishes, boolean enabled) {
        this.environment = environment;
        this.cityEvent = cityEvent;
        this.lastCityEvent = lastCityEvent;
        this.fishes = fishes;
        this.enabled = enabled;
    }

    public CityEventState(EnvironmentBean environmentBean, CityEventBean cityEventBean, CityEventBean cityEventBean2, HashMap hashMap, boolean enabled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i swaps the matching argument for its default: 1 environment, 2
        // cityEvent, 4 lastCityEvent, 8 fishes, 16 enabled (false).
        this((i & 1) != 0 ? null : environmentBean, (i & 2) != 0 ? null : cityEventBean, (i & 4) != 0 ? null : cityEventBean2, (i & 8) != 0 ? null : hashMap, (i & 16) != 0 ? false : enabled);
    }

    @Nullable
    public final CityEventBean getCityEvent() {
        return this.cityEvent;
    }

    @Nullable
    public final EnvironmentBean getEnvironment() {
        return this.environment;
    }

    @Nullable
    public final HashMap<Integer, FishBean> getFishes() {
        return this.fishes;
    }

    @Nullable
    public final CityEventBean getLastCityEvent() {
        return this.lastCityEvent;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setCityEvent(@Nullable CityEventBean cityEventBean) {
        this.cityEvent = cityEventBean;
    }

    public final void setEnvironment(@Nullable EnvironmentBean environmentBean) {
        this.environment = environmentBean;
    }

    public final void setFishes(@Nullable HashMap<Integer, FishBean> hashMap) {
        this.fishes = hashMap;
    }

    public final void setLastCityEvent(@Nullable CityEventBean cityEventBean) {
        this.lastCityEvent = cityEventBean;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
