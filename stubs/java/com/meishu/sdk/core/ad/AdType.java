// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.ad;

public enum AdType { SPLASH, INTERSTITIAL, BANNER, NATIVE, DRAW, REWARD }
