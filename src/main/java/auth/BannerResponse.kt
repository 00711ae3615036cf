package auth

import com.google.gson.annotations.SerializedName

/**
 * Banner answer (etc/getBanner).
 */
data class BannerResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
