/*
 * Data holder for a sync event, with vin, temId and bookingId strings, activeNum and storedNum
 * counts, and an eventUnixTime. The numeric fields are boxed, so each is null until set.
 */
package com.base.bluetooth.dk.http.response;

public class DkSyncBean {

    /**
     * 车架号
     **/
    private String vin;
    private String temId;
    private String bookingId;
    /**
     * The boxed Integer getters can return null, and unboxing that result into an int throws
     * NullPointerException.
     */
    private Integer activeNum;
    private Integer storedNum;
    private Long eventUnixTime;

    @Override
    public String toString() {
        return "SyncDkBean{" +
                "vin='" + vin + '\'' +
                ", temId='" + temId + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", activeNum=" + activeNum +
                ", storedNum=" + storedNum +
                ", eventUnixTime=" + eventUnixTime +
                '}';
    }

    public Integer getActiveNum() {
        return activeNum;
    }

    public String getBookingId() {
        return bookingId;
    }

    public Long getEventUnixTime() {
        return eventUnixTime;
    }

    public Integer getStoredNum() {
        return storedNum;
    }

    public String getTemId() {
        return temId;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Takes a primitive int, so this setter can never put null back; only the default leaves
     * activeNum and storedNum null.
     */
    public void setActiveNum(int activeNum) {
        this.activeNum = activeNum;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Unlike the counter setters, this one takes a Long and accepts null.
     */
    public void setEventUnixTime(Long eventUnixTime) {
        this.eventUnixTime = eventUnixTime;
    }

    public void setStoredNum(int storedNum) {
        this.storedNum = storedNum;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
