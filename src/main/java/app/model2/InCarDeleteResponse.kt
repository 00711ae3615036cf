/*
 * Gson maps a delete reply of code, message and a data object whose result string may be null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class InCarDeleteResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("result") var result: String?,
     )
}
