// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by the registries here): only the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.autosize.unit.UnitsManager;

/**
 * Global settings. The device's own metrics are copied from the system resources when the config is
 * first used, and stay the reference for every conversion.
 */
public final class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private final UnitsManager mUnitsManager = new UnitsManager();
    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();
    private boolean isExcludeFontScale;
    private float mDesignWidthInDp;
    private final DisplayMetrics mInitMetrics = new DisplayMetrics();

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    private AutoSizeConfig() {
        mInitMetrics.setTo(Resources.getSystem().getDisplayMetrics());
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        isExcludeFontScale = excludeFontScale;
        return this;
    }

    boolean isExcludeFontScale() {
        return isExcludeFontScale;
    }

    /** The manifest's design_width_in_dp meta-data when read, else the units manager's design width. */
    float getDesignWidthInDp() {
        return mDesignWidthInDp > 0 ? mDesignWidthInDp : mUnitsManager.getDesignWidth();
    }

    void setDesignWidthInDp(float designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
    }

    int getScreenWidth() {
        return getInitMetrics().widthPixels;
    }

    DisplayMetrics getInitMetrics() {
        return mInitMetrics;
    }
}
