package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Benefit coupon list or history answer (coupon/benefitCouponList, benefitCouponHistoryList).
 */
data class CouponResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<CouponItem>?
) {
    /** One registered coupon: number, name, benefit, condition, last day, days left. */
    data class CouponItem(
        @SerializedName("cpnNo") val cpnNo: String,
        @SerializedName("cpnNm") val cpnNm: String,
        @SerializedName("cpnValue") val cpnValue: String?,
        @SerializedName("cpnCond") val cpnCond: String?,
        @SerializedName("endDate") val endDate: String?,
        @SerializedName("remain") val remain: String?
    ) : java.io.Serializable
}
