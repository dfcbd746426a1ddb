// Stand-in for the Pangle download library (com.ss.android, not served by the registries here): the code only
// names this activity, so it is a plain Activity.
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppPrivacyPolicyActivity extends Activity {
}
