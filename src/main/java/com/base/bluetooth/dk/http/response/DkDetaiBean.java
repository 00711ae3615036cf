/*
 * Detailed record of one key with 25 fields. They cover identity (id, longId, phoneId, vin,
 * creatorId, sharedId, temId, cardId), timing (createTime, startTime, endTime), int flags and
 * limits (exclusive, permission, status, keytype, times, dkType, version), source and dkDesc, and
 * the strings digitalKey, appPlainDigitalkey, tcamPlainDigitalkey, phoneCoef and cmacKeyCert. It
 * implements Serializable, and because every field is a String or an int, every instance
 * serializes without extra work. The class holds data only.
 */
package com.base.bluetooth.dk.http.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes previously serialized instances fail to load.
 */
public class DkDetaiBean implements Serializable {

    private String id;
    private int version;
    private int createTime;
    private int exclusive;
    private int permission;
    private int status;
    private String phoneId;
    /**
     * digitalKey, appPlainDigitalkey and tcamPlainDigitalkey are opaque strings here; nothing in
     * this class encodes, decodes or validates them.
     */
    private String digitalKey;
    /*手机系数**/
    private String phoneCoef;
    private String vin;
    /**
     * creatorId and sharedId are independent strings, and either may be null when absent.
     */
    private String creatorId;
    /*授权钥匙ID**/
    private String sharedId;
    private String temId;
    /**
     * Times are 32-bit ints as in DkBean, capped at 2147483647, and nothing checks that startTime
     * precedes endTime.
     */
    private int startTime;
    private int endTime;
    /**
     * Spelled keytype, unlike keyType in DkBean and DkStateBean. Any mapping by field name treats
     * these as different keys, so renaming this field changes which incoming value fills it.
     */
    private int keytype;
    /**
     * times is an int that defaults to 0; this class attaches no limit or meaning to zero or
     * negative values.
     */
    private int times;
    /**
     * longId is a String kept beside id; the two are not linked or checked against each other
     * here.
     */
    private String longId;
    private String appPlainDigitalkey;
    private String tcamPlainDigitalkey;
    private String source;
    private int dkType;
    private String dkDesc;
    /*门卡ID**/
    private String cardId;
    private String cmacKeyCert;

    @Override
    public String toString() {
        return "DkDetaiBean{" +
                "id='" + id + '\'' +
                ", version=" + version +
                ", createTime=" + createTime +
                ", exclusive=" + exclusive +
                ", permission=" + permission +
                ", status=" + status +
                ", phoneId='" + phoneId + '\'' +
                ", digitalKey='" + digitalKey + '\'' +
                ", phoneCoef='" + phoneCoef + '\'' +
                ", vin='" + vin + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", sharedId='" + sharedId + '\'' +
                ", temId='" + temId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", keytype=" + keytype +
                ", times=" + times +
                ", longId='" + longId + '\'' +
                ", appPlainDigitalkey='" + appPlainDigitalkey + '\'' +
                ", tcamPlainDigitalkey='" + tcamPlainDigitalkey + '\'' +
                ", source='" + source + '\'' +
                ", dkType=" + dkType +
                ", dkDesc='" + dkDesc + '\'' +
                ", cardId='" + cardId + '\'' +
                ", cmacKeyCert='" + cmacKeyCert + '\'' +
                '}';
    }

    public String getAppPlainDigitalkey() {
        return appPlainDigitalkey;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCmacKeyCert() {
        return cmacKeyCert;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDigitalKey() {
        return digitalKey;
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

    public int getKeytype() {
        return keytype;
    }

    public String getLongId() {
        return longId;
    }

    public int getPermission() {
        return permission;
    }

    public String getPhoneCoef() {
        return phoneCoef;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getSharedId() {
        return sharedId;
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

    public String getTcamPlainDigitalkey() {
        return tcamPlainDigitalkey;
    }

    public String getTemId() {
        return temId;
    }

    public int getTimes() {
        return times;
    }

    public int getVersion() {
        return version;
    }

    public String getVin() {
        return vin;
    }

    public void setAppPlainDigitalkey(String appPlainDigitalkey) {
        this.appPlainDigitalkey = appPlainDigitalkey;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCmacKeyCert(String cmacKeyCert) {
        this.cmacKeyCert = cmacKeyCert;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDigitalKey(String digitalKey) {
        this.digitalKey = digitalKey;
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

    public void setKeytype(int keytype) {
        this.keytype = keytype;
    }

    public void setLongId(String longId) {
        this.longId = longId;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setPhoneCoef(String phoneCoef) {
        this.phoneCoef = phoneCoef;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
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

    public void setTcamPlainDigitalkey(String tcamPlainDigitalkey) {
        this.tcamPlainDigitalkey = tcamPlainDigitalkey;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
