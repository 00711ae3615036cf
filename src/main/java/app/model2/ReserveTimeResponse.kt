package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Hours open on a booking date (carReserv/reservTimeList), each with the labour team that serves it.
 */
data class ReserveTimeResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<ReserveTimeItem>
) {
    data class ReserveTimeItem(
        @SerializedName("hour") val hour: String,
        @SerializedName("laborTeamCd") val laborTeamCd: String
    )
}
