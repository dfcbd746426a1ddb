// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
// Plain ids: no res provides the SDK's layout, and nothing shows a Meishu ad here.
package com.meishu.sdk;

public final class R {
    public static final class layout {
        public static final int ms_draw_ad_layout = 0x7e0a0001;
    }

    public static final class id {
        public static final int ms_draw_rootView = 0x7e0b0001;
        public static final int ms_draw_ad_image = 0x7e0b0002;
        public static final int ms_draw_ad_detail_logo = 0x7e0b0003;
        public static final int draw_ad_detail_title = 0x7e0b0004;
        public static final int ms_draw_ad_detail_desc = 0x7e0b0005;
        public static final int ms_draw_close_button = 0x7e0b0006;
        public static final int ms_img_meishu_ad_tag = 0x7e0b0007;
        public static final int ms_draw_ad_video = 0x7e0b0008;
        public static final int ms_draw_ad_detail_btn = 0x7e0b0009;
    }
}
