/*
 * Gson maps a JSON envelope of code, message and a nested data object here.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class AccountCheckData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
) {
    /**
     * Unlike the envelope's fields, these are mutable.
     */
    data class Data(
        @SerializedName("loginCode")
        var loginCode: String,
        @SerializedName("token")
        var token: String
    )
}
