/*
 * Holds logging settings built through LogConfigBuilder. The builder starts from the DEFAULT_
 * constants, and its chained setters override single values. Its build method copies the print
 * flag, minimum level, file name, store name, write flag and the two listeners into a new
 * LogConfig. The outer constructor and setters are private, so build is the only way to create a
 * config, though the config's fields stay public and can be changed afterwards. The other
 * constants give size, age and batch limits as plain values.
 */
package fudk;

import app.logcallback.LogListener;
import app.logcallback.UploadListener;

public class LogConfig {

    public static final String SMART_LOG_NAME = "melleTra";

    public static final String COMMON_LOG_NAME = "common_log";

    /**
     * Equals 86,400,000 ms; the int product fits before it is widened to long.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private static final long ONE_MEGABYTE = 1024 * 1024;

    private static final long ONE_KILOBYTE = 1024;

    public static final long DEFAULT_MAX_AGE_MILLIS = ONE_DAY_MILLIS;

    /**
     * 50 × 1,048,576 = 52,428,800 bytes.
     */
    public static final long DEFAULT_MAX_SIZE_BYTES = 50 * ONE_MEGABYTE;

    /**
     * 51,200 bytes.
     */
    public static final long MIN_SIZE_BYTES = 50 * ONE_KILOBYTE;

    /**
     * 102,400 bytes.
     */
    public static final long MAX_ITEM_BYTES = 100 * ONE_KILOBYTE;

    public static final int DEFAULT_BATCH_SIZE = 500;

    public static final String DEFAULT_STORE_NAME = "commom_store";

    public static final String DEFAULT_LOG_FILE_NAME = "log_common";

    public static final String MODULE_SMART_LOG_NAME = "module_melleTra";

    public static final boolean DEFAULT_WRITE_ENABLED = false;

    public static final int DEFAULT_MIN_LEVEL = 3;

    public static final boolean DEFAULT_PRINT_ENABLED = false;

    public static final boolean DEFAULT_ENCRYPT = false;

    /**
     * The listener fields stay null unless they are set on the builder; build copies them without
     * checks.
     */
    public LogListener region;
    public UploadListener env;
    public String logFileName;
    public boolean printEnabled;
    public int minLevel;
    public String storeName;
    public boolean writeEnabled;

    private LogConfig() {
    }

    /**
     * The builder's fields are public and start at the defaults, so a builder used with no setter
     * calls yields a config with printing and writing off, level 3 and the default file and store
     * names.
     */
    public static final class LogConfigBuilder {
        public String logPath;
        public LogListener region;
        public UploadListener env;
        public String logFileName = DEFAULT_LOG_FILE_NAME;
        public boolean printEnabled = DEFAULT_PRINT_ENABLED;
        public int minLevel = DEFAULT_MIN_LEVEL;
        public String storeName = DEFAULT_STORE_NAME;
        public boolean writeEnabled = DEFAULT_WRITE_ENABLED;

        public LogConfigBuilder() {
        }

        public LogConfigBuilder setPrintEnabled(boolean printEnabled) {
            this.printEnabled = printEnabled;
            return this;
        }

        /**
         * Each call returns a new config, so one builder can produce several configs that share
         * only the listener references.
         */
        public LogConfig build() {
            LogConfig logConfig = new LogConfig();
            logConfig.setPrintEnabled(printEnabled);
            logConfig.setMinLevel(minLevel);

            logConfig.setLogFileName(logFileName);

            logConfig.setStoreName(storeName);

            logConfig.setWriteEnabled(writeEnabled);

            logConfig.setEnv(env);

            logConfig.setRegion(region);
            return logConfig;
        }

        public LogConfigBuilder setStoreName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public LogConfigBuilder setWriteEnabled(boolean writeEnabled) {
            this.writeEnabled = writeEnabled;
            return this;
        }

        public LogConfigBuilder setLogFileName(String logFileName) {
            this.logFileName = logFileName;
            return this;
        }

        public LogConfigBuilder setEnv(UploadListener env) {
            this.env = env;
            return this;
        }

        public LogConfigBuilder setRegion(LogListener region) {
            this.region = region;
            return this;
        }

        /**
         * Stored as given; zero or negative levels are not rejected.
         */
        public LogConfigBuilder setMinLevel(int minLevel) {
            this.minLevel = minLevel;
            return this;
        }
    }

    /**
     * These private setters are called only by the builder's build method.
     */
    private void setLogFileName(String logFileName) {
        this.logFileName = logFileName;
    }

    private void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    private void setRegion(LogListener region) {
        this.region = region;
    }

    private void setEnv(UploadListener env) {
        this.env = env;
    }

    private void setPrintEnabled(boolean printEnabled) {
        this.printEnabled = printEnabled;
    }

    private void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private void setWriteEnabled(boolean writeEnabled) {
        this.writeEnabled = writeEnabled;
    }
}
