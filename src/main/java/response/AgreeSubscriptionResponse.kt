package response

import com.google.gson.annotations.SerializedName

/**
 * Subscription agreement answer (GET /subscribe/agree).
 */
data class AgreeSubscriptionResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
