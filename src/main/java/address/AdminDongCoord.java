package address;

/** A coordinate block of an AddressInfo. */
public class AdminDongCoord {
    public String lat;
    public String lon;
    public String latEntrance;
    public String lonEntrance;
}
