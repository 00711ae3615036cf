package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * The city code of a position (for the weather calls).
 */
public class GeoData implements Serializable {
    private String location;
    private String name;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
