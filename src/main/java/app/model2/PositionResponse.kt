package app.model2

import com.google.gson.annotations.SerializedName

/**
 * 차량 위치 API의 Response를 나타냅니다.
 * @param code 응답 코드입니다.
 * @param subCode 응답 세부 코드입니다.
 * @param message 상태 메시지
 * @param data 차량 위치 정보입니다.
 */
data class PositionResponse(
    @SerializedName(value = "code")
    val code : Int,

    @SerializedName(value = "subCode")
    val subCode : Int,

    @SerializedName(value = "message")
    val message : String,

    @SerializedName(value = "data")
    val data : Data
){
    /**
     * 종료 위치 정보를 나타냅니다.
     * @param endX 대상의 X 좌표입니다.
     * @param endY 대상의 Y 좌표입니다.
     * @param flag 위치 플래그입니다.
     */
    data class Data(
        @SerializedName(value = "endX")
        val endX : String,

        @SerializedName(value = "endY")
        val endY : String,

        @SerializedName(value = "flag")
        val flag : Boolean
    )
}
