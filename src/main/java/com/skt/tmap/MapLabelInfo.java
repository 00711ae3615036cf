/*
 * Mutable value object for a named map label: an id, a name and a latitude/longitude pair in plain
 * fields, with no checks on the values.
 */
package com.skt.tmap;

public class MapLabelInfo {
    private String id;
    private String name;
    private double lat;
    private double lon;

    /**
     * Leaves id and name null and both coordinates at 0.0 until setters are called.
     */
    public MapLabelInfo() {
    }

    public MapLabelInfo(String id, String name, double lat, double lon) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }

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

    public double getLatitude() {
        return lat;
    }

    public void setLatitude(double latitude) {
        this.lat = latitude;
    }

    public double getLongitude() {
        return lon;
    }

    public void setLongitude(double longitude) {
        this.lon = longitude;
    }

    /**
     * Lists all four fields, quoting id and name.
     */
    @Override
    public String toString() {
        return "TMapLabelInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
