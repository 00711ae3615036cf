package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson skips unknown keys, so a subCode in this response is dropped.
 */
data class InCarConnectCheckData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: Data
) {
    // 차량과의 연결여부 및 차량에 등록된 계정여부, 연동된 차량의VIN
    data class Data (
        // "Y" : 연결 가능 차량, "N" : 연결 불가 차량
        // "T" : 단말 테스트 허용 차량, "S": 스캔 허용 차량
        @SerializedName("result")
        var result: String?,
        // 차량연결 조건 유무(스마트폰계정유무), 충족(Y), 미충족(N)
        @SerializedName("ynAccessStatus")
        var ynAccessStatus: String?,
        // 차량에 등록된 스마트폰 계정정보 등록 날짜
        @SerializedName("dtAccountRegRsm")
        var dtAccountRegRsm: String?,
        // 시동ON 후 계기판에 표시된 VIN 정보
        @SerializedName("dsAccessVinRsm")
        var dsAccessVinRsm: String?
    )
}
