/*
 * Holds one vehicle sharing record as a plain serializable bean: vehicle details, three groups of
 * contact fields, planned and actual pickup and return places and times, and status and type
 * codes. Every field is package-private and reached through a getter and setter that read or
 * assign it directly, with no checks, defaults or conversion, so any field may be null until set.
 * The class keeps no rule tying fields together; for example nothing here ensures realEndTime
 * follows realStartTime or that status matches the times. toString writes every field on one line.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so callers create an empty instance and fill it
 * field by field through the setters.
 */
public class SharingProgress implements Serializable {
    /**
     * Fields carry no access modifier, so other classes in the com.jallatec.carShare.entity
     * package can read and write them without going through the accessors below.
     */
    String id;//共享ID
    String vin;//车辆ID
    String modelCode;//车型编码
    String modelName;//车型名称
    String vehicleName;//车辆名称
    String photoBig;//车辆大图片
    String plateNo;//车牌号码
    String ownerEmail;//车主邮箱
    String ownerPhone;//车主电话
    String ownerName;//车主姓名
    String ownerPhoto;//车主头像
    /**
     * A second group of four contact fields beside the owner fields above; the class never copies
     * or compares the two groups, so each must be set on its own.
     */
    String panOwnerEmail;//车主邮箱
    String panOwnerPhone;//车主电话
    String panOwnerName;//车主姓名
    String panOwnerPhoto;//车主头像
    /**
     * Contact details of the invited user, held like the two groups above as free strings with no
     * format check on email or phone.
     */
    String toUserEmail;//受邀人的邮箱
    String toUserPhone;//受邀人的电话
    String toUserName;//受邀人的姓名
    String toUserPhoto;//受邀人的头像
    /**
     * Longitude and latitude are kept as strings, not numbers, so this class neither parses them
     * nor checks their range; a value such as "121.47" stays text until a caller converts it, and
     * a malformed one is stored as given.
     */
    String pickupAddress;//取车地点
    String pickupLongitude;//取车地点
    String pickupLatitude;//取车地点
    String returnAddress;//还车地点
    String returnLongitude;//还车地点
    String returnLatitude;//还车地点
    /**
     * The real fields mirror the planned pickup and return fields above; both sets live side by
     * side and nothing here fills one from the other.
     */
    String realPickupAddress;//取车地点
    String realPickupLongitude;//取车地点
    String realPickupLatitude;//取车地点
    String realReturnAddress;//还车地点
    String realReturnLongitude;//还车地点
    String realReturnLatitude;//还车地点
    /**
     * Times are boxed Long values, so an unset time is null rather than zero; a caller that
     * unboxes one, for example to compare expireTime with a current time as a long, throws
     * NullPointerException if it was never set.
     */
    Long acceptTime;//用户接受时间
    Long startTime;//开始时间
    Long endTime;//结束时间
    Long expireTime;//过期时间（是否过期的时间）
    Long createTime;//生成时间
    Long realStartTime;//实际开始时间
    Long realEndTime;//实际结束时间
    /**
     * Status is a Long here while SharingReference holds its status as an Integer, so moving a
     * status between the two needs an explicit conversion.
     */
    Long status;//状态
    String remark;//备注
    /**
     * The Integer codes tag, shareType, functionType and function have no values checked here; any
     * number, or null, is accepted.
     */
    Integer tag;//原有共享的标签
    /**
     * 共享类型
     */
    Integer shareType;
    /**
     * 功能类型
     */
    Integer functionType;
    /**
     * 功能
     */
    Integer function;
    /**
     * Free string with no allowed values enforced; toString prints it last.
     */
    String platform;
    /**
     * Builds a single-line text with every field in declaration order; string fields are wrapped
     * in single quotes and numeric fields are not, so id "A1" and status 2 appear as id='A1' and
     * status=2.
     */
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset vehicleName
        // prints as vehicleName='null', the same as a stored literal "null"; emails and phone
        // numbers are printed in full.
        return "SharingProgress{" +
                "id='" + id + '\'' +
                ", vin='" + vin + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", modelName='" + modelName + '\'' +
                ", vehicleName='" + vehicleName + '\'' +
                ", photoBig='" + photoBig + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", ownerEmail='" + ownerEmail + '\'' +
                ", ownerPhone='" + ownerPhone + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", ownerPhoto='" + ownerPhoto + '\'' +
                ", panOwnerEmail='" + panOwnerEmail + '\'' +
                ", panOwnerPhone='" + panOwnerPhone + '\'' +
                ", panOwnerName='" + panOwnerName + '\'' +
                ", panOwnerPhoto='" + panOwnerPhoto + '\'' +
                ", toUserEmail='" + toUserEmail + '\'' +
                ", toUserPhone='" + toUserPhone + '\'' +
                ", toUserName='" + toUserName + '\'' +
                ", toUserPhoto='" + toUserPhoto + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupLongitude='" + pickupLongitude + '\'' +
                ", pickupLatitude='" + pickupLatitude + '\'' +
                ", returnAddress='" + returnAddress + '\'' +
                ", returnLongitude='" + returnLongitude + '\'' +
                ", returnLatitude='" + returnLatitude + '\'' +
                ", realPickupAddress='" + realPickupAddress + '\'' +
                ", realPickupLongitude='" + realPickupLongitude + '\'' +
                ", realPickupLatitude='" + realPickupLatitude + '\'' +
                ", realReturnAddress='" + realReturnAddress + '\'' +
                ", realReturnLongitude='" + realReturnLongitude + '\'' +
                ", realReturnLatitude='" + realReturnLatitude + '\'' +
                ", acceptTime=" + acceptTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", expireTime=" + expireTime +
                ", createTime=" + createTime +
                ", realStartTime=" + realStartTime +
                ", realEndTime=" + realEndTime +
                ", status=" + status +
                ", remark='" + remark + '\'' +
                ", tag=" + tag +
                ", shareType=" + shareType +
                ", functionType=" + functionType +
                ", function=" + function +
                ", platform='" + platform + '\'' +
                '}';
    }

    /**
     * Getters return the stored reference or boxed value directly, with no default substituted for
     * null; they are ordered alphabetically, not in field order.
     */
    public Long getAcceptTime() {
        return acceptTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public Integer getFunction() {
        return function;
    }

    public Integer getFunctionType() {
        return functionType;
    }

    public String getId() {
        return id;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getOwnerEmail() {
        return ownerEmail;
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

    public String getPanOwnerEmail() {
        return panOwnerEmail;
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

    public String getPhotoBig() {
        return photoBig;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupLatitude() {
        return pickupLatitude;
    }

    public String getPickupLongitude() {
        return pickupLongitude;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPlatform() {
        return platform;
    }

    public Long getRealEndTime() {
        return realEndTime;
    }

    public String getRealPickupAddress() {
        return realPickupAddress;
    }

    public String getRealPickupLatitude() {
        return realPickupLatitude;
    }

    public String getRealPickupLongitude() {
        return realPickupLongitude;
    }

    public String getRealReturnAddress() {
        return realReturnAddress;
    }

    public String getRealReturnLatitude() {
        return realReturnLatitude;
    }

    public String getRealReturnLongitude() {
        return realReturnLongitude;
    }

    public Long getRealStartTime() {
        return realStartTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public String getReturnLatitude() {
        return returnLatitude;
    }

    public String getReturnLongitude() {
        return returnLongitude;
    }

    public Integer getShareType() {
        return shareType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getStatus() {
        return status;
    }

    public Integer getTag() {
        return tag;
    }

    public String getToUserEmail() {
        return toUserEmail;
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

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Setters assign the argument as given, including null, and change nothing else, so setting
     * endTime does not touch expireTime or status and callers must keep related fields consistent
     * themselves.
     */
    public void setAcceptTime(Long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFunction(Integer function) {
        this.function = function;
    }

    public void setFunctionType(Integer functionType) {
        this.functionType = functionType;
    }

    /**
     * Replaces the id as is; nothing here checks that it is non-null or unique, so two records
     * with the same id can coexist in memory.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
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

    public void setPanOwnerEmail(String panOwnerEmail) {
        this.panOwnerEmail = panOwnerEmail;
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

    public void setPhotoBig(String photoBig) {
        this.photoBig = photoBig;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLatitude(String pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(String pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRealEndTime(Long realEndTime) {
        this.realEndTime = realEndTime;
    }

    public void setRealPickupAddress(String realPickupAddress) {
        this.realPickupAddress = realPickupAddress;
    }

    public void setRealPickupLatitude(String realPickupLatitude) {
        this.realPickupLatitude = realPickupLatitude;
    }

    public void setRealPickupLongitude(String realPickupLongitude) {
        this.realPickupLongitude = realPickupLongitude;
    }

    public void setRealReturnAddress(String realReturnAddress) {
        this.realReturnAddress = realReturnAddress;
    }

    public void setRealReturnLatitude(String realReturnLatitude) {
        this.realReturnLatitude = realReturnLatitude;
    }

    public void setRealReturnLongitude(String realReturnLongitude) {
        this.realReturnLongitude = realReturnLongitude;
    }

    public void setRealStartTime(Long realStartTime) {
        this.realStartTime = realStartTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    public void setReturnLatitude(String returnLatitude) {
        this.returnLatitude = returnLatitude;
    }

    public void setReturnLongitude(String returnLongitude) {
        this.returnLongitude = returnLongitude;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts any Long or null; this class holds no list of permitted status values.
     */
    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public void setToUserEmail(String toUserEmail) {
        this.toUserEmail = toUserEmail;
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

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
