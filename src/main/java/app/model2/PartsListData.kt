package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Parts list answer (carReserv/getPartsList): the parts and services a visit can be booked for.
 */
data class PartsListData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<Part>?
) {
    /** partGroup is the list it shows in: engine, chassis, premium or etc. */
    data class Part(
        @SerializedName("itemCode") val itemCode: String,
        @SerializedName("itemName") val itemName: String,
        @SerializedName("price") val price: Int,
        @SerializedName("partGroup") val partGroup: String
    )
}
