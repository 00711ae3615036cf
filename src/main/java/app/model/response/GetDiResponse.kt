package app.model.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's DI (auth/getDiByUserId).
 */
data class GetDiResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: GetDiData
)
