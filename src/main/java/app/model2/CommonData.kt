/*
 * Holds the code, subCode and message that Gson reads from a JSON reply, and toString prints all
 * three fields.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CommonData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("subCode")
    val subCode: Int,
    @SerializedName("message")
    val message : String
) {
    override fun toString(): String {
        return "CommonData(code=$code, subCode=$subCode, message=$message)"
    }
}
