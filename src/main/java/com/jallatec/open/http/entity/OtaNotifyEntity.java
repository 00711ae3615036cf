/*
 * Holds an OTA update notice parsed from JSON: VIN, base timestamp, installation order id, new
 * status, reason and a booking offset in seconds. getBookTime derives a formatted install time
 * from the timestamp plus that offset. getDeltaTimeValue gives the offset as a number.
 */
package com.jallatec.open.http.entity;

import com.jallatec.open.http.utils.StringUtils;

import java.io.Serializable;

/**
 * ota 通知的JSON结构
 */
public class OtaNotifyEntity implements Serializable {

    /**
     * 预约时间（开始安装时间）
     */
    private String bookTime;
    //预约时间原始变量，相对 timestamp 的秒数
    private String deltaTime;

    private String vin;

    private String timestamp;

    /**
     * 唯一标识本次升级活动的标识
     */
    private String installationOrderId;
    /**
     * 升级状态
     */
    private String newStatus;
    /**
     * 升级终止的原因
     */
    private String reason;

    /**
     * Parses deltaTime as seconds and adds it times 1000 to StringUtils.parseTimestamp(timestamp).
     * It formats the sum as yyyy-MM-dd HH:mm and also stores it in bookTime; for example, "3600"
     * yields one hour after timestamp. A null or non-numeric deltaTime, or any exception while
     * parsing or formatting, is printed and yields null. An offset of 0 or less also yields null,
     * and in both cases bookTime keeps its old value.
     */
    public String getBookTime() {
        try {
            long aLong = Long.parseLong(deltaTime);
            if(deltaTime!=null&&aLong>0){
                long _time = StringUtils.parseTimestamp(timestamp);
                _time = _time+aLong*1000L;
                bookTime = StringUtils.formatMillis(_time,"yyyy-MM-dd HH:mm");
                return bookTime;
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return null;
    }
    

    /**
     * A null or unparseable deltaTime returns 0, so callers cannot tell a missing offset from a
     * zero one.
     */
    public long getDeltaTimeValue() {
        long milli = 0;
        try{
           milli = Long.parseLong(deltaTime);
           return milli;
        }
        catch (Exception e){
            return  0;
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public String getDeltaTime() {
        return deltaTime;
    }


    public String getInstallationOrderId() {
        return installationOrderId;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVin() {
        return vin;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public void setDeltaTime(String deltaTime) {
        this.deltaTime = deltaTime;
    }

    public void setInstallationOrderId(String installationOrderId) {
        this.installationOrderId = installationOrderId;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
    
}
