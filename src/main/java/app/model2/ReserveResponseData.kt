/*
 * Holds a Gson-mapped reply whose code, subCode and message sit beside nested Data carrying one
 * nullable web reservation number.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ReserveResponseData(
    @SerializedName("code") val code:Int,                               /* 응답 코드 */
    @SerializedName("subCode") val subCode:Int,                               /* 응답 서브 코드 */
    @SerializedName("message") val message : String,                    /* 응답 메시지 */
    @SerializedName("data") val data: Data



) {
    data class Data(
        @SerializedName("webRsrvNo") val webRsrvNo : String?,            /* 웹렌터카예약번호 */
    )
}
