package app.buildinfo2;

public final class BuildConfig {

    /** 是否为 DEBUG 模式 */
    public static final boolean debug = false;

    /** Library 名称 */
    public static final String interopPackage = "com.google.firebase.installations.interop";

    /** 版本号 */
    public static final String VERSION_NAME = "17.1.0";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";
}
