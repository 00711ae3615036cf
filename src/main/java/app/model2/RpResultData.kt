/*
 * Gson maps a JSON response onto this class: the code, subCode and message wrap one Data payload
 * of route totals.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class RpResultData (
    @SerializedName("code")
    val code: Int,

    @SerializedName("subCode")
    val subCode: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: Data
) {

    /**
     * Distance, time and fares stay strings, so any arithmetic needs explicit conversion first.
     */
    data class Data (
        @SerializedName("totalDistance")
        val totalDistance: String,

        @SerializedName("totalTime")
        val totalTime: String,

        @SerializedName("totalFare")
        val totalFare: String,

        @SerializedName("taxiFare")
        val taxiFare: String
    )
}
