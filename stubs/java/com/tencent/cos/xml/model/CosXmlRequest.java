// Stand-in for the Tencent Cloud COS Android SDK (not served by the registries here): only the members this app calls.
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

public abstract class CosXmlRequest {
    private QCloudLifecycleCredentials credential;

    public void setCredential(QCloudLifecycleCredentials credential) {
        this.credential = credential;
    }

    public QCloudLifecycleCredentials getCredential() {
        return credential;
    }
}
