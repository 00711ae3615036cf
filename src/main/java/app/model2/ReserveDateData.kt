/*
 * Maps open booking dates; Gson leaves data null if the key is absent despite its type.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Dates open for a maintenance booking (carReserv/reservDateList).
 */
data class ReserveDateData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<ReserveDateItem>
) {
    /**
     * Each date is kept as the server's string.
     */
    data class ReserveDateItem(
        @SerializedName("date") val date: String
    )
}
