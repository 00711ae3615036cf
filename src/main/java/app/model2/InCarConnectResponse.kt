/*
 * Gson model of a response with a status code, a message and a data payload whose result and
 * oauthCode may be null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class InCarConnectResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("result")
        var result: String?,
        @SerializedName("oauthCode")
        var oauthCode: String?
        )
}
