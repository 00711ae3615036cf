/*
 * Holds one sub-entry of a POI group. Every field is kept as the raw string of the answer,
 * coordinates included, so callers parse them themselves.
 */
package poi;

/** Part of a PoiItem, as TmapOpenApi fills it. */
public class PoiGroupSub {
    /**
     * Kept as text; no field of this type is converted to a number anywhere here.
     */
    public String subCenterX;
    public String subCenterY;
    public String subClassCd;
    public String subClassNmA;
    public String subClassNmB;
    public String subClassNmC;
    public String subClassNmD;
    public String subName;
    public String subNavSeq;
    public String subNavX;
    public String subNavY;
    public String subParkYn;
    public String subPkey;
    public String subPoiId;
    public String subRpFlag;
    public String subSeq;
}
