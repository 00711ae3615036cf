/*
 * A warning-level notice taken from a push: the vehicle VIN, the level, its text and a timestamp,
 * all strings with plain accessors.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * A vehicle warning-level notice from a push message.
 */
public class WarnLVLNotifyEntity implements Serializable {
    private String vin;
    private String warnLevel;
    private String content;
    /**
     * Kept as text; StringUtils.parseTimestamp can read it as seconds or milliseconds into epoch
     * milliseconds.
     */
    private String timestamp;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getWarnLevel() {
        return warnLevel;
    }

    public void setWarnLevel(String warnLevel) {
        this.warnLevel = warnLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
