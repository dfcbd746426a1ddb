// Stand-in for the Alibaba OneSDK (not served by the registries here): only the members this app calls.
// The SDK keeps the application context here once it is initialised; nothing initialises it here, so it stays null.
package com.alibaba.one.android.sdk;

import android.content.Context;

public class OneMain {
    public static Context mContext;
}
