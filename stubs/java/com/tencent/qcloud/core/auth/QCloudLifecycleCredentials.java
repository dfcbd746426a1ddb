// Stand-in for the Tencent Cloud COS SDK core (qcloud-foundation, not served by the registries here): only the members this app calls.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    boolean isValid();
}
