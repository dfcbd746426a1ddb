// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by the registries here): only the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

/** Applies the same rescaling to a Resources object, for getResources() overrides. */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensity(resources);
    }
}
