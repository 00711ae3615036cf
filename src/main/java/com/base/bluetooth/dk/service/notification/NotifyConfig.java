/*
 * Holds the action and extra keys used by the notification broadcasts and builds the notification
 * RemoteViews. getRViewControl fills a bar layout with the key id text and wires its lock and
 * unlock buttons to broadcasts that carry a command id. getRViewNotice only inflates a plain
 * layout. Both get the package name from DkContext.get().
 */
package com.base.bluetooth.dk.service.notification;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.base.bluetooth.R;
import com.base.bluetooth.dk.constant.inst.ControlType;
import com.base.bluetooth.dk.service.DkContext;

@TargetApi(Build.VERSION_CODES.O)
public class NotifyConfig {

    public static final String ACTION_REFRESH_NOTIFICATION = "com.action.refresh.notification";
    public static final String ACTION_VEHICLE_CONTROL = "com.action.vehicle.control";
    public static final String BUNDLE_EXTRA_INIT = "com.bundle.notification.init";
    public static final String BUNDLE_EXTRA_REMOTEVIEW = "com.bundle.notification.remoteviews";
    public static final String BUNDLE_EXTRA_PENDINGINTENT = "com.bundle.notification.pendingintent";
    public static final String INTENT_EXTRA_CMDID = "com.extra.cmdid";

    @SuppressLint("UnspecifiedImmutableFlag")
    public static RemoteViews getRViewControl(String dkId) {
        // Request codes 1 and 2 keep the two PendingIntents distinct. Both wrap the same action,
        // and PendingIntent matching ignores extras, so with one shared code FLAG_UPDATE_CURRENT
        // would make the lock button send the unlock id.
        int requestCode = 1;
        Context context = DkContext.get();
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.layout_notification_bar);
        // The string resource serves as a format pattern with dkId as its only argument.
        rv.setTextViewText(R.id.tv_keyid, String.format(context.getText(R.string.rv_dkid_title).toString(), dkId));
        Intent intent = new Intent(ACTION_VEHICLE_CONTROL);
        intent.putExtra(INTENT_EXTRA_CMDID, ControlType.LOCK.getCmdType());

        PendingIntent pendingIntent;
        // From API 31 every PendingIntent must declare FLAG_IMMUTABLE or FLAG_MUTABLE; older
        // versions get FLAG_UPDATE_CURRENT alone.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        requestCode++;
        intent.putExtra(INTENT_EXTRA_CMDID, ControlType.UNLOCK.getCmdType());
        PendingIntent pendingIntentUnlock;
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            pendingIntentUnlock = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntentUnlock = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        rv.setOnClickPendingIntent(R.id.btn_lock, pendingIntent);
        rv.setOnClickPendingIntent(R.id.btn_unlock, pendingIntentUnlock);
        return rv;
    }

    public static RemoteViews getRViewNotice() {
        Context context = DkContext.get();
        return new RemoteViews(context.getPackageName(), R.layout.layout_notification);
    }
}
