/*
 * Gson maps a JSON envelope of code, subCode, message and a data array onto EstimateListResponse,
 * turning each array element into an EstimateItem. The @SerializedName keys, not the Kotlin
 * property names, decide which JSON field fills each property.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class EstimateListResponse(
    @SerializedName("code")
    val code:Int,

    @SerializedName("subCode")
    val subCode:Int,

    @SerializedName("message")
    val message:String,

    @SerializedName("data")
    val data: ArrayList<EstimateItem>,

)
{
    /**
     * Implements java.io.Serializable, so items can be written with Java object serialization;
     * every field, including the total amount and times, stays a String as received.
     */
    data class EstimateItem(
        @SerializedName("shopCd")
        val shopCode:String,
        @SerializedName("shopNm")
        val shopName:String,
        @SerializedName("estiNo")
        val estimateNo:String,
        @SerializedName("estiDate")
        val estimateDate:String,
        @SerializedName("repairType")
        val repairType:String,
        @SerializedName("amtTotal")
        val amountTotal:String,
        @SerializedName("rateVehiTp")
        val rateVehicleType:String,
        @SerializedName("insTm")
        val insertTime:String,
        @SerializedName("updTm")
        val updateTime:String
    ):java.io.Serializable {
        /**
         * Labels the output with the JSON key names rather than the property names.
         */
        override fun toString() = "Data(shopCd=$shopCode, shopNm=$shopName, estiNo=$estimateNo, estiDate=$estimateDate, " +
                "repairType=$repairType, amtTotal=$amountTotal, rateVehiTp=$rateVehicleType, insTm=$insertTime, " +
                "updTm=$updateTime)"
    }

    /**
     * The data list prints through ArrayList's toString, which calls each EstimateItem's toString
     * in turn.
     */
    override fun toString() = "EstimateListData(code=$code, subCode=$subCode, message=$message, data=$data)"
}
