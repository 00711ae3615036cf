/*
 * Groups a BLE device with two UUID strings, a service UUID and a notify UUID, so the three can be
 * passed around together. The fields are plain references behind getters and setters, with no
 * checks or copying.
 */
package com.base.bluetooth.dk.bean;

import com.jallatec.fastble.common.BleDevice;

public class NotifyBean {
    private BleDevice bleDevice;
    private String service_uuid;
    private String notify_uuid;

    public NotifyBean(BleDevice bleDevice, String service_uuid, String notify_uuid) {
        this.bleDevice = bleDevice;
        this.service_uuid = service_uuid;
        this.notify_uuid = notify_uuid;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public String getNotify_uuid() {
        return notify_uuid;
    }

    public String getService_uuid() {
        return service_uuid;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public void setNotify_uuid(String notify_uuid) {
        this.notify_uuid = notify_uuid;
    }

    public void setService_uuid(String service_uuid) {
        this.service_uuid = service_uuid;
    }
}
