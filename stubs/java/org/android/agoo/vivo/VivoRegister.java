// Stand-in for the Umeng/agoo vendor push channel (not served by the registries here): only the members this app calls.
// The vendor push service is not present here, so registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
