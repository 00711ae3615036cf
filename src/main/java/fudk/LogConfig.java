package fudk;

import app.logcallback.LogListener;
import app.logcallback.UploadListener;

public class LogConfig {

    public static final String SMART_LOG_NAME = "melleTra";

    public static final String COMMON_LOG_NAME = "common_log";

    /**
     * Multiplied in int, then widened: 86,400,000 fits, but a span over about 24 days would
     * overflow.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private static final long ONE_MEGABYTE = 1024 * 1024;

    private static final long ONE_KILOBYTE = 1024;

    public static final long DEFAULT_MAX_AGE_MILLIS = ONE_DAY_MILLIS;

    /**
     * Uses long arithmetic through ONE_MEGABYTE: 50 × 1,048,576 = 52,428,800 bytes.
     */
    public static final long DEFAULT_MAX_SIZE_BYTES = 50 * ONE_MEGABYTE;

    /**
     * 50 × 1024 = 51,200 bytes.
     */
    public static final long MIN_SIZE_BYTES = 50 * ONE_KILOBYTE;

    /**
     * 100 × 1024 = 102,400 bytes.
     */
    public static final long MAX_ITEM_BYTES = 100 * ONE_KILOBYTE;

    public static final int DEFAULT_BATCH_SIZE = 500;

    public static final String DEFAULT_STORE_NAME = "commom_store";

    public static final String DEFAULT_LOG_FILE_NAME = "log_common";

    public static final String MODULE_SMART_LOG_NAME = "module_melleTra";

    public static final boolean DEFAULT_DEBUG = false;

    public static final int DEFAULT_MAX_FILE_COUNT = 3;

    public static final boolean DEFAULT_FILE_LOGGING = false;

    public static final boolean DEFAULT_ENCRYPT = false;

    /**
     * These are public and mutable, so a built config can still be changed after build().
     */
    public LogListener listener;
    public UploadListener uploadListener;
    public String logFileName;
    public boolean fileLoggingEnabled;
    public int maxFileCount;
    public String storeName;
    public boolean debugEnabled;

    /**
     * Private, so instances come only from LogConfigBuilder.build().
     */
    private LogConfig() {
    }

    /**
     * Fields start at the DEFAULT_ constants and are public, so they can be set without the
     * setters; none are validated.
     */
    public static final class LogConfigBuilder {
        public String logPath;
        public LogListener listener;
        public UploadListener uploadListener;
        public String logFileName = DEFAULT_LOG_FILE_NAME;
        public boolean fileLoggingEnabled = DEFAULT_FILE_LOGGING;
        public int maxFileCount = DEFAULT_MAX_FILE_COUNT;
        public String storeName = DEFAULT_STORE_NAME;
        public boolean debugEnabled = DEFAULT_DEBUG;

        public LogConfigBuilder() {
        }

        public LogConfigBuilder setFileLoggingEnabled(boolean fileLoggingEnabled) {
            this.fileLoggingEnabled = fileLoggingEnabled;
            return this;
        }

        /**
         * Each call copies the current builder values into a new LogConfig, so later builder
         * changes leave earlier configs unchanged.
         */
        public LogConfig build() {
            LogConfig logConfig = new LogConfig();
            logConfig.setFileLoggingEnabled(fileLoggingEnabled);
            logConfig.setMaxFileCount(maxFileCount);

            logConfig.setLogFileName(logFileName);

            logConfig.setStoreName(storeName);

            logConfig.setDebugEnabled(debugEnabled);

            logConfig.setUploadListener(uploadListener);

            logConfig.setListener(listener);
            return logConfig;
        }

        public LogConfigBuilder setStoreName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public LogConfigBuilder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public LogConfigBuilder setLogFileName(String logFileName) {
            this.logFileName = logFileName;
            return this;
        }

        public LogConfigBuilder setUploadListener(UploadListener uploadListener) {
            this.uploadListener = uploadListener;
            return this;
        }

        public LogConfigBuilder setListener(LogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Stored as given; zero or negative counts are not rejected.
         */
        public LogConfigBuilder setMaxFileCount(int maxFileCount) {
            this.maxFileCount = maxFileCount;
            return this;
        }
    }

    private void setLogFileName(String logFileName) {
        this.logFileName = logFileName;
    }

    private void setMaxFileCount(int maxFileCount) {
        this.maxFileCount = maxFileCount;
    }

    private void setListener(LogListener listener) {
        this.listener = listener;
    }

    private void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    private void setFileLoggingEnabled(boolean fileLoggingEnabled) {
        this.fileLoggingEnabled = fileLoggingEnabled;
    }

    private void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }
}
