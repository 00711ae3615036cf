/*
 * Builds and posts a high-priority notification through an Android 8.0+ channel. A caller first
 * calls createChannel, which also stores the NotificationManager. One notifyBuilder overload then
 * fills the inherited builder field, notifyShow posts what the inherited getNotify() returns under
 * an id, and notifyHide cancels by that id. The overloads differ only in content: title and text,
 * a custom RemoteViews layout, or a tap PendingIntent with a time, and a resource id or an Icon
 * for the small icon.
 */
package com.base.bluetooth.dk.service.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import com.base.bluetooth.utils.LogCommon;

@TargetApi(26)
public class ChannelNotify extends AbsNotify {
    /**
     * Set only in createChannel, so notifyShow and notifyHide throw NullPointerException if no
     * channel was created on this instance first.
     */
    private NotificationManager notificationManager;

    @Override
    protected void createChannel(Context context, String channelId, String channelName) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // High importance allows sound and heads-up display. Lights and badge are off and
        // vibration is on, and VISIBILITY_SECRET shows nothing of the notification on a secure
        // lock screen.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(false);
        channel.setShowBadge(false);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, String title, String content, int icon) {
        // Ongoing with auto-cancel off means a swipe or a tap does not remove it; it stays until
        // notifyHide cancels its id. On API 26 and up the channel's importance governs, not
        // setPriority.
        builder = NotificationBuilderHelper.create(context, channelId)
            .setPriority(Notification.PRIORITY_MAX)
            .setOngoing(true)
            .setAutoCancel(false)
            .setTicker("Gelly dk running")
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(icon);
    }

    @Override
    public void notifyHide(int notifyId, Context context) {
        notificationManager.cancel(notifyId);
    }

    @Override
    public void notifyShow(int notifyId, Context context) {
        LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "notifyShow id: " + notifyId);
        notificationManager.notify(notifyId, getNotify());
    }

    @Override
    protected void createChannel(Context context, String channelId, String channelName, Icon icon) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(false);
        channel.setShowBadge(false);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, String title, String content, PendingIntent pendingIntent, long when, int icon) {
        // Unlike the other overloads, this one is not ongoing and sets no ticker. A tap fires
        // pendingIntent, and when is the displayed time in milliseconds since the epoch.
        builder = NotificationBuilderHelper.create(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setWhen(when)
                .setSmallIcon(icon)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_MAX);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, RemoteViews remoteViews, int icon) {
        // -1 is Notification.DEFAULT_ALL, which asks for default sound, vibration and lights. The
        // custom view replaces the standard title and text layout.
        builder = NotificationBuilderHelper.create(context, channelId)
            .setPriority(Notification.PRIORITY_MAX)
            .setOngoing(true)
            .setAutoCancel(false)
            .setTicker("Gelly dk running")
            .setCustomContentView(remoteViews)
            .setDefaults(-1)
            .setSmallIcon(icon);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, String title, String content, Icon icon) {
        builder = NotificationBuilderHelper.create(context, channelId)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false)
                .setTicker("Gelly dk running")
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, RemoteViews remoteViews, Icon icon) {
        builder = NotificationBuilderHelper.create(context, channelId)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false)
                .setTicker("Gelly dk running")
                .setCustomContentView(remoteViews)
                .setDefaults(-1)
                .setSmallIcon(icon);
    }
}
