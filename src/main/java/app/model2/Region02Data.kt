/*
 * Gson maps a response whose data is a JSON array of count and area records.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class Region02Data(
    @SerializedName("code")
    val code: Int,
    @SerializedName("subCode")
    val subCode:Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Array<Data>
) {
    /**
     * The JSON key asrArea2 fills asrArea, and count arrives as a string.
     */
    data class Data(
        @SerializedName("count")
        var count: String,
        @SerializedName("asrArea2")
        var asrArea: String
    )
}
