package model;

/**
 * The charger search the user picked on the map: the radius (km) and the charger types, joined
 * by "|" (e.g. "DC콤보|DC차데모").
 */
public class ChargerFilter {
    private final int radius;
    private final String typeCode;

    public ChargerFilter(int radius, String typeCode) {
        this.radius = radius;
        this.typeCode = typeCode;
    }

    public int getRadius() {
        return radius;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
