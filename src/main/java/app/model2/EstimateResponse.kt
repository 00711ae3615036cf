/*
 * Gson fills the estimate lookup reply from JSON: a code, subCode and message envelope around an
 * EstimateBody, which holds the owner and car details, the parts and labor line items, and the vat
 * and total as whole numbers.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 견적서조회 응답객체
data class EstimateResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: EstimateBody
) {
    override fun toString(): String =
        "EstimateData(code=$code, subCode=$subCode, message=$message, data=$data)"

    /**
     * Only the body and its nested types implement Serializable, so they can be stored or passed
     * on without the envelope; estiParts and estiLabor may be null.
     */
    data class EstimateBody(
        @SerializedName("carOwnerInfo") val carOwnerInfo: CarOwnerInfo,
        @SerializedName("laborRateTp") val laborRateTp: String,
        @SerializedName("estiParts") val estiParts: ArrayList<PartItem>?,
        @SerializedName("estiLabor") val estiLabor: ArrayList<PartItem>?,
        @SerializedName("vat") val vat: Int,
        @SerializedName("estiTotal") val estiTotal: Int
    ) : Serializable {
        override fun toString(): String =
            "Data(carOwnerInfo=$carOwnerInfo, laborRateTp=$laborRateTp, estiParts=$estiParts, " +
                "estiLabor=$estiLabor, vat=$vat, estiTotal=$estiTotal)"

        data class CarOwnerInfo(
            @SerializedName("carName") val carName: String,
            @SerializedName("mile") val mile: String,
            @SerializedName("outyear") val outyear: String,
            @SerializedName("vin") val vin: String
        ) : Serializable

        /**
         * Parts and labor lines share this type, and the JSON key nm lands in the name property.
         */
        data class PartItem(
            @SerializedName("nm") val name: String,
            @SerializedName("price") val price: Int
        ) : Serializable {
            override fun toString(): String = "PARTS(nm=$name, price=$price)"
        }
    }
}
