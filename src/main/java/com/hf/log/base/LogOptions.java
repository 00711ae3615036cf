package com.hf.log.base;

/**
 * An upload config with the region it uploads to (LogApi.applyOptions).
 */
public class LogOptions extends LogUploadConfig {
    public String region;

    public LogOptions(LogUploadConfigBuilder builder, String region) {
        super(builder);
        this.region = region;
    }

    /** The options of a built config: the SDKs give their area as its userId (LogCommon). */
    public LogOptions(LogUploadConfig config) {
        this(new LogUploadConfigBuilder().appName(config.appName).appVersion(config.appVersion).deviceId(config.deviceId)
                .filePath(config.filePath).userId(config.userId).fileName(config.fileName).channel(config.channel)
                .host(config.host).uploadUrl(config.uploadUrl).description(config.description)
                .encryptKey(config.encryptKey).tags(config.tags).retryCount(config.retryCount).compress(config.compress)
                .encrypt(config.encrypt).autoUpload(config.autoUpload), config.userId);
    }

    public String getRegion() {
        return region;
    }
}
