/*
 * Holds the weather observed at one location as plain strings: condition text, temperature,
 * humidity, wind direction and update time. Each getter and setter reads or replaces one field
 * with no check or conversion, so values keep whatever format the service sent and are null until
 * set.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * The weather observed at a location.
 */
public class ObserveData implements Serializable {
    private String location;
    private String text;
    /**
     * Kept as text, not a number, so callers must parse it themselves; no unit is fixed here.
     */
    private String temperature;
    private String humidity;
    private String windDirection;
    private String updateTime;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
