/*
 * Mutable data holder for one message with priority, tag and timestamp.
 */
package app.model;

public class Record {
    public String message;
    public int priority;
    public String tag;
    public long timestamp;
}
