/*
 * Build constants of a bundled push SDK: release build, debug off, version code 3701 named
 * "3.7.1".
 */
package push.sdk;

public final class SdkBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.heytap.mcssdk";
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.heytap.mcssdk";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_FLAVOR = "";
    public static final int VERSION_CODE = 3701;
    public static final String VERSION_NAME = "3.7.1";
}
