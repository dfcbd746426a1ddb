// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.exception;

public class ErrorCodeUtil {
    public static final int EMPTY_SRC_URL = 50001;
    public static final int RES_LOAD_ERROR = 50002;
    public static final int UNSUPPORTED_TYPE = 50003;
}
