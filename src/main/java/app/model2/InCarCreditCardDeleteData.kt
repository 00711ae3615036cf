package app.model2

import com.google.gson.annotations.SerializedName

/**
 * In-car payment card removal answer (inCar/removeCard).
 */
data class InCarCreditCardDeleteData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String
)
