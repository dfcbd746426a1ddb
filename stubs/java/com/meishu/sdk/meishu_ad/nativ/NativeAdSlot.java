// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.meishu_ad.nativ;

import com.meishu.sdk.core.ad.BaseAdSlot;

public class NativeAdSlot extends BaseAdSlot {
    private int adPatternType;
    private String title;
    private String content;
    private String[] imageUrls;
    private String fromLogo;
    private String video_cover;
    private String iconUrl;
    private String[] errorUrl;

    public int getAdPatternType() { return adPatternType; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String[] getImageUrls() { return imageUrls; }
    public String getFromLogo() { return fromLogo; }
    public String getVideo_cover() { return video_cover; }
    public String getIconUrl() { return iconUrl; }
    public String[] getErrorUrl() { return errorUrl; }
}
