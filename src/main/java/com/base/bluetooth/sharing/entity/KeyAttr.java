package com.base.bluetooth.sharing.entity;

import java.io.Serializable;

/**
 * One shared key in the sharing service's list: the share (its id, which accept, reject, cancel and
 * finish take as shareId), its vehicle, owner and member, its time window and its status.
 */
public class KeyAttr implements Serializable {
    private String id;
    private String vin;
    private String temId;
    private String ownerId;
    private String toUserId;
    private Long startTime;
    private Long endTime;
    private Long status;

    public String getId() {
        return id;
    }

    public String getVin() {
        return vin;
    }

    public String getTemId() {
        return temId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "KeyAttr{"
                + "id='" + id + '\''
                + ", vin='" + vin + '\''
                + ", temId='" + temId + '\''
                + ", ownerId='" + ownerId + '\''
                + ", toUserId='" + toUserId + '\''
                + ", startTime=" + startTime
                + ", endTime=" + endTime
                + ", status=" + status
                + '}';
    }
}
