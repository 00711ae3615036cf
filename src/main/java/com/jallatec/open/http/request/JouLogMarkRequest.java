/*
 * Holds a numeric id with a remark and a label. Only the default constructor exists, so values are
 * set through setters, and the id starts at 0.
 */
package com.jallatec.open.http.request;

public class JouLogMarkRequest {
    private long id;
    private String tripRemark;
    private String tripLabel;

    /**
     * The id is printed under the label tripId, not id.
     */
    @Override
    public String toString() {
        return "JouLogMarkRequest{" +
                "tripId=" + id +
                ", tripRemark='" + tripRemark + '\'' +
                ", tripLabel='" + tripLabel + '\'' +
                '}';
    }

    public long getId() {
        return id;
    }

    public String getTripLabel() {
        return tripLabel;
    }

    public String getTripRemark() {
        return tripRemark;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTripLabel(String tripLabel) {
        this.tripLabel = tripLabel;
    }

    public void setTripRemark(String tripRemark) {
        this.tripRemark = tripRemark;
    }
}
