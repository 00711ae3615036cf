package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Coupon benefit count summary answer.
 */
data class CouponSummaryResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
