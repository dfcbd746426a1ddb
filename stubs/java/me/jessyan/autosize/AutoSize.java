// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by the registries here): only the members this app calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

/** Rescales density, scaled density and xdpi so that the design width fills the screen width. */
public final class AutoSize {

    private static boolean sMetaDataRead;

    private AutoSize() {
    }

    /**
     * Only width-based adaption and the cancel list are handled in this stub, while
     * AndroidAutoSize can also adapt by design height when its config is set to do so.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        readMetaData(activity);
        if (AutoSizeConfig.getInstance().getExternalAdaptManager().isCancelAdapt(activity.getClass())) {
            cancelAdapt(activity.getResources());
            return;
        }
        autoConvertDensity(activity.getResources());
        if (activity.getApplication() != null) {
            autoConvertDensity(activity.getApplication().getResources());
        }
    }

    static void autoConvertDensity(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        UnitsManager units = config.getUnitsManager();
        float designWidthInDp = config.getDesignWidthInDp();
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics init = config.getInitMetrics();
        int screenWidth = config.getScreenWidth();
        float subunitsDesignWidth = units.getDesignWidth() > 0 ? units.getDesignWidth() : designWidthInDp;

        float targetDensity = screenWidth * 1.0f / designWidthInDp;
        float scale = config.isExcludeFontScale() ? 1f : init.scaledDensity / init.density;
        float targetScaledDensity = targetDensity * scale;
        int targetDensityDpi = (int) (targetDensity * 160);
        float targetXdpi = screenWidth * 1.0f / subunitsDesignWidth;

        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (units.isSupportDP()) {
            metrics.density = targetDensity;
            metrics.densityDpi = targetDensityDpi;
        }
        if (units.isSupportSP()) {
            metrics.scaledDensity = targetScaledDensity;
        }
        Subunits subunits = units.getSupportSubunits();
        if (subunits == Subunits.PT) {
            metrics.xdpi = targetXdpi * 72f;
        } else if (subunits == Subunits.IN) {
            metrics.xdpi = targetXdpi;
        } else if (subunits == Subunits.MM) {
            metrics.xdpi = targetXdpi * 25.4f;
        }
        Configuration configuration = resources.getConfiguration();
        configuration.screenWidthDp = (int) (screenWidth / targetDensity);
        configuration.screenHeightDp = (int) (init.heightPixels / targetDensity);
    }

    /**
     * Only the density fields and xdpi are put back in this stub, so screenWidthDp and
     * screenHeightDp keep any adapted values, while AndroidAutoSize also restores the screen size
     * in dp when cancelling.
     */
    static void cancelAdapt(Resources resources) {
        DisplayMetrics init = AutoSizeConfig.getInstance().getInitMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = init.density;
        metrics.densityDpi = init.densityDpi;
        metrics.scaledDensity = init.scaledDensity;
        metrics.xdpi = init.xdpi;
    }

    /**
     * This stub reads the meta-data lazily on the first adapted activity and takes only
     * design_width_in_dp, while AndroidAutoSize reads it together with design_height_in_dp when
     * its config is initialised.
     */
    static void readMetaData(Context context) {
        if (sMetaDataRead) {
            return;
        }
        sMetaDataRead = true;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey("design_width_in_dp")) {
                AutoSizeConfig.getInstance().setDesignWidthInDp(metaData.getInt("design_width_in_dp"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
