/*
 * Holds a server response parsed through Gson's SerializedName mappings: a header of code, subCode
 * and message, plus a list of service-center entries. Each entry is Serializable, so it can be
 * passed whole through Java serialization. Callers read entries from data and use formatPhone and
 * hasTel to show contact numbers.
 */
package auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Envelope for the response; data keeps the entries in the order they were parsed.
 */
data class AsCenterData(
        @SerializedName("code") val code: Int,
        @SerializedName("subCode") val subCode: Int,
        @SerializedName("message") val message: String,
        @SerializedName("data") val data: ArrayList<AsCenterEntry>
) {
    /**
     * distance is the only var, so it is the one field a caller can overwrite after parsing. Every
     * field type, including the nullable ArrayList of hours, is serializable.
     */
    data class AsCenterEntry(
            @SerializedName("distance") var distance: String,
            @SerializedName("asrName") val asrName: String,
            @SerializedName("asrAddr") val asrAddr: String,
            @SerializedName("asrAddr1") val asrAddr1: String,
            @SerializedName("asrAddr2") val asrAddr2: String,
            @SerializedName("asrAddrRoad") val asrAddrRoad: String,
            @SerializedName("asrGubun") val asrGubun: String,
            @SerializedName("asrStatus") val asrStatus: String,
            @SerializedName("asrRegDate") val asrRegDate: String,
            @SerializedName("asrRefCode") val asrRefCode: String,
            @SerializedName("asrCode") val asrCode: Int,
            @SerializedName("asrType") val asrType: String,
            @SerializedName("asrTel1") val asrTel1: String,
            @SerializedName("asrTel2") val asrTel2: String,
            @SerializedName("asrTel3") val asrTel3: String,
            @SerializedName("asrFax1") val asrFax1: String,
            @SerializedName("asrFax2") val asrFax2: String,
            @SerializedName("asrFax3") val asrFax3: String,
            @SerializedName("asrArea1") val asrArea1: String,
            @SerializedName("asrArea2") val asrArea2: String,
            @SerializedName("asrZip1") val asrZip1: String,
            @SerializedName("asrZip2") val asrZip2: String,
            @SerializedName("asrShortNm") val asrShortNm: String,
            @SerializedName("assLat") val assLat: String,
            @SerializedName("assLon") val assLon: String,
            @SerializedName("assAsacod") val assAsacod: Int,
            @SerializedName("assAslcod") val assAslcod: Int,
            @SerializedName("elv") val elv: String,
            @SerializedName("sido") val sido: String,
            @SerializedName("gugun") val gugun: String,
            @SerializedName("dong") val dong: String,
            @SerializedName("holidyTxt") val holidyTxt: String,
            @SerializedName("mapX") val mapX: Long,
            @SerializedName("mapY") val mapY: Long,
            @SerializedName("newZipcode") val newZipcode: String,
            @SerializedName("ri") val ri: String,
            @SerializedName("srvGubun") val srvGubun: String,
            @SerializedName("srvGubunSort") val srvGubunSort: String,
            @SerializedName("svrType") val svrType: String,
            @SerializedName("serviceType1") val serviceType1: String,
            @SerializedName("serviceType2") val serviceType2: String,
            @SerializedName("masterYn") val masterYn: String,
            @SerializedName("capaYn") val capaYn: String,
            @SerializedName("promotion") val promotion: String?,
            @SerializedName("gongim") val gongim: String,
            @SerializedName("svcType") val svctype: String,
            @SerializedName("tdCars") val tdCars: String?,
            @SerializedName("night") val night: String,
            @SerializedName("hourList") val hourList: ArrayList<String>?
    ) : Serializable {
        // Joins the phone number parts, optionally separated by hyphens.
        fun formatPhone(hyphen: Boolean): String {
            // Gson fills fields reflectively, so asrTel3 can arrive as null despite its non-null
            // type; in that case only the first two parts are joined. With parts 02, 123 and 4567
            // the hyphenated form is 02-123-4567.
            return if (asrTel3 != null) if (hyphen) {
                "$asrTel1-$asrTel2-$asrTel3"
            } else {
                // Plain concatenation without separators, so the same parts give 021234567.
                asrTel1 + asrTel2 + asrTel3
            } else {
                // Two-part form for when asrTel3 is null, for example 02-123 with a hyphen or
                // 02123 without.
                if (hyphen) {
                    "$asrTel1-$asrTel2"
                } else {
                    asrTel1 + asrTel2
                }
            }
        }

        // Checks only the first part, so an entry with an empty asrTel1 reports no phone even if
        // asrTel2 or asrTel3 hold digits.
        fun hasTel(): Boolean {
            return asrTel1 != ""
        }
    }
}
