/*
 * Gson maps the JSON response of the passenger (sharer) query to this class: a code, a subCode and
 * a message, plus a reassignable list of Data rows.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * 동승자 조회 응답 json data class
 */
data class VehicleSharerData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("subCode")
    val subCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    var data: ArrayList<Data>
) {
    data class Data(
        @SerializedName("regDate")
        val regDate: String, // 등록일시
        @SerializedName("UName")
        val uName: String, // 이름
        @SerializedName("ptnUserResnoDi")
        val ptnUserResnoDi: String,
        @SerializedName("orgUserResnoDi")
        val orgUserResnoDi: String,
    )
}
