/*
 * Builds and posts notifications on platforms without channels, using the builder constructor that
 * takes only a context. Neither createChannel overload uses the channel or icon arguments; each
 * only fetches the system NotificationManager into a field. Each notifyBuilder overload replaces
 * the shared builder with a fresh one. notifyShow posts whatever the last notifyBuilder call set
 * up, and both notifyShow and notifyHide need a createChannel call on this instance first.
 */
package com.base.bluetooth.dk.service.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

/**
 * Notifications where the platform has no channels (before Android 8): the channel arguments are
 * not used.
 */
@SuppressWarnings("deprecation")
public class CompatNotify extends AbsNotify {
    /**
     * Set only by createChannel and null until then, so calling notifyShow or notifyHide earlier
     * throws NullPointerException.
     */
    private NotificationManager notificationManager;

    @Override
    protected void createChannel(Context context, String channelId, String channelName) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    protected void createChannel(Context context, String channelId, String channelName, Icon icon) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, String title, String content, int icon) {
        // Ongoing and not auto-cancelled, so the user can neither swipe it away nor clear it by
        // tapping; maximum priority puts it ahead of other notifications.
        builder = new Notification.Builder(context)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, String title, String content, PendingIntent pendingIntent, long when, int icon) {
        // Unlike the other overloads, this one leaves ongoing unset, so the shown notification can
        // be dismissed; when is the displayed time in milliseconds since the epoch.
        builder = new Notification.Builder(context)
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
        // setContent replaces the standard layout with the given views, so no title or text is set
        // here.
        builder = new Notification.Builder(context)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContent(remoteViews)
                .setSmallIcon(icon);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, String title, String content, Icon icon) {
        builder = new Notification.Builder(context)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon);
    }

    @Override
    protected void notifyBuilder(Context context, String channelId, RemoteViews remoteViews, Icon icon) {
        builder = new Notification.Builder(context)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContent(remoteViews)
                .setSmallIcon(icon);
    }

    @Override
    public void notifyHide(int notifyId, Context context) {
        notificationManager.cancel(notifyId);
    }

    @Override
    public void notifyShow(int notifyId, Context context) {
        // Each call builds a new Notification from the current builder; posting again with the
        // same id updates the one already shown.
        notificationManager.notify(notifyId, getNotify());
    }
}
