/*
 * Plain data holder for one reverse-geocoding answer. Every field is a public String except the
 * three coordinate blocks, and each block carries its own lat/lon and entrance pair, also as
 * strings.
 */
package address;

/** A reverse-geocoding answer, as TmapOpenApi fills it. */
public class AddressInfo {
    public String addressKey;
    public String addressType;
    public String adminDong;
    public String adminDongCode;
    public String buildingIndex;
    public String buildingName;
    public String bunji;
    public String cityDo;
    public String eupMyun;
    public String fullAddress;
    public String guGun;
    public String legalDong;
    public String legalDongCode;
    public String mappingDistance;
    public String ri;
    public String roadAddressKey;
    public String roadCode;
    public String roadName;
    /**
     * These nested blocks stay null until something fills them; their coordinates are strings, not
     * numbers.
     */
    public AdminDongCoord adminDongCoord;
    public LegalDongCoord legalDongCoord;
    public SecondaryAdminDongCoord secondaryAdminDongCoord;
}
