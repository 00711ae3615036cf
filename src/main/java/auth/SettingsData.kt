package auth

import com.google.gson.annotations.SerializedName

/**
 * Settings answer: code, sub code and message.
 */
data class SettingsData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
