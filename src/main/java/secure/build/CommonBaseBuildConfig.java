package secure.build;

/**
 * Build constants for the secure base library; compile-time constants, so changing them means
 * recompiling callers.
 */
public final class CommonBaseBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.base";
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.huawei.secure.android.common.base";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_FLAVOR = "";
    public static final int VERSION_CODE = 10300301;
    public static final String VERSION_NAME = "1.3.0.301";
}
