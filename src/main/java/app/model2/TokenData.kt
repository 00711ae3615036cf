package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Map token answer (tmap_auth_cb with a code).
 */
data class TokenData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
