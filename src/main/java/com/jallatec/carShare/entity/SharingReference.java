/*
 * Holds the details of one sharing invitation as a serializable bean: the share id, three groups
 * of contact fields, creation, acceptance and expiry times, a permission id, and numeric codes for
 * status, system, share type, function, ignition count, sub-sharing support, speed limit and tag.
 * Every field is package-private and reached through getters and setters that only read or assign
 * it, with no checks, so any field may be null. Several fields overlap with SharingProgress under
 * other names or types, such as ownerMail against ownerEmail and an Integer status against a Long
 * one, so copying by matching property names misses them.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null.
 */
public class SharingReference implements Serializable {
    String shareId;//共享ID
    String ownerMail;//车主邮箱
    String ownerPhone;//车主电话
    String ownerName;//车主姓名
    String ownerPhoto;//车主头像
    /**
     * A second contact group beside the owner fields, kept independently; nothing here copies one
     * group into the other.
     */
    String panOwnerMail;//车主邮箱
    String panOwnerPhone;//车主电话
    String panOwnerName;//车主姓名
    String panOwnerPhoto;//车主头像
    String toUserMail;//接受邀请人的邮箱
    String toUserPhone;//接受邀请人的电话
    String toUserName;//接受邀请人的姓名
    String toUserPhoto;//接受邀请人的头像
    /**
     * Times are nullable Long values; unboxing an unset one, such as expireTime, into a long
     * throws NullPointerException.
     */
    Long expireTime;//过期时间
    Long createTime;//生成时间
    Long acceptTime;//用户接受时间
    Integer status;//状态
    Long permissionId;//权限Id
    /**
     * The only Boolean field; its accessors are getExtend and setExtend, so under JavaBeans naming
     * it appears as a property named extend, while toString labels it isExtend.
     */
    Boolean isExtend;
    Integer systemType;//适用系统标识
    /**
     * 共享类型
     */
    Integer shareType;
    /**
     * 功能
     */
    Integer function;
    /**
     * 功能类型
     */
    Integer functionType;
    /**
     * 点火次数
     */
    Integer ignitionTimes;
    /**
     * An Integer rather than a Boolean, so any number or null is accepted; this class gives no
     * meaning to particular values.
     */
    Integer supportSubSharing;
    /**
     * 车速上限
     */
    Integer limitedSpeed;
    //原有共享的标签
    Integer tag;
    /**
     * Prints every field on one line in declaration order; string fields are quoted and numbers
     * are not, so an unset string shows as 'null' and an unset number as null.
     */
    public String toString() {
        return "SharingReference{" +
                "shareId='" + shareId + '\'' +
                ", ownerMail='" + ownerMail + '\'' +
                ", ownerPhone='" + ownerPhone + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", ownerPhoto='" + ownerPhoto + '\'' +
                ", panOwnerMail='" + panOwnerMail + '\'' +
                ", panOwnerPhone='" + panOwnerPhone + '\'' +
                ", panOwnerName='" + panOwnerName + '\'' +
                ", panOwnerPhoto='" + panOwnerPhoto + '\'' +
                ", toUserMail='" + toUserMail + '\'' +
                ", toUserPhone='" + toUserPhone + '\'' +
                ", toUserName='" + toUserName + '\'' +
                ", toUserPhoto='" + toUserPhoto + '\'' +
                ", expireTime=" + expireTime +
                ", createTime=" + createTime +
                ", acceptTime=" + acceptTime +
                ", status=" + status +
                ", permissionId=" + permissionId +
                ", isExtend=" + isExtend +
                ", systemType=" + systemType +
                ", shareType=" + shareType +
                ", function=" + function +
                ", functionType=" + functionType +
                ", ignitionTimes=" + ignitionTimes +
                ", supportSubSharing=" + supportSubSharing +
                ", limitedSpeed=" + limitedSpeed +
                ", tag=" + tag +
                '}';
    }

    public Long getAcceptTime() {
        return acceptTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public Boolean getExtend() {
        return isExtend;
    }

    public Integer getFunction() {
        return function;
    }

    public Integer getFunctionType() {
        return functionType;
    }

    public Integer getIgnitionTimes() {
        return ignitionTimes;
    }

    public Integer getLimitedSpeed() {
        return limitedSpeed;
    }

    public String getOwnerMail() {
        return ownerMail;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getOwnerPhoto() {
        return ownerPhoto;
    }

    public String getPanOwnerMail() {
        return panOwnerMail;
    }

    public String getPanOwnerName() {
        return panOwnerName;
    }

    public String getPanOwnerPhone() {
        return panOwnerPhone;
    }

    public String getPanOwnerPhoto() {
        return panOwnerPhoto;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public String getShareId() {
        return shareId;
    }

    public Integer getShareType() {
        return shareType;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSupportSubSharing() {
        return supportSubSharing;
    }

    public Integer getSystemType() {
        return systemType;
    }

    public Integer getTag() {
        return tag;
    }

    public String getToUserMail() {
        return toUserMail;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getToUserPhone() {
        return toUserPhone;
    }

    public String getToUserPhoto() {
        return toUserPhoto;
    }

    /**
     * Setters store the argument as given, including null, and update no other field; for example
     * setting acceptTime leaves status unchanged.
     */
    public void setAcceptTime(Long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Assigns through the bare field name isExtend, which works because the parameter is named
     * extend and so does not shadow the field.
     */
    public void setExtend(Boolean extend) {
        isExtend = extend;
    }

    public void setFunction(Integer function) {
        this.function = function;
    }

    public void setFunctionType(Integer functionType) {
        this.functionType = functionType;
    }

    public void setIgnitionTimes(Integer ignitionTimes) {
        this.ignitionTimes = ignitionTimes;
    }

    public void setLimitedSpeed(Integer limitedSpeed) {
        this.limitedSpeed = limitedSpeed;
    }

    public void setOwnerMail(String ownerMail) {
        this.ownerMail = ownerMail;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setOwnerPhoto(String ownerPhoto) {
        this.ownerPhoto = ownerPhoto;
    }

    public void setPanOwnerMail(String panOwnerMail) {
        this.panOwnerMail = panOwnerMail;
    }

    public void setPanOwnerName(String panOwnerName) {
        this.panOwnerName = panOwnerName;
    }

    public void setPanOwnerPhone(String panOwnerPhone) {
        this.panOwnerPhone = panOwnerPhone;
    }

    public void setPanOwnerPhoto(String panOwnerPhoto) {
        this.panOwnerPhoto = panOwnerPhoto;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    /**
     * Takes an Integer, unlike SharingProgress.setStatus which takes a Long; a long status must be
     * narrowed explicitly before it fits here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSupportSubSharing(Integer supportSubSharing) {
        this.supportSubSharing = supportSubSharing;
    }

    public void setSystemType(Integer systemType) {
        this.systemType = systemType;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public void setToUserMail(String toUserMail) {
        this.toUserMail = toUserMail;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setToUserPhone(String toUserPhone) {
        this.toUserPhone = toUserPhone;
    }

    public void setToUserPhoto(String toUserPhoto) {
        this.toUserPhoto = toUserPhoto;
    }
}
