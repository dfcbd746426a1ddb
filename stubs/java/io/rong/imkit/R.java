// Stand-in for the RongCloud IM kit's R class (not served by the registries here): only the names this app
// reads. Each holds the id of the same-named resource of the app's own res/ (com.dratetia.mall.R), looked up
// by name so that the build does not depend on res/ holding them; a name res/ lacks reads 0.
package io.rong.imkit;

public final class R {
    private static int appId(String type, String name) {
        try {
            return Class.forName("com.dratetia.mall.R$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static final class string {
        public static final int rc_conversation_list_dialog_remove = appId("string", "rc_conversation_list_dialog_remove");
        public static final int rc_conversation_list_dialog_set_top = appId("string", "rc_conversation_list_dialog_set_top");
        public static final int rc_conversation_list_dialog_cancel_top = appId("string", "rc_conversation_list_dialog_cancel_top");
    }

    public static final class drawable {
        public static final int rc_default_group_portrait = appId("drawable", "rc_default_group_portrait");
        public static final int rc_select_conversation_checkbox = appId("drawable", "rc_select_conversation_checkbox");
    }
}
