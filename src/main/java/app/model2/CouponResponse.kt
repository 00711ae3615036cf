package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Benefit coupon list or history answer (coupon/benefitCouponList, benefitCouponHistoryList).
 */
data class CouponResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
