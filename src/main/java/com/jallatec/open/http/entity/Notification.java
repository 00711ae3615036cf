/*
 * Groups the string fields of a server notification and lets Android pass them between components
 * as a Parcelable. The fields are the emergency-call status, failure reason, result code, time and
 * parameters. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back in sequence with no field names.
 */
package com.jallatec.open.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Notification implements Parcelable {

    /**
     * 紧急呼叫状态通知
     */
    public String notifForEmgyCallStatus;

    /**
     * 本次请求的失败原因
     */
    public String reason;
    /**
     * 结果码
     */
    public String code;
    /**
     * 时间
     */
    public String time;
    /**
     * 服务参数
     */
    public String parameters;
    
    public Notification() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notifForEmgyCallStatus);
        dest.writeString(this.reason);
        dest.writeString(this.code);
        dest.writeString(this.time);
        dest.writeString(this.parameters);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; adding a field means adding it at the
     * same position in both methods.
     */
    protected Notification(Parcel in) {
        this.notifForEmgyCallStatus = in.readString();
        this.reason = in.readString();
        this.code = in.readString();
        this.time = in.readString();
        this.parameters = in.readString();
    }

    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
