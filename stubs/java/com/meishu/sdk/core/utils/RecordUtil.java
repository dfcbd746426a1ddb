// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.utils;

import java.util.ArrayList;
import java.util.List;

/** Keeps the actions recorded per position id. */
public class RecordUtil {
    private static final List<String> actions = new ArrayList<>();

    public static synchronized void saveAction(String posId, int action) {
        actions.add(posId + ":" + action);
    }
}
