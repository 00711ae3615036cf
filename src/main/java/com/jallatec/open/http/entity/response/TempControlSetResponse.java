/*
 * A parcelable result of an air-conditioning control call, holding six strings and a boxed Long
 * timestamp. The Parcel constructor, readFromParcel and writeToParcel all use one fixed field
 * order. CREATOR rebuilds instances from a Parcel.
 */
package com.jallatec.open.http.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 空调控制 控制响应实体类
 */

public class TempControlSetResponse implements Parcelable {

    /**
     * 请求ID
     */
    public String requestId;
    /**
     * 车辆VIN码
     */
    public String vin;
    /**
     * 会话ID
     */
    public String sessionId;
    /**
     * 服务ID
     */
    public String serviceId;
    /**
     * 环境标识
     */
    public String env;
    /**
     * 设备ID
     */
    public String deviceId;
    /**
     * 时间戳
     */
    public Long timestamp;

    /**
     * Mirrors writeToParcel field by field. The six strings come first and the timestamp comes
     * last.
     */
    public void readFromParcel(Parcel in) {
        requestId = in.readString();
        vin = in.readString();
        sessionId = in.readString();
        serviceId = in.readString();
        env = in.readString();
        deviceId = in.readString();
        // readValue reads a type tag and then the value, so a null timestamp written by writeValue
        // comes back as null instead of 0.
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
    }

    public TempControlSetResponse() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means inserting it at the same position here, in readFromParcel and in the
     * Parcel constructor.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.requestId);
        out.writeString(this.vin);
        out.writeString(this.sessionId);
        out.writeString(this.serviceId);
        out.writeString(this.env);
        out.writeString(this.deviceId);
        // writeValue is used because timestamp is a Long object that may be null, which writeLong
        // could not accept.
        out.writeValue(this.timestamp);
    }

    public static final Creator<TempControlSetResponse> CREATOR = new Creator<TempControlSetResponse>() {
        public TempControlSetResponse createFromParcel(Parcel in) {
            return new TempControlSetResponse(in);
        }

        public TempControlSetResponse[] newArray(int size) {
            return new TempControlSetResponse[size];
        }
    };

    /**
     * Must stay in step with readFromParcel, because both decode the same layout.
     */
    protected TempControlSetResponse(Parcel in) {
        requestId = in.readString();
        vin = in.readString();
        sessionId = in.readString();
        serviceId = in.readString();
        env = in.readString();
        deviceId = in.readString();
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
    }

}
