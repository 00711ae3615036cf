package app.viewutils;

/**
 * 视图配置类，包含各视图的配置项。
 * Initial view configuration settings.
 */
public class ViewConfig {
    /**
     * These fields are public static and non-final, so any assignment changes the value for every
     * reader in the process.
     */
    public static int defaultPage = 1;       // 默认页码
    public static float maxZoom = 256f;     // 最大缩放倍数
    public static float sensitivity = 0.3f;   // 灵敏度

    // Zoom configuration
    public static class ZoomConfig {
        public static float minScale = 1.0f;
        public static float maxScale = 10.0f;
    }

    // Timing configuration
    public static class TimingConfig {
        public static int timeoutSeconds = 120;
        public static int maxRetries = 6;
    }

    public static boolean debugEnabled = false;      // 调试开关
}
