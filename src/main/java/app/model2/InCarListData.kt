/*
 * Holds a JSON response that Gson maps by the key in each SerializedName. The outer class carries
 * the response code and message. The nested Data carries one vehicle's fields.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the key in its SerializedName. A property can be renamed in
 * Kotlin, but the key string must match the JSON.
 */
data class InCarListData(
    @SerializedName("code") val code:Int,                               /* 응답 코드 */
    @SerializedName("message") val message : String,                    /* 응답 메시지 */
    @SerializedName("data") val data: Data                              /* 차량 정보 */
    ){
    /**
     * Every field here is a nullable var, so a key missing from the JSON stays null and readers
     * must check each one.
     */
    data class Data(
        @SerializedName("result") var result : String?,                  /* 처리구분 */
        @SerializedName("no") var no : String?,                          /* 차량등록번호 */
        @SerializedName("dsCarNumber") var dsCarNumber : String?,        /* 차량번호 */
        @SerializedName("dCarColor") var dCarColor : String?,            /* 차량 색상 */
        @SerializedName("cdGasKind") var cdGasKind : String?,                /* 차량 연료 구분 */
        @SerializedName("gasKind") var gasKind : String?,                /* 차량 연료 */
        @SerializedName("noMaker") var noMaker : Int?,                  /* 제조사 번호 */
        @SerializedName("dsMaker") var dsMaker : String?,                /* 제조사 */
        @SerializedName("seq") var seq : Int?,                           /* 일련번호 */
        @SerializedName("dsKind") var dsKind : String?,                  /* 차종 */
        @SerializedName("ynMainCar") var ynMainCar : String?,            /* 대표차량여부 */


        @SerializedName("ynAccessStatus") var ynAccessStatus : String?,  /* 차키인증여부 */
        @SerializedName("dsAccessVinRsm") var dsAccessVinRsm : String?,  /* 인증차대번호 */
        @SerializedName("dtAccountRegRsm") var dtAccountRegRsm : String? /* 자차인증등록일시 */
        )
}
