/*
 * Data item for one key entry, with seven strings (id, phoneId, phoneModel, temId, dkDesc, source,
 * vin) and nine ints (dkType, startTime, endTime, keyType, status, createTime, exclusive,
 * permission, version). It is the element type of the lists in DkListBean, DksOfCemBean and
 * AsyncTraceidDetail, so a field added here shows up in all three.
 */
package com.base.bluetooth.dk.http.response;

public class DkBean {

    private String id;
    private String phoneId;
    private String phoneModel;
    private String temId;
    /**
     * dkType and keyType are separate ints; nothing here derives one from the other, so which one
     * a caller reads matters.
     */
    private int dkType;
    private String dkDesc;
    /**
     * startTime, endTime and createTime are 32-bit ints, so they hold values only up to
     * 2147483647.
     */
    private int startTime;
    private int endTime;
    private int keyType;
    private String source;
    private int status;
    private String vin;
    /*数字钥匙创建时间**/
    private int createTime;
    /*是否独占数字钥匙**/
    private int exclusive;
    /**
     * permission and version are plain ints that this class does not interpret; both read 0 when
     * never set.
     */
    private int permission;
    private int version;

    @Override
    public String toString() {
        return "Dk{" +
                "id='" + id + '\'' +
                ", source=" + source +
                ", temId=" + temId +
                ", dkDesc=" + dkDesc +
                ", status=" + status +
                ", vin='" + vin + '\'' +
                '}';
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getDkDesc() {
        return dkDesc;
    }

    public int getDkType() {
        return dkType;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getExclusive() {
        return exclusive;
    }

    public String getId() {
        return id;
    }

    public int getKeyType() {
        return keyType;
    }

    public int getPermission() {
        return permission;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getSource() {
        return source;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTemId() {
        return temId;
    }

    public int getVersion() {
        return version;
    }

    public String getVin() {
        return vin;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDkDesc(String dkDesc) {
        this.dkDesc = dkDesc;
    }

    public void setDkType(int dkType) {
        this.dkType = dkType;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
