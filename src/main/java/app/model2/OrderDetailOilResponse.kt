/*
 * Holds the parsed JSON reply for one order's detail, with Gson mapping each @SerializedName key
 * onto these nested classes. The reply gives code, subCode and message plus one Data record
 * holding shop, payment, card, car and status fields and an optional product list. Each product
 * Detail may carry its own list of Option entries. Data, Detail and Option implement Serializable
 * so the record can be passed on by Java serialization, but the outer wrapper does not.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection without Kotlin's null checks, so a missing key or JSON null can
 * leave a non-null property such as data holding null.
 */
data class OrderDetailOilResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("result") var result: String,
        @SerializedName("nmShop") var nmShop: String,
        @SerializedName("noOrder") var noOrder: String,
        @SerializedName("noOrderUser") var noOrderUser: String,
        @SerializedName("bizKind") var bizKind: String,
        @SerializedName("nmOrder") var nmOrder: String,
        @SerializedName("dtReg") var dtReg: String,        // 주문일자
        @SerializedName("atCommissionRate") var atCommissionRate: Int, //수수료율
        @SerializedName("atSendPrice") var atSendPrice: Int,   // 주유/충전금액
        @SerializedName("atDisct") var atDisct: Int?,       // 할인금액
        @SerializedName("atCpnDisct") var atCpnDisct: Int?,
        @SerializedName("cdGasKind") var cdGasKind: String,    // 유종코드
        @SerializedName("atGasPrice") var atGasPrice: Int,     // 유류단가,
        @SerializedName("noApproval") var noApproval: Int,   // 승인번호
        @SerializedName("atPrice") var atPrice: Int,
        @SerializedName("atPricePg") var atPricePg: Int,       // 결제금액
        @SerializedName("cdStatus") var cdStatus: String,      // 주문상태 코드
        @SerializedName("nmStatus") var nmStatus: String,
        @SerializedName("noShop") var noShop: Int,           // 상점번호
        @SerializedName("noSite") var noSite: Int,           // 사이트번호
        @SerializedName("cdCardCorp") var cdCardCorp: String,
        @SerializedName("cardCorp") var cardCorp: String,    // 카드사명
        @SerializedName("noCardUser") var noCardUser: String,    // 카드 번호
        @SerializedName("dsCarNumber") var dsCarNumber: String,    // 차량번호
        @SerializedName("dtEntryTime") var dtEntryTime: String?,
        @SerializedName("dtExitTIme") var dtExitTIme: String?,
        @SerializedName("dsResOrderNo") var dsResOrderNo: String,
        @SerializedName("dtRes") var dtRes: String,
        @SerializedName("pgBillResult") var pgBillResult: String,
        @SerializedName("deResMsg") var deResMsg: String,
        @SerializedName("listProduct") var listProduct: ArrayList<Detail>?
        ) : Serializable
    {
        // ctInven is a Float, so fractional amounts parse, and noProduct is a Long, so ids beyond
        // the Int range fit.
        data class Detail(
            @SerializedName("atPriceProduct") var atPriceProduct: Int,
            @SerializedName("ctInven") var ctInven: Float,
            @SerializedName("nmProduct") var nmProduct: String,
            @SerializedName("noProduct") var noProduct: Long,
            @SerializedName("option" ) var option: ArrayList<Option>?
        ) : Serializable {
            /**
             * Every Option property is nullable, so callers must handle null for each one before
             * use.
             */
            data class Option(
                @SerializedName("noOption") var noOption : Int?,
                @SerializedName("addPrice") var addPrice : Int?,
                @SerializedName("nmOptionGroup") var nmOptionGroup : String?,
                @SerializedName("nmOption") var nmOption : String?
            ) : Serializable
        }
    }
}
