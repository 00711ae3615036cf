/*
 * Maps the in-car order list; data may be null, and each item holds only strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * In-car order list answer (inCar/getOrderList).
 */
data class OrderListData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<OrderItem>?
) {
    /**
     * The total page count comes per item, as a string, rather than once in the outer answer.
     */
    data class OrderItem(
        @SerializedName("noOrder") val noOrder: String,
        @SerializedName("bizKind") val bizKindValue: String,
        @SerializedName("nmPartner") val nmPartnerValue: String,
        @SerializedName("totPage") val totPageValue: String
    )
}
