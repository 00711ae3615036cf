package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Answer to a remote command (horn and lights, lock, engine start): the notification id to poll
 * for its result, and the command's data as the server sent it.
 */
data class RemoteData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Result
) {
    data class Result(
        @SerializedName("notificationId") val notificationId: String,
        @SerializedName("data") val data: Any?
    )
}
