/*
 * Wraps the two-argument Notification.Builder constructor, which ties each notification to a
 * channel and needs API 26.
 */
package com.base.bluetooth.dk.service.notification;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilderHelper {
    public static Notification.Builder create(Context app,String channelId){
        return new Notification.Builder(app,channelId);
    }
}
