/*
 * Compile-time constants for the diagnostics module: version, build type, channel, package name, a
 * port and a debug flag. Because they are static final strings and primitives, their values are
 * inlined into the code that uses them.
 */
package network.diagnose;

/**
 * 诊断工具 常量配置
 *
 */
public final class SonarConfig {
    /** Version name */
    public static final String VERSION_NAME = "1.0.1";

    /** Build type */
    public static final String BUILD_TYPE = "release";

    /** channel */
    public static final String CHANNEL = "";

    /** 模块的 PackageName */
    public static final String PACKAGE_NAME = "com.tencent.qcloud.network.sonar";

    public static final int PORT = 10001;

    public static final boolean DEBUG = false;
}
