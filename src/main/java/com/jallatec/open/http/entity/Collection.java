/*
 * A saved place: an id, name, address and coordinates, each read and written through a getter and
 * setter.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * A place the user saved.
 */
public class Collection implements Serializable {
    private String id;
    private String name;
    private String address;
    /**
     * Latitude and longitude are boxed Doubles, so a place without coordinates keeps null rather
     * than 0.0; callers unboxing them must check for null first.
     */
    private Double latitude;
    private Double longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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
}
