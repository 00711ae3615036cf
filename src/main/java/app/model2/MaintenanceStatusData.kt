/*
 * Gson maps a JSON response onto this class: the code, subCode and message come with a list of
 * Data entries, one per record, in the order the JSON array gives them.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class MaintenanceStatusData (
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
     * Each entry implements Serializable so it can be passed through Java serialization; its date
     * and time fields stay raw strings with no parsing or format check here.
     */
    data class Data (
        @SerializedName("shopNm")
        val shopNm: String,

        @SerializedName("rcptNo")
        val rcptNo: String,

        @SerializedName("vin")
        val vin: String,

        @SerializedName("sttCd")
        val sttCd: String,

        @SerializedName("sttNm")
        val sttNm: String,

        @SerializedName("repairStartDt")
        val repairStartDt: String,

        @SerializedName("repairEndDt")
        val repairEndDt: String,

        @SerializedName("insTm")
        val insTm: String
    ): Serializable
}
