package app.model2

import com.google.gson.annotations.SerializedName

/**
 * In-car main card answer (inCar/setMainCard).
 */
data class InCarCreditCardMainData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
