package poi;

/** Part of a PoiItem, as TmapOpenApi fills it. */
public class EvCharger {
    public String bid;
    public String cid;
    public String sid;
    public String status;
    public String type;
}
