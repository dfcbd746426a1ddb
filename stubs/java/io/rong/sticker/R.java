// Stand-in for the RongCloud sticker module's R class (not served by the registries here): only the ids the
// app's bindings read, pointing at the same-named ids of the app's own res/.
package io.rong.sticker;

public final class R {
    public static final class id {
        public static final int rc_btn_cancel = com.dratetia.mall.R.id.rc_btn_cancel;
        public static final int rc_btn_ok = com.dratetia.mall.R.id.rc_btn_ok;
        public static final int rc_list = com.dratetia.mall.R.id.rc_list;
    }
}
