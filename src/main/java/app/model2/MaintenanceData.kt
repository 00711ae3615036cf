/*
 * Models a JSON response read with Gson: an envelope holding a result code, a sub-code and a
 * message around a list of records. Only the nested record type implements Serializable, so a
 * record can be serialized on its own, while the envelope cannot.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills each property from the JSON key named in its SerializedName annotation. Gson builds
 * these objects without calling the constructor, so a key missing from the JSON can leave a
 * non-null property such as message or data null at runtime.
 */
data class MaintenanceData(
    @SerializedName("code") val code: Int,
    @SerializedName("subCode") val subCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ArrayList<Data>
) {
    /**
     * Only totcnt, amtVat and amtTotalRevenue are typed Int, so their JSON values must be whole
     * numbers that fit in an Int. Every other field, including the mileage, stays as the raw
     * String it arrives as.
     */
    data class Data(
        @SerializedName("totcnt") val totcnt: Int, // Total count
        @SerializedName("TParts") val tParts: String,
        @SerializedName("carModelS") val carModelS: String,
        @SerializedName("IVehicMagic") val iVehicMagic: String,
        @SerializedName("COutlet") val cOutlet: String,
        @SerializedName("DCarYear") val dCarYear: String, // Car year
        @SerializedName("amtCurrentMilage") val amtCurrentMilage: String, // Current mileage
        @SerializedName("TLabor") val tLabor: String,
        @SerializedName("asrName") val asrName: String,
        @SerializedName("NCustomer") val nCustomer: String,
        @SerializedName("CDeletedFlag") val cDeletedFlag: String,
        @SerializedName("CSaletype") val cSaletype: String,
        @SerializedName("DService") val dService: String,
        @SerializedName("rnum") val rnum: String,
        @SerializedName("IVehicRegno") val iVehicRegno: String,
        @SerializedName("DServiceF") val dServiceF: String,
        @SerializedName("CSmModel") val cSmModel: String,
        @SerializedName("IResnoDi") val iResnoDi: String,
        @SerializedName("ISeq") val iSeq: String,
        @SerializedName("IYyyymmdd") val iYyyymmdd: String,
        @SerializedName("amtVat") val amtVat: Int, // Value-added tax
        @SerializedName("amtTotalRevenue") val amtTotalRevenue: Int, // Total revenue
        @SerializedName("carModel") val carModel: String
    ): Serializable
}
