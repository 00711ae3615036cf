package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Server status answer (garage/server/status).
 */
data class ServerStatusResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
