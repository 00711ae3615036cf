/*
 * Models the JSON reply for one order's detail, read with Gson. The outer response wraps a status
 * code, sub-code and message around a single OrderDetail, which holds a list of ProductDetail
 * entries, each with its own list of ProductOption entries. Each @SerializedName ties a Kotlin
 * property to its JSON key, so a property can be renamed, but changing the string breaks the
 * mapping. Every class overrides toString to print JSON keys instead of property names. The three
 * nested classes are Serializable, so an OrderDetail with its products and options can go through
 * Java serialization.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the nested classes implement Serializable, so this wrapper cannot itself be written with
 * Java serialization, while its data can.
 */
data class OrderDetailResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: OrderDetail
) {
    // String form uses the serialized field names
    override fun toString(): String =
        "OrderDetailListData(code=$code, subCode=$subCode, message=$message, data=$data)"

    /**
     * All properties are var and feed the generated equals and hashCode, so changing one after the
     * object is put in a hash-based set or map breaks lookup. Only discount, couponDiscount,
     * entryTime, exitTime and products are nullable, so callers must handle null for these.
     */
    data class OrderDetail(
        @SerializedName("result") var result: String,
        @SerializedName("nmShop") var shopName: String,
        @SerializedName("noOrder") var orderNo: String,
        @SerializedName("noOrderUser") var orderUserNo: String,
        @SerializedName("bizKind") var bizKind: String,
        @SerializedName("nmOrder") var orderName: String,
        @SerializedName("dtReg") var regDate: String,
        @SerializedName("atCommissionRate") var commissionRate: Int,
        @SerializedName("atSendPrice") var sendPrice: Int,
        @SerializedName("atDisct") var discount: Int?,
        @SerializedName("atCpnDisct") var couponDiscount: Int?,
        @SerializedName("cdGasKind") var gasKind: String,
        @SerializedName("atGasPrice") var gasPrice: Int,
        @SerializedName("noApproval") var approval: Int,
        @SerializedName("atPrice") var price: Int,
        @SerializedName("atPricePg") var pricePg: Int,
        @SerializedName("cdStatus") var status: String,
        @SerializedName("nmStatus") var statusName: String,
        @SerializedName("noShop") var shopNo: Int,
        @SerializedName("noSite") var siteNo: Int,
        @SerializedName("cdCardCorp") var cardCorpCode: String,
        @SerializedName("cardCorp") var cardCorp: String,
        @SerializedName("noCardUser") var cardUserNo: String,
        @SerializedName("dsCarNumber") var carNumber: String,
        @SerializedName("dtEntryTime") var entryTime: String?,
        @SerializedName("dtExitTIme") var exitTime: String?,
        @SerializedName("dsResOrderNo") var resOrderNo: String,
        @SerializedName("dtRes") var resDate: String,
        @SerializedName("pgBillResult") var billResult: String,
        @SerializedName("deResMsg") var resMessage: String,
        @SerializedName("listProduct") var products: ArrayList<ProductDetail>?
    ) : Serializable {

        // Products print through ProductDetail.toString, so the whole order tree appears in one
        // string, and a null list prints as null.
        override fun toString(): String =
            "Data(result=$result, nmShop=$shopName, noOrder=$orderNo, noOrderUser=$orderUserNo, bizKind=$bizKind" +
                ", nmOrder=$orderName, dtReg=$regDate, atCommissionRate=$commissionRate, atSendPrice=$sendPrice" +
                ", atDisct=$discount, atCpnDisct=$couponDiscount, cdGasKind=$gasKind, atGasPrice=$gasPrice" +
                ", noApproval=$approval, atPrice=$price, atPricePg=$pricePg, cdStatus=$status, nmStatus=" +
                "$statusName, noShop=$shopNo, noSite=$siteNo, cdCardCorp=$cardCorpCode, cardCorp=$cardCorp, noCardUser=" +
                "$cardUserNo, dsCarNumber=$carNumber, dtEntryTime=$entryTime, dtExitTIme=$exitTime, dsResOrderNo=$resOrderNo" +
                ", dtRes=$resDate, pgBillResult=$billResult, deResMsg=$resMessage, listProduct=$products)"

        // Must stay Serializable, or serializing an OrderDetail with a non-null products list
        // throws NotSerializableException. productNo is Long, while the other numbers are Int.
        data class ProductDetail(
            @SerializedName("atPriceProduct") var price: Int,
            @SerializedName("ctInven") var stock: Int,
            @SerializedName("nmProduct") var name: String,
            @SerializedName("noProduct") var productNo: Long,
            @SerializedName("option") var options: ArrayList<ProductOption>?
        ) : Serializable {

            /**
             * For example, price 1000, stock 3, name A, productNo 7 and no options print as
             * Detail(atPriceProduct=1000, ctInven=3, nmProduct=A, noProduct=7, option=null).
             */
            override fun toString(): String =
                "Detail(atPriceProduct=$price, ctInven=$stock, nmProduct=$name, noProduct=$productNo" +
                    ", option=$options)"

            /**
             * Unlike the parent classes, every field here is nullable, so readers must handle null
             * for each one.
             */
            data class ProductOption(
                @SerializedName("noOption") var optionNo: Int?,
                @SerializedName("addPrice") var addPrice: Int?,
                @SerializedName("nmOptionGroup") var groupName: String?,
                @SerializedName("nmOption") var name: String?
            ) : Serializable {
                /**
                 * An option with all four fields null prints as Option(noOption=null,
                 * addPrice=null, nmOptionGroup=null, nmOption=null).
                 */
                override fun toString(): String =
                    "Option(noOption=$optionNo, addPrice=$addPrice, nmOptionGroup=$groupName" +
                        ", nmOption=$name)"
            }
        }
    }
}
