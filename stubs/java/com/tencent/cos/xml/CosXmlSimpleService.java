// Stand-in for the Tencent Cloud COS Android SDK (not served by the registries here): only the members this app calls.
package com.tencent.cos.xml;

import android.content.Context;

public class CosXmlSimpleService {
    private final Context context;
    private final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public Context getContext() { return context; }
    public CosXmlServiceConfig getConfig() { return config; }
}
