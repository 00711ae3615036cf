/*
 * Holds a Gson-mapped reply made of a numeric code, a message and a nested data object.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class InCarCodeDisconnectData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
) {
    /**
     * Only the result string lives here, and it is nullable.
     */
    data class Data(
        @SerializedName("result")
        var result: String?
    )
}
