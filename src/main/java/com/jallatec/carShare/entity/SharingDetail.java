/*
 * Carries every field of one sharing record as plain mutable data. It holds contact details for
 * the owner, the panOwner and the toUser, three timestamps, a remark with a picture list, several
 * integer codes, and four nested groups for base, operation, booking and vehicle data. Nothing is
 * computed or checked: each getter returns the field as stored, and each setter replaces it, so
 * any value, including null, passes through unchanged. The nested classes are non-static inner
 * classes, so each of their instances is tied to an enclosing SharingDetail. The outer toString
 * renders those nested instances inline through their own toString.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every field. The list objects put into
 * remarkPics and the nested groups must themselves be serializable at run time, or writing the
 * object fails with NotSerializableException.
 */
public class SharingDetail implements Serializable {
    /**
     * These fields have no access modifier, so any class in com.jallatec.carShare.entity can read
     * and write them directly, bypassing the accessors. The owner, panOwner and toUser groups each
     * hold a name, photo, phone and email as unvalidated strings.
     */
    String ownerName;
    String ownerPhoto;
    String ownerPhone;
    String ownerEmail;
    String panOwnerName;
    String panOwnerPhoto;
    String panOwnerPhone;
    String panOwnerEmail;
    String toUserPhone;
    String toUserEmail;
    String toUserName;
    String toUserPhoto;
    /**
     * The three times are boxed Long, so null means unset rather than zero. Nothing here fixes
     * their unit or requires createTime, acceptTime and expireTime to follow any order.
     */
    Long expireTime;
    Long createTime;
    Long acceptTime;
    String remark;
    /**
     * Holds whatever list reference the setter was given. No copy is made, so later changes to
     * that list show up here, and null stays null.
     */
    List<String> remarkPics;
    String permissionId;
    /**
     * status, tag, function, shareType and functionType are raw Integer codes with no range check,
     * and this class gives them no meaning.
     */
    Integer status;
    Integer tag;
    Integer function;
    Integer shareType;
    Integer functionType;
    /**
     * References to the nested groups. Each is null until set, and toString prints the word null
     * for any group that is missing.
     */
    BaseInfo baseInfo;
    OperationInfo operationInfo;
    BookingInfo bookingInfo;
    VehicleInfo vehicleInfo;
    /**
     * Exposed as the bean property extend through getExtend and setExtend, not isExtend. Being a
     * Boolean, it can be true, false or null.
     */
    Boolean isExtend;

    /**
     * Builds a one-line debug text by string concatenation, so null fields appear as the word null
     * instead of throwing. Quoting is chosen per field. For example, expireTime prints as
     * expireTime='...' while panOwnerPhone and toUserEmail print bare, so quote marks do not tell
     * a field's type. Lists print through List.toString as [a, b].
     */
    @Override
    public String toString() {
        return "SharingDetail{" +
                "ownerName='" + ownerName + '\'' +
                ", ownerPhoto='" + ownerPhoto + '\'' +
                ", ownerPhone='" + ownerPhone + '\'' +
                ", ownerEmail='" + ownerEmail + '\'' +
                ", panOwnerName='" + panOwnerName + '\'' +
                ", panOwnerPhoto='" + panOwnerPhoto + '\'' +
                ", panOwnerPhone=" + panOwnerPhone +
                ", panOwnerEmail='" + panOwnerEmail + '\'' +
                ", toUserPhone=" + toUserPhone +
                ", toUserEmail=" + toUserEmail +
                ", toUserName=" + toUserName +
                ", toUserPhoto=" + toUserPhoto +
                ", expireTime='" + expireTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", acceptTime='" + acceptTime + '\'' +
                ", remark='" + remark + '\'' +
                ", remarkPics='" + remarkPics + '\'' +
                ", permissionId='" + permissionId + '\'' +
                ", status=" + status +
                ", tag='" + tag + '\'' +
                ", function=" + function +
                ", shareType=" + shareType +
                ", functionType=" + functionType +
                ", baseInfo=" + baseInfo +
                ", operationInfo=" + operationInfo +
                ", bookingInfo=" + bookingInfo +
                ", vehicleInfo=" + vehicleInfo +
                ", isExtend=" + isExtend +
                '}';
    }

