/*
 * Describes a maintenance-history response mapped by Gson, where a status envelope of code,
 * subCode and message wraps a list of records, each pairing one repair summary with separate part
 * and labor line-item lists.
 */
package app.model2

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The records arrive under the JSON key "data" as a java.util.ArrayList.
 */
data class MaintenanceDetailResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("subCode")
    val subCode: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: ArrayList<Data>
) {
    /**
     * One maintenance record; the keys partDetail and laborDetail map to differently named list
     * properties that share the Detail shape.
     */
    data class Data(
        @SerializedName("repairInfo")
        val repairInfo: RepairInfo,

        @SerializedName("partDetail")
        val partDetailList: ArrayList<Detail>,

        @SerializedName("laborDetail")
        val laborDetailList: ArrayList<Detail>
    ) : Serializable {
        /**
         * Mileage and date stay raw JSON strings, while repairCost is an Int total.
         */
        data class RepairInfo(
            @SerializedName("mile")
            val mile: String,  //정비 주행 거리

            @SerializedName("DServiceF")
            val dServiceF: String,

            @SerializedName("repairCost")
            val repairCost: Int, //정비 총가격

            @SerializedName("DService")
            val dService: String,  //정비 날짜 정보

            @SerializedName("asrName")
            val asrName: String,  //정비 영업소 명

            @SerializedName("TLabor")
            val tLabor: String,

            @SerializedName("CSaletypeNm")
            val cSaletypeNm: String,  //정비 판매유형

            @SerializedName("carModel")
            val carModel: String //정비 차종
        )

        /**
         * One part or labor line item with its quantity and Int price.
         */
        data class Detail(
            @SerializedName("TPlDesc")
            val tPlDesc: String,

            @SerializedName("amtQuantity")
            val amtQuantity: Int,   //소모품 수량 혹은 작업 수량

            @SerializedName("amtServiceValue")
            val amtServiceValue: Int //정비 가격
        )
    }
}
