package auth

import com.google.gson.annotations.SerializedName

/**
 * Plain answer: code, sub code and message.
 */
data class ResponseData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
