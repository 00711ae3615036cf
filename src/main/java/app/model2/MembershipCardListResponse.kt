/*
 * Maps the point card list; a missing data key gives null, not an empty list.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Point card list answer (inCar/getPointCardList).
 */
data class MembershipCardListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<PointCard>?
) {
    /**
     * Number from noCard, name from nmCard; only the name may be null.
     */
    data class PointCard(
        @SerializedName("noCard") val cardNo: String,
        @SerializedName("nmCard") val cardName: String?
    )
}
