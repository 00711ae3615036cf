package app.model2

import com.google.gson.annotations.SerializedName

/**
 * NFT list answer (auth/nftList).
 */
data class NftListResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
