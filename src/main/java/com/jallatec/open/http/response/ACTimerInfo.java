/*
 * Carries one air-conditioning timer setting as public fields and passes it between Android
 * components as a Parcelable. Every field except timerActivation is a string. A freshly
 * constructed instance has null strings and a timerActivation of 0 until the caller fills them in.
 */
package com.jallatec.open.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ACTimerInfo implements Parcelable {

    public String operation; // 空调开关
    public String duration;  //持续时间
    public String temp;   // 目标温度
    public String level;  // 风速级别
    public String heat;   // 加热开关
    public String ventilation; //通风
    public String timerId;     //预约定时器id
    public String dayofWeek;  // 定时的日期
    public String startTimeofDay;
    public String endTimeofDay;
    public int timerActivation;  // 是否开启预约
    public String bizType; //业务类型


    public ACTimerInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve values in a fixed order, with timerActivation as the only int, in the eleventh
     * slot. The Parcel constructor must read exactly this sequence, because a Parcel carries no
     * field names and a mismatch would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.operation);
        dest.writeString(this.duration);
        dest.writeString(this.temp);
        dest.writeString(this.level);
        dest.writeString(this.heat);
        dest.writeString(this.ventilation);
        dest.writeString(this.timerId);
        dest.writeString(this.dayofWeek);
        dest.writeString(this.startTimeofDay);
        dest.writeString(this.endTimeofDay);
        dest.writeInt(this.timerActivation);
        dest.writeString(this.bizType);
    }

    protected ACTimerInfo(Parcel in) {
        this.operation = in.readString();
        this.duration = in.readString();
        this.temp = in.readString();
        this.level = in.readString();
        this.heat = in.readString();
        this.ventilation = in.readString();
        this.timerId = in.readString();
        this.dayofWeek = in.readString();
        this.startTimeofDay = in.readString();
        this.endTimeofDay = in.readString();
        this.timerActivation = in.readInt();
        this.bizType = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor,
     * which reads the values in the order they were written.
     */
    public static final Parcelable.Creator<ACTimerInfo> CREATOR = new Parcelable.Creator<ACTimerInfo>() {
        @Override
        public ACTimerInfo createFromParcel(Parcel source) {
            return new ACTimerInfo(source);
        }

        @Override
        public ACTimerInfo[] newArray(int size) {
            return new ACTimerInfo[size];
        }
    };
}
