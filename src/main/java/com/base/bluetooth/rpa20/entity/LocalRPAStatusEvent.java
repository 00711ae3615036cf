/*
 * Carries an int status code plus optional int, object or string extras, stamped with the
 * wall-clock time in milliseconds at construction. Status and time have no setters, so they stay
 * fixed after construction, while the three extras can be replaced through setters.
 */
package com.base.bluetooth.rpa20.entity;

public class LocalRPAStatusEvent {
    private int status;
    /**
     * Set by every constructor from System.currentTimeMillis().
     */
    private long time;
    private int extraInt;
    private Object extraObj;
    private String extraString;

    /**
     * With a null literal as the second argument, Java picks the more specific (int, String)
     * constructor, so extraObj stays null and extraString is set instead.
     */
    public LocalRPAStatusEvent(int status, Object extraObj) {
        this.status = status;
        this.extraObj = extraObj;
        this.time = System.currentTimeMillis();
    }
    public LocalRPAStatusEvent(int status, Object extraObj,int extraInt) {
        this.status = status;
        this.extraObj = extraObj;
        this.extraInt = extraInt;
        this.time = System.currentTimeMillis();
    }
    public LocalRPAStatusEvent(int status) {
        this.status = status;
        this.time = System.currentTimeMillis();
    }
    /**
     * An int argument selects this overload without boxing, so (int, Object) is never used for a
     * plain int.
     */
    public LocalRPAStatusEvent(int status, int extraInt) {
        this.status = status;
        this.extraInt = extraInt;
        this.time = System.currentTimeMillis();
    }
    public LocalRPAStatusEvent(int status, String extraString) {
        this.status = status;
        this.extraString = extraString;
        this.time = System.currentTimeMillis();
    }

    public LocalRPAStatusEvent(int status, int extraInt, String extraString) {
        this.status = status;
        this.extraInt = extraInt;
        this.extraString = extraString;
        this.time = System.currentTimeMillis();
    }

    public int getExtraInt() {
        return extraInt;
    }

    public Object getExtraObj() {
        return extraObj;
    }

    public String getExtraString() {
        return extraString;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public void setExtraInt(int extraInt) {
        this.extraInt = extraInt;
    }

    public void setExtraObj(Object extraObj) {
        this.extraObj = extraObj;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }
    @Override
    public String toString() {
        // Only extraObj is printed, and only when non-null; extraInt and extraString never appear
        // in the text.
        String objStr = (extraObj != null) ? ", extraObj=" + extraObj : "";
        return "{status=" + status + ", timestamp=" + time + objStr + "}";
    }

}
