/*
 * Represents the result of a remote vehicle operation or pushed message. It holds the VIN, service
 * and session ids, content, a group tag, a verification flag, a timestamp, a ServiceResult, POI
 * results, the raw JSON text and an ACTimerInfo extension. It implements Parcelable, so
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, and
 * CREATOR rebuilds instances through that constructor. The token check delegates to the nested
 * ServiceResult and is false when there is none.
 */
package com.jallatec.open.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 远程操作结果.
 *
 */

public class RemoteControlResponse extends BaseResponse implements Parcelable {

    public static final String SERVICE_TRS = "TRS";//这个不是远程服务，只是一个标志

    /**
     * Tag numbers 1 to 4; group is a plain int, and nothing in this class restricts it to these
     * values.
     */
    public static int TAG_ADVERTISE = 1;
    public static int TAG_REMOTE_CONTROL = 2;
    public static int TAG_WARNING = 3;
    public static int TAG_OTHER = 4;

    protected String vin;
    protected String serviceId;
    protected String sessionId;
    protected String content;
    protected int group;
    /**
     * A boxed Boolean, so there are three states: true, false, and null when unset.
     */
    protected Boolean verifyResult;
    private long messageTimeStamp;
    protected ServiceResult serviceResult;
    private List<PoiResult> pois;
    private String jsonContent;//原始json串
    private ACTimerInfo extend;

    /**
     * Leaves every field at its default: group is 0, which matches no TAG constant,
     * messageTimeStamp is 0 and verifyResult is null.
     */
    public RemoteControlResponse() {}

    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor. Adding, removing or moving a
        // field in only one of the two places shifts every later read and corrupts the rebuilt
        // object.
        dest.writeString(this.vin);
        dest.writeString(this.serviceId);
        dest.writeString(this.sessionId);
        dest.writeString(this.content);
        // writeValue records a type marker, so a null verifyResult survives the round trip and
        // readValue restores it as null.
        dest.writeValue(this.verifyResult);
        dest.writeLong(this.messageTimeStamp);
        dest.writeInt(this.group);
        // A null serviceResult or extend is written as a null marker, and readParcelable returns
        // null for it on the other side.
        dest.writeParcelable(this.serviceResult, flags);
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList turns
        // back into null. Each element is rebuilt with PoiResult.CREATOR.
        dest.writeTypedList(this.pois);
        dest.writeString(jsonContent);
        dest.writeParcelable(this.extend, flags);
    }

    /**
     * Reads in the exact order writeToParcel writes. Being protected, it can be called by
     * subclasses that read further fields after it.
     */
    protected RemoteControlResponse(Parcel in) {
        this.vin = in.readString();
        this.serviceId = in.readString();
        this.sessionId = in.readString();
        this.content = in.readString();
        this.verifyResult = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.messageTimeStamp = in.readLong();
        this.group = in.readInt();
        this.serviceResult = in.readParcelable(ServiceResult.class.getClassLoader());
        this.pois = in.createTypedArrayList(PoiResult.CREATOR);
        this.jsonContent = in.readString();
        this.extend = in.readParcelable(ACTimerInfo.class.getClassLoader());
    }

    /**
     * Android's Parcel machinery finds this static field by name to rebuild instances; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<RemoteControlResponse> CREATOR = new Creator<RemoteControlResponse>() {
        @Override
        public RemoteControlResponse createFromParcel(Parcel source) {
            return new RemoteControlResponse(source);
        }

        @Override
        public RemoteControlResponse[] newArray(int size) {
            return new RemoteControlResponse[size];
        }
    };

    public String getContent() {
        return content;
    }

    public ACTimerInfo getExtend() {
        return extend;
    }

    public int getGroup() {
        return group;
    }

    public String getJsonContent() {
        return jsonContent;
    }

    public long getMessageTimeStamp() {
        return messageTimeStamp;
    }

    public List<PoiResult> getPois() {
        return pois;
    }

    public String getServiceId() {
        return serviceId;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Boolean getVerifyResult() {
        return verifyResult;
    }

    public String getVin() {
        return vin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtend(ACTimerInfo act) {
        this.extend = act;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setJsonContent(String jsonContent) {
        this.jsonContent = jsonContent;
    }

    public void setMessageTimeStamp(long messageTimeStamp) {
        this.messageTimeStamp = messageTimeStamp;
    }

    public void setPois(List<PoiResult> pois) {
        this.pois = pois;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVerifyResult(Boolean verifyResult) {
        this.verifyResult = verifyResult;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
