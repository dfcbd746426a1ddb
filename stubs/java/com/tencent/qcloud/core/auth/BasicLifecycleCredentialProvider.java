// Stand-in for the Tencent Cloud COS SDK core (qcloud-foundation, not served by the registries here): only the members this app calls.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    /** The cached credentials while they are valid, else freshly fetched ones. */
    public QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) credentials = fetchNewCredentials();
        return credentials;
    }
}
