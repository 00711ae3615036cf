package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Garage OTP answer (garage/sendOtp).
 */
data class PopIdData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
