package melletra;

/**
 * Build configuration constants for melletra.
 */
public final class LogConfig {

    /**
     * 调试开关
     */
    public static final boolean DEBUG = false;

    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "com.example.melletra";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
}
