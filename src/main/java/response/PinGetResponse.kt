package response

import com.google.gson.annotations.SerializedName

/**
 * Remote PIN answer (remotePin/pinGet); data is handed on as the server sent it.
 */
data class PinGetResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Any?
)
