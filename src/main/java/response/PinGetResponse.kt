package response

import com.google.gson.annotations.SerializedName

/**
 * Remote PIN answer (remotePin/pinGet): the PIN stored for the vehicle, if any.
 */
data class PinGetResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val response: Pin
) {
    data class Pin(
        @SerializedName("pin") val pin: String?
    )
}
