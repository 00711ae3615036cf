package poi;

/** Part of a PoiItem, as TmapOpenApi fills it. */
public class PoiNewAddress {
    public String bldNo1;
    public String bldNo2;
    public String centerLat;
    public String centerLon;
    public String frontLat;
    public String frontLon;
    public String fullAddressRoad;
    public String roadId;
    public String roadName;
}
