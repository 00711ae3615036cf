package app.model2

import com.google.gson.annotations.SerializedName

/**
 * In-car payment card list answer (inCar/getCardList).
 */
data class InCarCreditCardData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
