/*
 * Models one reservation-list response for Gson to deserialize. An outer envelope carries a status
 * code, a sub-code, a message and the list of reservation items. Each item maps short JSON keys to
 * readable Kotlin property names through SerializedName annotations. Each item also offers helpers
 * that join the split manager phone parts and a hand-written toString keyed by the JSON names.
 * Items are Serializable, so Java serialization of an item also needs centerInfo's type to be
 * serializable.
 */
package app.model2

import auth.AsCenterData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The envelope holds the response status in code and subCode plus a message, with every
 * reservation row in data. Gson fills these fields by their annotated JSON keys.
 */
data class ReservationManageData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("subCode")
    val subCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: ArrayList<ReservationItem>,
) {
    /**
     * One reservation row. The JSON keys differ from the property names, so a renamed property
     * keeps working as long as its SerializedName value stays the same.
     */
    data class ReservationItem(
        @SerializedName("rsrvdateF")
        val reserveDateFrom: String,
        @SerializedName("trnYn2")
        val transferYn: String,
        @SerializedName("repairtp")
        val repairType: String,
        @SerializedName("userid")
        val userId: String,
        @SerializedName("telno")
        val telNo: String,
        @SerializedName("telno1")
        val telNo1: String,
        @SerializedName("telno2")
        val telNo2: String,
        @SerializedName("telno3")
        val telNo3: String,
        @SerializedName("rsvSts")
        val rsvStatus: String,
        @SerializedName("rsvStsCode")
        val rsvStatusCode: String,
        @SerializedName("rsrvdate")
        val reserveDate: String,
        @SerializedName("realentryyn")
        val realEntryYn: String,
        @SerializedName("rsrvmantelno1")
        val managerTelNo1: String,
        @SerializedName("rsrvmantelno2")
        val managerTelNo2: String,
        @SerializedName("rsrvmantelno3")
        val managerTelNo3: String,
        @SerializedName("rnum")
        val rnum: String,
        @SerializedName("rnum2")
        val rnum2: String,
        @SerializedName("cancelyn")
        val cancelYn: String,
        @SerializedName("rsrvDt")
        val reserveDt: String,
        @SerializedName("rdtcar")
        val rdtCar: String,
        @SerializedName("IVin")
        val vin: String,
        @SerializedName("totcnt")
        val totalCount: Int,
        @SerializedName("page")
        val page: String,
        @SerializedName("rsrvmanmobno1")
        val managerMobNo1: String,
        @SerializedName("rsrvmanmobno2")
        val managerMobNo2: String,
        @SerializedName("rsrvmanmobno3")
        val managerMobNo3: String,
        @SerializedName("rsrvmemo")
        val memo: String,
        @SerializedName("webrsrvno")
        val webReserveNo: String,
        @SerializedName("rsrvhour")
        val reserveHour: String,
        @SerializedName("rsrvmannm")
        val managerName: String,
        @SerializedName("rsrvhourF")
        val reserveHourFrom: String,
        @SerializedName("totPage")
        val totPage: String,
        @SerializedName("rsrvno")
        val reserveNo: String,
        @SerializedName("mobno")
        val mobileNo: String,
        @SerializedName("mobno1")
        val mobileNo1: String,
        @SerializedName("mobno2")
        val mobileNo2: String,
        @SerializedName("mobno3")
        val mobileNo3: String,
        @SerializedName("gb")
        val gb: String,
        @SerializedName("mainCar")
        val mainCar: String,
        @SerializedName("vehiregno")
        val vehicleRegNo: String,
        @SerializedName("regdate")
        val regDate: String,
        @SerializedName("itercode")
        val itemCode: String,
        @SerializedName("itercode2")
        val itemCodes: ArrayList<String>,
        @SerializedName("trnYn")
        val trnYn: String,
        @SerializedName("asrName")
        val asrName: String,
        @SerializedName("centerInfo")
        val centerInfo: AsCenterData.AsCenterEntry
    ) : Serializable {

        // Builds the manager's landline number from its three stored parts.
        fun getManagerPhone(): String {
            // All three parts must be non-empty. If any one is empty, the method returns the
            // placeholder text instead of a partial number with stray hyphens.
            return if (managerTelNo1.isNotEmpty() && managerTelNo2.isNotEmpty() && managerTelNo3.isNotEmpty()) {
                // For example, "02", "123" and "4567" give "02-123-4567". With "02", "" and
                // "4567", the placeholder is returned.
                managerTelNo1 + "-" + managerTelNo2 + "-" + managerTelNo3
            } else "정보없음"
        }

        // Builds the manager's mobile number from the separate rsrvmanmobno parts, using the same
        // rule as getManagerPhone.
        fun getManagerMobile(): String {
            // The number is joined only when all three mobile parts are non-empty. Otherwise the
            // same placeholder text as getManagerPhone is returned.
            return if (managerMobNo1.isNotEmpty() && managerMobNo2.isNotEmpty() && managerMobNo3.isNotEmpty()) {
                managerMobNo1 + "-" + managerMobNo2 + "-" + managerMobNo3
            } else "정보없음"
        }

        // Printed with the serialized field names
        override fun toString(): String {
            // This replaces the data-class toString and starts with "Data(" rather than the class
            // name. Fields appear in declaration order. itemCodes prints through ArrayList's own
            // format, such as [A, B], and centerInfo through its own toString. Because this string
            // is written by hand, any property added to the class must also be added here to show
            // up.
            return "Data(rsrvdateF=" + reserveDateFrom + ", trnYn2=" + transferYn + ", repairtp=" + repairType +
                ", userid=" + userId + ", telno=" + telNo + ", telno1=" + telNo1 + ", telno2=" + telNo2 +
                ", telno3=" + telNo3 + ", rsvSts=" + rsvStatus + ", rsvStsCode=" + rsvStatusCode +
                ", rsrvdate=" + reserveDate + ", realentryyn=" + realEntryYn + ", rsrvmantelno1=" + managerTelNo1 +
                ", rsrvmantelno2=" + managerTelNo2 + ", rsrvmantelno3=" + managerTelNo3 + ", rnum=" + rnum +
                ", rnum2=" + rnum2 + ", cancelyn=" + cancelYn + ", rsrvDt=" + reserveDt + ", rdtcar=" + rdtCar +
                ", IVin=" + vin + ", totcnt=" + totalCount + ", page=" + page + ", rsrvmanmobno1=" + managerMobNo1 +
                ", rsrvmanmobno2=" + managerMobNo2 + ", rsrvmanmobno3=" + managerMobNo3 + ", rsrvmemo=" + memo +
                ", webrsrvno=" + webReserveNo + ", rsrvhour=" + reserveHour + ", rsrvmannm=" + managerName +
                ", rsrvhourF=" + reserveHourFrom + ", totPage=" + totPage + ", rsrvno=" + reserveNo +
                ", mobno=" + mobileNo + ", mobno1=" + mobileNo1 + ", mobno2=" + mobileNo2 + ", mobno3=" + mobileNo3 +
                ", gb=" + gb + ", mainCar=" + mainCar + ", vehiregno=" + vehicleRegNo + ", regdate=" + regDate +
                ", itercode=" + itemCode + ", itercode2=" + itemCodes + ", trnYn=" + trnYn +
                ", asrName=" + asrName + ", centerInfo=" + centerInfo + ")"
        }
    }
}
