package com.jallatec.open.http.entity.msgBean;

import java.io.Serializable;

/**
 * A push received, as logged: its channel, the notification or message, and the device id.
 */
public class PushEnity implements Serializable {
    private final String channel;
    private final PushNotifyEntity notification;
    private final PushMessageEntitiy message;
    private final String deviceId;

    public PushEnity(String channel, PushNotifyEntity notification, PushMessageEntitiy message, String deviceId) {
        this.channel = channel;
        this.notification = notification;
        this.message = message;
        this.deviceId = deviceId;
    }
}
