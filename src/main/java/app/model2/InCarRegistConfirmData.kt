/*
 * Holds a Gson-mapped reply with a code and a message, plus nested Data holding nullable access
 * token, result and status strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class InCarRegistConfirmData(
    @SerializedName("code") val code:Int,                               /* 응답 코드 */
    @SerializedName("message") val message : String,                    /* 응답 메시지 */
    @SerializedName("data") val data: Data
)
{
    data class Data(
       @SerializedName("accessToken") var accessToken : String?,        /* 인증토큰 */
       @SerializedName("result") var result : String?,                  /* 처리구분 */
       @SerializedName("status") var status : String?,                  /* 처리상태 */
    )
}
