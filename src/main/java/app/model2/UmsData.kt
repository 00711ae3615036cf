/*
 * Describes a Gson-mapped reply carrying a code, a subCode, a message and a nested customer and
 * vehicle record.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key in its SerializedName annotation, so renaming a Kotlin
 * property leaves the wire format unchanged.
 */
data class UmsData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("subCode")
    val subCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
) {
    /**
     * All fields are var, so the record can be edited after parsing, and phoneNm is the only one
     * typed non-null.
     */
    data class Data(
        @SerializedName("custNm")
        var custNm: String?, // 고객성명
        @SerializedName("postAddr")
        var postAddr: String?, // 주소
        @SerializedName("postAddrDetail")
        var postAddrDetail: String?, // 주소 상세
        @SerializedName("phoneNm")
        var phoneNm: String, // 핸드폰번호
        @SerializedName("email")
        var email: String?, // 이메일
        @SerializedName("vin")
        var vin: String?, // VIN 번호(차대번호)
        @SerializedName("contractNo")
        var contractNo: String?, // 계약번호
        @SerializedName("di")
        var di: String?,
        @SerializedName("carNo")
        var carNo: String?, // 차량번호
        @SerializedName("freeCommitStDt")
        var freeCommitStDt: String?,
        @SerializedName("createId")
        var createId: String? // 생성자 아이디
    )
}
