/*
 * A data holder for air-conditioning state. Every scalar value is kept as a String, including
 * numbers, flags and a timestamp. It also holds three lists: heating levels, ventilation levels
 * and schedule entries. The fields are public and also have plain getters and setters, so callers
 * can use either. toString joins every field into one line for logging.
 */
package com.jallatec.open.http.entity.response;

import com.jallatec.open.http.entity.ACLocalLevelBean;
import com.jallatec.open.http.entity.ScheduleReservationBean;
import com.jallatec.open.http.request.BaseRequest;

import java.util.ArrayList;

public class TempControlGetResponse extends BaseRequest {
    /**
     * All values stay as Strings, so callers must parse numbers such as duration or temp
     * themselves. A missing value stays null rather than 0.
     */
    public String id;
    public String duration; //空调持续时间，分钟
    public String paa; //驻车空调状态(本地执行) 0: 未执行 1: 正在执行
    /**
     * Stored as text. Converting it to a time needs an explicit parse, which fails on null or
     * non-numeric content.
     */
    public String scheduledTime; // unix 时间戳
    public String ac;  //空调状态，是否开启 0：关闭  1：开启
    public String temp; //空调温度
    public String sw; //散热性开关  0:关闭 1：开启
    public String vlt; //通风自动模式开关 0:恒定通风 1：自动通风
    public String vltPos; //通风位置 1：驾驶位 2：副驾驶位
    public String vltDuration; //通风时间，分钟
    public String itcCycleActive; //车内空气循环 0: 关闭 1: 开启
    public String itcTempActive; //温度控制 0: 关闭 1: 开启
    public String mode; //模式 0：普通控制 1：本地执行  2：远程控制
    /**
     * Kept as text like the other flags, so comparisons need string equality. For example
     * "0".equals(timerId) works, but == does not.
     */
    public String timerId; //本地执行的具体 0，1，2，3
    public String itcBookingActive;

    /**
     * These accessors read and replace fields directly. They do no validation, and a setter can
     * store null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPaa() {
        return paa;
    }

    public void setPaa(String paa) {
        this.paa = paa;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getSw() {
        return sw;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public String getVlt() {
        return vlt;
    }

    public void setVlt(String vlt) {
        this.vlt = vlt;
    }

    public String getVltPos() {
        return vltPos;
    }

    public void setVltPos(String vltPos) {
        this.vltPos = vltPos;
    }

    public String getVltDuration() {
        return vltDuration;
    }

    public void setVltDuration(String vltDuration) {
        this.vltDuration = vltDuration;
    }

    public String getItcCycleActive() {
        return itcCycleActive;
    }

    public void setItcCycleActive(String itcCycleActive) {
        this.itcCycleActive = itcCycleActive;
    }

    public String getItcTempActive() {
        return itcTempActive;
    }

    public void setItcTempActive(String itcTempActive) {
        this.itcTempActive = itcTempActive;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTimerId() {
        return timerId;
    }

    public void setTimerId(String timerId) {
        this.timerId = timerId;
    }

    public String getItcBookingActive() {
        return itcBookingActive;
    }

    public void setItcBookingActive(String itcBookingActive) {
        this.itcBookingActive = itcBookingActive;
    }

    /**
     * Returns the same list object the field holds, so changes made by the caller are seen through
     * this response too.
     */
    public ArrayList<ACLocalLevelBean> getHeat() {
        return heat;
    }

    /**
     * Stores the caller's list reference rather than a copy.
     */
    public void setHeat(ArrayList<ACLocalLevelBean> heat) {
        this.heat = heat;
    }

    public ArrayList<ACLocalLevelBean> getVentilation() {
        return ventilation;
    }

    public void setVentilation(ArrayList<ACLocalLevelBean> ventilation) {
        this.ventilation = ventilation;
    }

    public ArrayList<ScheduleReservationBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(ArrayList<ScheduleReservationBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    /**
     * The list fields are declared after their accessors but work the same way. They are public,
     * may be null, and hold whatever the setters last received.
     */
    public ArrayList<ACLocalLevelBean> heat;
    public ArrayList<ACLocalLevelBean> ventilation;
    public ArrayList<ScheduleReservationBean> scheduleList;

    /**
     * Null scalars print as 'null' inside quotes. Lists print through ArrayList.toString, which
     * calls each element's toString. For example, id "7" and a null heat produce "id='7'" and
     * "heat=null".
     */
    @Override
    public String toString() {
        return "TempControlGetResponse{" +
                "id='" + id + '\'' +
                ", duration='" + duration + '\'' +
                ", paa='" + paa + '\'' +
                ", scheduledTime='" + scheduledTime + '\'' +
                ", ac='" + ac + '\'' +
                ", temp='" + temp + '\'' +
                ", sw='" + sw + '\'' +
                ", vlt='" + vlt + '\'' +
                ", vltPos='" + vltPos + '\'' +
                ", vltDuration='" + vltDuration + '\'' +
                ", itcCycleActive='" + itcCycleActive + '\'' +
                ", itcTempActive='" + itcTempActive + '\'' +
                ", mode='" + mode + '\'' +
                ", timerId='" + timerId + '\'' +
                ", itcBookingActive='" + itcBookingActive + '\'' +
                ", heat=" + heat +
                ", ventilation=" + ventilation +
                ", scheduleList=" + scheduleList +
                '}';
    }
}
