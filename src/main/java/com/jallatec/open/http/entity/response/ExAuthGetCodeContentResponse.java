/*
 * A parcelable holder for eight string fields that are read from and written to an Android Parcel.
 * writeToParcel and both readers use the same field order, because a Parcel carries no field names
 * and values are matched only by position. CREATOR builds new instances through the protected
 * Parcel constructor. readFromParcel refills an existing object from the same layout.
 */
package com.jallatec.open.http.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 授权扫码页面生成二维码的解析内容
 */
public class ExAuthGetCodeContentResponse implements Parcelable {
    /**
     * 授权渠道
     */
    public String app;
    /**
     * 车卡iccid
     */
    public String iccid;
    /**
     * 应用在第三方注册的id
     */
    public String clientId;
    /**
     * 服务类型
     */
    public String service;
    /**
     * 第三方应用方提供的appId
     */
    public String appId;
    /**
     * 动作
     */
    public String action;
    /**
     * 车vin码
     */
    public String vehicleVin;
    /**
     * ihu id
     */
    public String ihuid;

    /**
     * Reads the eight strings in the exact order writeToParcel writes them. Reordering either side
     * silently shifts every later value into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        app = in.readString();
        iccid = in.readString();
        clientId = in.readString();
        service = in.readString();
        appId = in.readString();
        action = in.readString();
        vehicleVin = in.readString();
        ihuid = in.readString();
    }

    public ExAuthGetCodeContentResponse() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Nulls are allowed, since writeString records a null marker that readString turns back into
     * null.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.app);
        out.writeString(this.iccid);
        out.writeString(this.clientId);
        out.writeString(this.service);
        out.writeString(this.appId);
        out.writeString(this.action);
        out.writeString(this.vehicleVin);
        out.writeString(this.ihuid);
    }

    /**
     * Android looks up this static CREATOR to rebuild objects. newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<ExAuthGetCodeContentResponse> CREATOR = new Creator<ExAuthGetCodeContentResponse>() {
        public ExAuthGetCodeContentResponse createFromParcel(Parcel in) {
            return new ExAuthGetCodeContentResponse(in);
        }

        public ExAuthGetCodeContentResponse[] newArray(int size) {
            return new ExAuthGetCodeContentResponse[size];
        }
    };

    /**
     * Same reading order as readFromParcel, so the two must be changed together.
     */
    protected ExAuthGetCodeContentResponse(Parcel in) {
        app = in.readString();
        iccid = in.readString();
        clientId = in.readString();
        service = in.readString();
        appId = in.readString();
        action = in.readString();
        vehicleVin = in.readString();
        ihuid = in.readString();
    }

}
