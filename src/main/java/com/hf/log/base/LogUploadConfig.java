/*
 * Carries serializable settings for log upload: identity strings, file and endpoint strings, an
 * encryption key, a tag array, a retry count and three flags. Callers usually fill the nested
 * builder and call build(), which copies every field into a new config that is then read through
 * the public fields or the getters. A config made with the no-argument constructor does not get
 * the builder's defaults.
 */
package com.hf.log.base;

import java.io.Serializable;

public class LogUploadConfig implements Serializable {
    public String appName;
    public String appVersion;
    public String deviceId;
    public String filePath;
    public String userId;
    public String fileName;
    public String channel;
    public String host;
    public String uploadUrl;
    public String description;
    public String encryptKey;
    /**
     * The array is shared, not copied, with the builder that supplied it, so changing its elements
     * later also changes what getTags() returns.
     */
    public String[] tags;
    /**
     * A builder-made config defaults to 2 here, while the no-argument constructor leaves 0.
     */
    public int retryCount;
    public boolean compress;
    public boolean encrypt;
    public boolean autoUpload;

    public String getFilePath() {
        return this.filePath;
    }

    public String getHost() {
        return this.host;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getUploadUrl() {
        return this.uploadUrl;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getEncryptKey() {
        return this.encryptKey;
    }

    public String[] getTags() {
        return this.tags;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isEncrypt() {
        return this.encrypt;
    }

    public boolean isCompress() {
        return this.compress;
    }

    public boolean isAutoUpload() {
        return this.autoUpload;
    }

    public String getFileName() {
        return this.fileName;
    }

    /**
     * All strings and tags stay null, retryCount stays 0, and all three flags stay false, so
     * autoUpload is false here although the builder defaults it to true.
     */
    public LogUploadConfig() {
    }

    /**
     * Assigns all sixteen fields one to one from the builder.
     */
    public LogUploadConfig(LogUploadConfigBuilder builder) {
        this.appName = builder.appName;
        this.appVersion = builder.appVersion;
        this.deviceId = builder.deviceId;
        this.filePath = builder.filePath;
        this.userId = builder.userId;
        this.fileName = builder.fileName;
        this.channel = builder.channel;
        this.host = builder.host;
        this.uploadUrl = builder.uploadUrl;
        this.description = builder.description;
        this.encryptKey = builder.encryptKey;
        this.tags = builder.tags;
        this.retryCount = builder.retryCount;
        this.compress = builder.compress;
        this.encrypt = builder.encrypt;
        this.autoUpload = builder.autoUpload;
    }

    /**
     * Collects values before build(); each setter returns this builder for chaining, and fields
     * never set keep the defaults below or null.
     */
    public static class LogUploadConfigBuilder implements Serializable {
        public String appName;
        public String appVersion;
        public String deviceId;
        public String filePath;
        public String userId;
        public String fileName;
        public String channel;
        public String host;
        public String uploadUrl;
        public String description;
        public String encryptKey;
        public String[] tags;
        /**
         * No range check is done, neither here nor in retryCount(int), so zero or negative values
         * pass through unchanged.
         */
        public int retryCount = 2;
        public boolean compress = false;
        public boolean encrypt = false;
        /**
         * A config built without calling autoUpload(false) reports isAutoUpload() as true.
         */
        public boolean autoUpload = true;

        public LogUploadConfigBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public LogUploadConfigBuilder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * Sets only the flag; encryptKey is a separate setting, and nothing here requires a key
         * when this is true.
         */
        public LogUploadConfigBuilder encrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public LogUploadConfigBuilder host(String host) {
            this.host = host;
            return this;
        }

        public LogUploadConfigBuilder retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public LogUploadConfigBuilder uploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public LogUploadConfigBuilder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public LogUploadConfigBuilder compress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public LogUploadConfigBuilder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public LogUploadConfigBuilder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public LogUploadConfigBuilder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public LogUploadConfigBuilder encryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public LogUploadConfigBuilder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Keeps the caller's array reference, so later edits to that array show in this builder
         * and in every config built from it.
         */
        public LogUploadConfigBuilder tags(String[] tags) {
            this.tags = tags;
            return this;
        }

        public LogUploadConfigBuilder description(String description) {
            this.description = description;
            return this;
        }

        public LogUploadConfigBuilder autoUpload(boolean autoUpload) {
            this.autoUpload = autoUpload;
            return this;
        }

        /**
         * Each call makes a new config from the current values; configs built from one builder
         * share its tags array.
         */
        public LogUploadConfig build() {
            return new LogUploadConfig(this);
        }
    }
}
