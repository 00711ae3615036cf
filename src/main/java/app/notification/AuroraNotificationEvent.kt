/*
 * Holds a channel ID plus a title and message, either possibly null.
 */
package app.notification

data class AuroraNotificationEvent(
    val channelID: String, val title: String?, val message: String?
)
