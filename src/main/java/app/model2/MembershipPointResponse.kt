/*
 * Maps the card point answer; data may be null when the point object is absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Card point answer (inCar/getCardPoint).
 */
data class MembershipPointResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Point?
) {
    /**
     * An absent point key leaves the primitive at 0.
     */
    data class Point(@SerializedName("point") val point: Int)
}
