/*
 * One position on a trip's track: latitude, longitude, time and speed, read and replaced through
 * plain accessors.
 */
package com.jallatec.open.http.response;

import java.io.Serializable;

/**
 * One position of a trip's track.
 */
public class JourneyLogTrack implements Serializable {
    private Double latitude;
    private Double longitude;
    private String time;
    /**
     * Boxed like the coordinates, so a point without a speed stays null; no unit is fixed here.
     */
    private Double speed;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }
}
