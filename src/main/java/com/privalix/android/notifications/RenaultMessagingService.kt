/*
 * Receives FCM messages and token updates, turns them into system notifications and reports to a
 * campaign service through the RegistrationClient singleton. onMessageReceived flattens the data
 * payload, stripping "data." from keys, then picks a path: messages with both _mId and _dId are
 * acknowledged through notifyReceive and shown by showMessageNotification, linked to the message
 * box; other messages that carry an openId either post a Sentinel event for two title codes or
 * show the FCM notification's title and body through showNotification. onNewToken stores the token
 * and registers the device with the user's notification settings. Each RegistrationClient use sets
 * its three settings first.
 */
package com.privalix.android.notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification.Sentinel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.privalix.android.PrivalixApplication
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.helper.brandCode
import com.privalix.android.helper.messagePath
import com.privalix.android.helper.withBaseUrl
import com.privalix.android.ui.main.MainActivity
import com.privalix.android.ui.main.my.TorvariaLogCallback
import com.privalix.android.ui.splash.SplashActivity
import com.privalix.android.ui.web.WebPopupActivity
import com.privalix.android.util.AppLogger
import com.torvaria.android.v1.AsyncTorvaria
import com.torvaria.android.v1.TorvariaException
import com.torvaria.android.v1.RegistrationClient
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * This class is FCM message recieved and show notification class
 */
class RenaultMessagingService : FirebaseMessagingService() {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class NotificationConstants {
        companion object {
            const val CHANNEL_GROUP_ID = "privaLixGroup"
            const val CHANNEL_NAME = "메세지"
            const val CHANNEL_DESCRIPTION = "메세지"

            /**
             * The channel ID equals the application's package name, read once when the companion
             * is first used; both notification paths create and post to this channel.
             */
            var channelId: String = PrivalixApplication.instance.appContext.packageName
        }
    }

    /**
    * This function shows notification
    */
    private fun showNotification(context: Context, map: HashMap<String, String?>, landingCode: String?) {

        AppLogger.logDebug("sendAuroraNotification(onMessageReceived) : " + map["title"] + ", " + map["body"])
        // The map holds only the title and body keys, built from the FCM notification payload in
        // onMessageReceived.
        val title = map["title"]
        val message = map["body"]
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(this, NotificationConstants.channelId)
                .setSmallIcon(R.mipmap.icon_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setColor(ContextCompat.getColor(context, R.color.color_black))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(title))
                .setPriority(NotificationCompat.PRIORITY_MAX)

        // Hashing the current millisecond timestamp gives each call a new ID, so a new
        // notification does not replace an earlier one; the same value is the PendingIntent
        // request code, which keeps intents of separate notifications apart.
        val notifyId = System.currentTimeMillis().toString().hashCode()

        // Without a landingCode, or with "NONE", no content intent is set, so a tap only dismisses
        // the notification through auto-cancel.
        if(landingCode != null && landingCode != "NONE") {
            // When the application is not running, the tap goes through SplashActivity with the
            // landing code; otherwise it opens MainActivity directly.
            if (!PrivalixApplication.instance.isRunning()) {

                val intent = Intent(context, SplashActivity::class.java).apply {
                    putExtra("landingCode", landingCode)
                    // FLAG_ACTIVITY_NO_HISTORY keeps the opened activity off the back stack once
                    // the user leaves it.
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                }
                notificationBuilder.setContentIntent(PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE))

            }
            else{
                val intent = Intent(context, MainActivity::class.java).apply {
                    putExtra("landingCode", landingCode)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                }

                notificationBuilder.setContentIntent(
                        PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }


        // Channels exist from Android 8.0 on and must exist before notify; creating one whose ID
        // already exists does not change its importance, so IMPORTANCE_HIGH takes effect only the
        // first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = NotificationConstants.channelId
            val channelName: CharSequence = "메세지"
            val description = "메세지"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.description = description

            notificationManager.createNotificationChannel(mChannel)
            AppLogger.logVerbose("Channel ID : $channelId")
        }

        notificationManager.notify(notifyId /* ID of notification */, notificationBuilder.build())
    }

    private fun notifyReceive(messageId: String, deliveryId: String) {
        // RegistrationClient.getInstance() is configured with the same three values here and in registerDevice
        // before each use.
        RegistrationClient.getInstance().setAppUuid("YOUR_APP_UUID")
        RegistrationClient.getInstance().setEndpointUrl("https://campaign.example")
        RegistrationClient.getInstance().setServerUrl("https://tracking.example")
        // Integer.parseInt throws NumberFormatException for a non-numeric _mId, and that exception
        // propagates out of onMessageReceived; the outcome is only logged by
        // NotifyReceiveCallback.
        AsyncTorvaria(RegistrationClient.getInstance()).submitAsyncNoTag(
                Integer.parseInt(messageId),
                deliveryId,
                NotifyReceiveCallback()
        )
    }

