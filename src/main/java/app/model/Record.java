package app.model;

/**
 * Plain mutable holder: every field is public, and each stays null or zero until assigned.
 */
public class Record {
    public String label;
    public int code;
    public String value;
    public long timestamp;
}
