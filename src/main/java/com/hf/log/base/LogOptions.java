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

    public String getRegion() {
        return region;
    }
}
