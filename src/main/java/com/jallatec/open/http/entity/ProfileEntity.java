/*
 * Request body carrying two string settings, alarm and vehicleControl, in addition to what
 * BaseRequest supplies. The two-argument constructor sets both at once, while the no-argument one
 * leaves them null for the setters.
 */
package com.jallatec.open.http.entity;

import com.jallatec.open.http.request.BaseRequest;

/**
 * 获取档案的控制权限
 */
public class ProfileEntity extends BaseRequest {
    public String alarm;

    public ProfileEntity() {
    }

    public ProfileEntity(String alarm, String vehicleControl) {
        this.alarm = alarm;
        this.vehicleControl = vehicleControl;
    }

    public String vehicleControl;

    public String getAlarm() {
        return alarm;
    }

    public String getVehicleControl() {
        return vehicleControl;
    }

    public void setAlarm(String alarm) {
        this.alarm = alarm;
    }

    public void setVehicleControl(String vehicleControl) {
        this.vehicleControl = vehicleControl;
    }
}
