package logconfig;

/**
 * A record's tag (the user id) and detail (the VIN), handed to MelleTra.addHandler.
 */
public class LogTag {
    public String tag;
    public String detail;
}
