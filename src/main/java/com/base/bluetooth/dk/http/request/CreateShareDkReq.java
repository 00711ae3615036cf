/*
 * Request holder extending BaseRequest that adds a shareId and four int fields (startTime,
 * endTime, keyType, times) to the vin, temId and source also found in CreateOwnerDkReq. Setters
 * store values unchecked, so any ordering between startTime and endTime, or any limit on times,
 * must be kept by the caller.
 */
package com.base.bluetooth.dk.http.request;

public class CreateShareDkReq extends BaseRequest {

    private String vin;
    private String temId;
    private String source;
    private String shareId;
    /**
     * The int fields start at 0, so a field that was never set cannot be told apart from an
     * explicit 0 when read back.
     */
    private int startTime;
    private int endTime;
    private int keyType;
    private int times;

    /**
     * Strings are printed in quotes and ints bare, so a null shareId shows as 'null' while an
     * unset times shows as 0.
     */
    @Override
    public String toString() {
        return "CreateShareDkReq{" +
                "vin='" + vin + '\'' +
                ", temId='" + temId + '\'' +
                ", source='" + source + '\'' +
                ", shareId='" + shareId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", keyType=" + keyType +
                ", times=" + times +
                '}';
    }

    public int getEndTime() {
        return endTime;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getShareId() {
        return shareId;
    }

    public String getSource() {
        return source;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getTemId() {
        return temId;
    }

    public int getTimes() {
        return times;
    }

    public String getVin() {
        return vin;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
