/*
 * Data holder for a key's state: digitalkeyId and phoneId strings plus int status, createdTime and
 * keyType. All three ints read 0 when absent.
 */
package com.base.bluetooth.dk.http.response;

public class DkStateBean {

    private String digitalkeyId;
    private String phoneId;
    private int status;
    /**
     * Named createdTime here, while DkBean and DkDetaiBean use createTime; mapping by field name
     * fills each only from its own spelling.
     */
    private int createdTime;
    private int keyType;

    @Override
    public String toString() {
        return "DkStateBean{" +
                "createdTime=" + createdTime +
                ", status=" + status +
                ", keyType=" + keyType +
                ", digitalkeyId='" + digitalkeyId + '\'' +
                '}';
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public String getDigitalkeyId() {
        return digitalkeyId;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public int getStatus() {
        return status;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    public void setDigitalkeyId(String digitalkeyId) {
        this.digitalkeyId = digitalkeyId;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
