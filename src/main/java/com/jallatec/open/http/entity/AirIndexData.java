/*
 * Holds one air-quality reading for a location as plain strings: the index value, its category and
 * when it was updated, each read and written through a getter and setter.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * The air quality of a location.
 */
public class AirIndexData implements Serializable {
    private String location;
    /**
     * Kept as a String, so a number or any text the service sends is stored unparsed.
     */
    private String aqi;
    private String category;
    private String updateTime;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
