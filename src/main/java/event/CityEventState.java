/*
 * Holds a mutable snapshot of city event data: the current and last city event beans, an
 * environment bean, a map of fish beans keyed by Integer, and an enabled flag. Every field is
 * public and also reachable through getters and setters that do no checks, so any holder of the
 * object can change it. No equals or hashCode is overridden, so two states compare by identity
 * even when all their fields match.
 */
package event;

import com.dratetia.mall.bean.event.CityEventBean;
import com.dratetia.mall.bean.punctuation.EnvironmentBean;
import com.dratetia.mall.bean.punctuation.FishBean;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityEventState {
    public boolean enabled;
    public CityEventState() {
        // Mask 31 sets all five bits, so every argument is dropped and the state starts with four
        // nulls and enabled false.
        this(null, null, null, null, false, 31, null);
    }

    @Nullable
    public CityEventBean cityEvent;
    @Nullable
    public EnvironmentBean environment;
    /**
     * The map may be null rather than empty, so readers must check for null before iterating or
     * looking up a key.
     */
    @Nullable
    public HashMap<Integer, FishBean> fishes;
    @Nullable
    public CityEventBean lastCityEvent;

    public CityEventState(@Nullable EnvironmentBean environment, @Nullable CityEventBean cityEvent, @Nullable CityEventBean lastCityEvent, @Nullable HashMap<Integer, FishBean> fishes, boolean enabled) {
        this.environment = environment;
        this.cityEvent = cityEvent;
        this.lastCityEvent = lastCityEvent;
        // The caller's map reference is stored as is, so later changes to that map show through
        // getFishes, and the reverse.
        this.fishes = fishes;
        this.enabled = enabled;
    }

    public CityEventState(EnvironmentBean environment, CityEventBean cityEvent, CityEventBean lastCityEvent, HashMap fishes, boolean enabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in mask swaps the matching argument for its default: 1 environment, 2
        // cityEvent, 4 lastCityEvent, 8 fishes, 16 enabled (false).
        this((mask & 1) != 0 ? null : environment, (mask & 2) != 0 ? null : cityEvent, (mask & 4) != 0 ? null : lastCityEvent, (mask & 8) != 0 ? null : fishes, (mask & 16) != 0 ? false : enabled);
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

    public final void setCityEvent(@Nullable CityEventBean cityEvent) {
        this.cityEvent = cityEvent;
    }

    public final void setEnvironment(@Nullable EnvironmentBean environment) {
        this.environment = environment;
    }

    public final void setFishes(@Nullable HashMap<Integer, FishBean> fishes) {
        this.fishes = fishes;
    }

    public final void setLastCityEvent(@Nullable CityEventBean lastCityEvent) {
        this.lastCityEvent = lastCityEvent;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