    companion object {
        /**
         * The "opened" report (status 2) of a campaign message whose notification was tapped, to
         * the tracking server that had its receipt.
         */
        fun notifyOpened(messageId: String, deliveryId: String?) {
            RegistrationClient.getInstance().setAppUuid("YOUR_APP_UUID")
            RegistrationClient.getInstance().setEndpointUrl("https://campaign.example")
            RegistrationClient.getInstance().setServerUrl("https://tracking.example")
            // Being in the companion, this can be called without a service instance; unlike
            // notifyReceive it accepts a null deliveryId.
            AsyncTorvaria(RegistrationClient.getInstance()).submitAsyncAltNoTag(
                Integer.parseInt(messageId), deliveryId, TorvariaLogCallback()
            )
        }
    }

    /**
    * This show message notification
    */
    private fun showMessageNotification(
        context: Context,
        customFields: HashMap<String, String?>
    ) {

        // The title is always the app name; the body comes from the _msg field.
        val title = getString(R.string.app_name)

        lateinit var intent: Intent
        // When the application is running, the tap opens WebPopupActivity straight on the message
        // page; otherwise SplashActivity gets only the two IDs and the field map.
        if (PrivalixApplication.instance.isRunning()) {
            intent = Intent(context, WebPopupActivity::class.java)
            intent.putExtra("webTitleType", 1)
            intent.putExtra("url", withBaseUrl(messagePath))
            intent.putExtra("title", getString(R.string.label_message_box))

            intent.putExtra("messageId", customFields["_mId"])
            intent.putExtra("deliveryId", customFields["_dId"])

        } else {
            intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("messageId", customFields["_mId"])
            intent.putExtra("deliveryId", customFields["_dId"])
        }

        // Both intents also carry the whole field map under "pushData"; a HashMap is Serializable,
        // so it fits in an extra.
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            putExtra("pushData", customFields)
        }

        val messageId = customFields["_mId"]

        // The notification ID is the numeric _mId, or 0 when it is null or empty; a second push
        // with the same _mId replaces the earlier notification. Integer.valueOf throws for a
        // non-numeric ID.
        val notifyId = if (messageId == null || messageId == "") {
            Integer.valueOf("0")
        } else {
            Integer.valueOf(messageId)
        }