    /**
     * Getters return fields exactly as stored. Boxed Long, Integer and Boolean results can be
     * null, so unboxing them into primitives without a check throws NullPointerException.
     */
    public Long getAcceptTime() {
        return acceptTime;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public BookingInfo getBookingInfo() {
        return bookingInfo;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    /**
     * Returns the isExtend field. A null result unboxed into a boolean throws
     * NullPointerException.
     */
    public Boolean getExtend() {
        return isExtend;
    }

    public Integer getFunction() {
        return function;
    }

    public Integer getFunctionType() {
        return functionType;
    }

    public OperationInfo getOperationInfo() {
        return operationInfo;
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

    public String getPermissionId() {
        return permissionId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object's remark pictures.
     */
    public List<String> getRemarkPics() {
        return remarkPics;
    }

    public Integer getShareType() {
        return shareType;
    }

    public Integer getStatus() {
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

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    /**
     * The setters below store the argument as given, with no null or format check. Calling one
     * twice keeps only the last value.
     */
    public void setAcceptTime(Long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setBookingInfo(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Assigns to isExtend; the parameter is named extend to match the bean property.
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

    public void setOperationInfo(OperationInfo operationInfo) {
        this.operationInfo = operationInfo;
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

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list afterwards.
     */
    public void setRemarkPics(List<String> remarkPics) {
        this.remarkPics = remarkPics;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public void setStatus(Integer status) {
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

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Holds start and end times, pickup and return addresses with coordinates, and a separate
     * remark with pictures. As a non-static inner class, it can only be created through an
     * existing SharingDetail, as in detail.new BaseInfo(). Serializing it also serializes that
     * enclosing SharingDetail.
     */
    public class BaseInfo implements Serializable {
        Long startTime;
        Long endTime;
        String pickupAddress;
        /**
         * Coordinates are kept as strings exactly as received. Nothing parses them or checks that
         * latitude lies within -90..90 and longitude within -180..180.
         */
        String pickupLongitude;
        String pickupLatitude;
        String returnAddress;
        String returnLongitude;
        String returnLatitude;
        /**
         * This remark and remarkPics are independent of SharingDetail's own remark and remarkPics;
         * setting one pair leaves the other unchanged.
         */
        String remark;
        List<String> remarkPics;

        /**
         * Uses the same concatenation style as the outer toString. Here returnLongitude, remark
         * and remarkPics print without quotes, and nulls print as the word null.
         */
        @Override
        public String toString() {
            return "BaseInfo{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", pickupAddress='" + pickupAddress + '\'' +
                    ", pickupLongitude='" + pickupLongitude + '\'' +
                    ", pickupLatitude='" + pickupLatitude + '\'' +
                    ", returnAddress='" + returnAddress + '\'' +
                    ", returnLongitude=" + returnLongitude +
                    ", returnLatitude='" + returnLatitude + '\'' +
                    ", remark=" + remark +
                    ", remarkPics=" + remarkPics +
                    '}';
        }

        public Long getEndTime() {
            return endTime;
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

        public String getRemark() {
            return remark;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<String> getRemarkPics() {
            return remarkPics;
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

        public Long getStartTime() {
            return startTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRemarkPics(List<String> remarkPics) {
            this.remarkPics = remarkPics;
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

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Holds an operation record: the operateRole string, operateTime, and a remark with pictures.
     * Like the other nested classes, it needs an enclosing SharingDetail instance to be
     * constructed, and serializing it carries that instance along.
     */
    public class OperationInfo implements Serializable {
        String operateRole;
        Long operateTime;
        String optRemark;
        /**
         * Same sharing rule as the other lists: the setter keeps the caller's reference, and the
         * getter hands it back uncopied.
         */
        List<String> optRemarkPics;

        /**
         * Prints operateTime before operateRole, the reverse of the field declaration order;
         * optRemark and optRemarkPics are unquoted.
         */
        @Override
        public String toString() {
            return "OperationInfo{" +
                    "operateTime='" + operateTime + '\'' +
                    ", operateRole='" + operateRole + '\'' +
                    ", optRemark=" + optRemark +
                    ", optRemarkPics=" + optRemarkPics +
                    '}';
        }

        public String getOperateRole() {
            return operateRole;
        }

        public Long getOperateTime() {
            return operateTime;
        }

        public String getOptRemark() {
            return optRemark;
        }

        public List<String> getOptRemarkPics() {
            return optRemarkPics;
        }

        public void setOperateRole(String operateRole) {
            this.operateRole = operateRole;
        }

        public void setOperateTime(Long operateTime) {
            this.operateTime = operateTime;
        }

        public void setOptRemark(String optRemark) {
            this.optRemark = optRemark;
        }

        public void setOptRemarkPics(List<String> optRemarkPics) {
            this.optRemarkPics = optRemarkPics;
        }
    }

    /**
     * Holds realPickup and realReturn times, addresses and coordinates, laid out in parallel with
     * BaseInfo's pickup and return fields but without remarks. Nothing here compares the two
     * groups. It needs an enclosing SharingDetail to be created.
     */
    public class BookingInfo implements Serializable {
        Long realPickupTime;
        Long realReturnTime;
        String realPickupAddress;
        /**
         * Coordinates are plain strings with no parsing or range check, as in BaseInfo.
         */
        String realPickupLongitude;
        String realPickupLatitude;
        String realReturnAddress;
        String realReturnLongitude;
        String realReturnLatitude;

        /**
         * Concatenates all eight fields; only some are wrapped in quotes, and null values print as
         * null.
         */
        @Override
        public String toString() {
            return "BookingInfo{" +
                    "realPickupTime='" + realPickupTime + '\'' +
                    ", realReturnTime='" + realReturnTime + '\'' +
                    ", realPickupAddress=" + realPickupAddress +
                    ", realPickupLongitude=" + realPickupLongitude +
                    ", realPickupLatitude='" + realPickupLatitude + '\'' +
                    ", realReturnAddress='" + realReturnAddress + '\'' +
                    ", realReturnLongitude=" + realReturnLongitude +
                    ", realReturnLatitude=" + realReturnLatitude +
                    '}';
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

        public Long getRealPickupTime() {
            return realPickupTime;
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

        public Long getRealReturnTime() {
            return realReturnTime;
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

        public void setRealPickupTime(Long realPickupTime) {
            this.realPickupTime = realPickupTime;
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

        public void setRealReturnTime(Long realReturnTime) {
            this.realReturnTime = realReturnTime;
        }
    }

    /**
     * Holds the vehicle side of the record: vin, temId, model name and code, photoBig, plateNo,
     * platform and the shareEnable flag. It repeats five fields of SharingEntity but is a separate
     * type, and neither class offers a conversion to the other. Creation needs an enclosing
     * SharingDetail.
     */
    public class VehicleInfo implements Serializable {
        String vin;
        String temId;
        String modelName;
        String modelCode;
        String photoBig;
        String plateNo;
        String platform;
        /**
         * A boxed Boolean, so null is possible, and unboxing it into a boolean throws
         * NullPointerException.
         */
        Boolean shareEnable;

        /**
         * Fields print in declaration order. vin, temId, photoBig and plateNo are quoted; the
         * others are bare.
         */
        @Override
        public String toString() {
            return "VehicleInfo{" +
                    "vin='" + vin + '\'' +
                    ", temId='" + temId + '\'' +
                    ", modelName=" + modelName +
                    ", modelCode=" + modelCode +
                    ", photoBig='" + photoBig + '\'' +
                    ", plateNo='" + plateNo + '\'' +
                    ", platform=" + platform +
                    ", shareEnable=" + shareEnable +
                    '}';
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public String getPhotoBig() {
            return photoBig;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public String getPlatform() {
            return platform;
        }

        public Boolean getShareEnable() {
            return shareEnable;
        }

        public String getTemId() {
            return temId;
        }

        public String getVin() {
            return vin;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setPhotoBig(String photoBig) {
            this.photoBig = photoBig;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setShareEnable(Boolean shareEnable) {
            this.shareEnable = shareEnable;
        }

        public void setTemId(String temId) {
            this.temId = temId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
