package com.base.bluetooth.dk.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

/**
 * The key service's notifications: a subclass makes the channel (where the platform has channels) and
 * the builder; this class puts them together and shows them.
 */
public abstract class AbsNotify {

    protected Notification.Builder builder;

    protected abstract void createChannel(Context context, String channelId, String channelName);

    protected abstract void createChannel(Context context, String channelId, String channelName, Icon icon);

    protected abstract void notifyBuilder(Context context, String channelId, String title, String content, int icon);

    protected abstract void notifyBuilder(Context context, String channelId, String title, String content, PendingIntent pendingIntent, long when, int icon);

    protected abstract void notifyBuilder(Context context, String channelId, RemoteViews remoteViews, int icon);

    protected abstract void notifyBuilder(Context context, String channelId, String title, String content, Icon icon);

    protected abstract void notifyBuilder(Context context, String channelId, RemoteViews remoteViews, Icon icon);

    public abstract void notifyHide(int notifyId, Context context);

    public abstract void notifyShow(int notifyId, Context context);

    /** The foreground notification showing the given views. */
    public Notification createNotification(Context context, String channelId, String channelName, RemoteViews remoteViews, int icon) {
        createChannel(context, channelId, channelName);
        notifyBuilder(context, channelId, remoteViews, icon);
        return getNotify();
    }

    /** The foreground notification with a title and a text. */
    public Notification createNotification(Context context, String channelId, String channelName, String title, String content, int icon) {
        createChannel(context, channelId, channelName);
        notifyBuilder(context, channelId, title, content, icon);
        return getNotify();
    }

    /** Shows a notification (id notifyId) that opens pendingIntent. */
    public void showNotification(Context context, int notifyId, String channelName, String channelId, String title, String content,
                                 PendingIntent pendingIntent, long when, int icon) {
        createChannel(context, channelId, channelName);
        notifyBuilder(context, channelId, title, content, pendingIntent, when, icon);
        notifyShow(notifyId, context);
    }

    public Notification getNotify() {
        return builder.build();
    }
}