        val pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(context, NotificationConstants.channelId)
                .setSmallIcon(R.mipmap.icon_notification)
                .setContentTitle(title)
                .setContentText(customFields["_msg"])
                .setColor(ContextCompat.getColor(context, R.color.color_black))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(customFields["_msg"]).setBigContentTitle(title))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)


        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = NotificationConstants.channelId
            val channelName: CharSequence = "메세지"
            val description = "메세지"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.description = description

            notificationManager.createNotificationChannel(mChannel)

            AppLogger.logVerbose("Channel ID : $channelId")
        }

        notificationManager.notify(notifyId /* ID of notification */, notificationBuilder.build())
    }

    /**
    * This is notify receive call back class
    */
    class NotifyReceiveCallback : AsyncTorvaria.Callback {
        /**
         * All three outcomes are only written to the log; the notification is shown whatever the
         * receipt report returns.
         */
        override fun onIoError(
            e: IOException?,
            extras: Any?
        ) {

            AppLogger.logVerbose("notifyReceive IOException : $e")
        }

        override fun onSuccess(
            response: String?,
            extras: Any?
        ) {

            AppLogger.logVerbose("notifyReceive onComplete : $response")
        }

        override fun onError(
            e: TorvariaException?,
            extras: Any?
        ) {

            AppLogger.logVerbose("notifyReceive TorvariaException : $e")
        }
    }

    /**
     * Registers the device for campaign push messages
     * @param pushToken
     *   FCM token
     *
     */

    private fun registerDevice(pushToken: String) {

        RegistrationClient.getInstance().setAppUuid("YOUR_APP_UUID")
        RegistrationClient.getInstance().setEndpointUrl("https://campaign.example")
        RegistrationClient.getInstance().setServerUrl("https://tracking.example")

        // LinkedHashMap keeps the fields in insertion order: the opt-in flags first, then the ID,
        // channel and brand fields.
        val dataExtensionMap: MutableMap<String, Any> = LinkedHashMap()

        // The general opt-in flag and the five per-category flags are read from preferences, so
        // registration reflects the settings stored at token time.
        dataExtensionMap["noti_set_yn"] = getAppPreferences(this).pushNotiYn
        dataExtensionMap["dtl_noti_set1_yn"] = getAppPreferences(this).pushNotiCh01Yn
        dataExtensionMap["dtl_noti_set2_yn"] = getAppPreferences(this).pushNotiCh02Yn
        dataExtensionMap["dtl_noti_set3_yn"] = getAppPreferences(this).pushNotiCh03Yn
        dataExtensionMap["dtl_noti_set4_yn"] = getAppPreferences(this).pushNotiCh04Yn
        dataExtensionMap["dtl_noti_set5_yn"] = getAppPreferences(this).pushNotiCh05Yn
        dataExtensionMap["i_web_id"] = ""
        dataExtensionMap["i_di"] = ""

        dataExtensionMap["chnl_div"] = "APP"
        dataExtensionMap["brnd"] = brandCode

        // Registration runs asynchronously with the FCM token, an empty second argument and the
        // service as context; RegisterDeviceCallback only logs the result.
        AsyncTorvaria(RegistrationClient.getInstance()).submitWithContext(
            pushToken, "", dataExtensionMap, this, RegisterDeviceCallback()
        )
    }

    /**
    * Handles a received FCM message and shows the matching notification
    */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)
        AppLogger.logVerbose("onMessageReceived () : ${remoteMessage.data}, ${remoteMessage.notification}")
        AppLogger.logVerbose(remoteMessage.toString())
        val data = remoteMessage.data
        AppLogger.logDebug("data.size() = " + data.size)

        // Keys are normalised so that "data.title" and "title" land under the same name; if both
        // exist, the one iterated later wins.
        val customFields = HashMap<String, String?>()
        var key: String
        var value: String?
        for (entry in data.keys) {
            value = data[entry]
            val logString = String.format("[%s][%s]", entry, value)
            AppLogger.logDebug(logString)

            if (entry.startsWith("data.")) {
                // replace removes every occurrence of "data.", not only the prefix:
                // "data.a.data.b" becomes "a.b".
                key = entry.replace("data.", "")
            } else {
                key = entry
            }
            customFields[key] = value
        }
        val messageId = customFields["_mId"]
        val deliveryId = customFields["_dId"]
        val message = customFields["_msg"]
        val landingCode = customFields["landingCode"]
        AppLogger.logDebug("landingCode $landingCode")

        // Only messages with both IDs non-empty take the campaign path; receipt is reported before
        // the notification is shown.
        if (messageId != null && messageId != "" && deliveryId != null && deliveryId != "") {

            notifyReceive(messageId, deliveryId)
            showMessageNotification(this, customFields)
        }
        else{
            val openId = customFields["openId"]
            val titleCode = customFields["titleCode"]
            // A message without openId and without both campaign IDs produces no notification.
            if (openId != null) {
                // For these two title codes nothing is shown; Sentinel is only posted to EventBus
                // subscribers.
                if(titleCode == "RVS_1_1" || titleCode == "RSM_STATE"){
                    AppLogger.logDebug("RVS Push onMessageReceived")
                    EventBus.getDefault().post(Sentinel())
                }
                else{
                    val messageNotification = remoteMessage.notification

                    AppLogger.logDebug("messageNotification $messageNotification")

                    // Only messages that carry an FCM notification payload are shown; a data-only
                    // message on this branch shows nothing.
                    messageNotification?.let {

                        val customNotification: HashMap<String, String?> = HashMap<String, String?>().apply {
                            put("title", it.title)
                            put("body", it.body)
                        }
                        showNotification(PrivalixApplication.instance.appContext, customNotification, landingCode)
                    }

                }
            }


        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.logVerbose("RenaultMessagingService onNewToken : $token")

        // The token is saved before registration starts, so preferences hold the newest token even
        // if registration fails.
        getAppPreferences(this).setPushToken(token)

        registerDevice(token)
    }

    /**
    * This is device register call back class
    */
    class RegisterDeviceCallback : AsyncTorvaria.Callback {
        override fun onIoError(
            e: IOException?,
            extras: Any?
        ) {
            // As with NotifyReceiveCallback, every outcome is only logged and nothing is retried.
            AppLogger.logVerbose("registerDevice IOException : $e")
        }

        override fun onSuccess(
            response: String?,
            extras: Any?
        ) {
            AppLogger.logVerbose("registerDevice onComplete : $response")
        }

        override fun onError(
            e: TorvariaException?,
            extras: Any?
        ) {
            AppLogger.logVerbose("registerDevice TorvariaException : $e")
        }
    }
}
