package app.model2

import com.google.gson.annotations.SerializedName

/**
 * In-car payment card list answer (inCar/getCardList).
 * A card: the user's card number at the payment provider (noCardUser), its issuer, the masked
 * number and whether payments go to it first (ynMainCard "Y").
 */
data class InCarCreditCardData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<Card>?
) {
    data class Card(
        @SerializedName("noCardUser") val noCardUser: String,
        @SerializedName("cardCorp") val cardCorp: String,
        @SerializedName("noCard") val cardNo: String,
        @SerializedName("ynMainCard") val ynMainCard: String?
    )
}
