package auth

import com.google.gson.annotations.SerializedName

/**
 * Door lock status answer (proxy/lockStatus); data is handed on as the server sent it.
 */
data class LockStatusResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Any
)
