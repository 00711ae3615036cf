/*
 * Gson model of a response whose data array holds per-area entries, each with ord and count kept
 * as strings rather than numbers.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class RegionData (
    @SerializedName("code") val code : Int,
    @SerializedName("subCode") val subCode : Int,
    @SerializedName("message") val message : String,
    @SerializedName("data") val data: Array<Data>
) {
    data class Data (
        @SerializedName("ord") var ord : String,
        @SerializedName("count") var count : String,
        @SerializedName("asrArea1") var asrArea : String
    )
}
