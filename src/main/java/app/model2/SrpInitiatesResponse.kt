package app.model2

import com.google.gson.annotations.SerializedName

/**
 * SRP initiation answer (proxy/srpInitiates).
 */
data class SrpInitiatesResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
