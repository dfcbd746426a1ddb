// Stand-in for the Pangle (CSJ) ad SDK (not served by the registries here): the code only names this host
// activity, so it is a plain Activity.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Activity extends Activity {
}
