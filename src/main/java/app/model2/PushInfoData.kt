/*
 * Gson maps a push-settings response onto these classes, with status fields at the top and the
 * settings in a nested data object.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class PushInfoData(
    @SerializedName("code")
    val code : Int,
    @SerializedName("subCode")
    val subCode : Int,
    @SerializedName("message")
    val message : String,
    @SerializedName("data")
    val data: Data
){
    /**
     * Flags are strings, not booleans; Gson fills fields by reflection, so a key missing from the
     * JSON can leave null despite the non-null types.
     */
    data class Data(
        @SerializedName("notiSetYn")
        val notiSetYn : String,
        @SerializedName("dtlNotiSet1Yn")
        val dtlNotiSet1Yn : String,
        @SerializedName("dtlNotiSet2Yn")
        val dtlNotiSet2Yn : String,
        @SerializedName("dtlNotiSet3Yn")
        val dtlNotiSet3Yn : String,
        @SerializedName("dtlNotiSet4Yn")
        val dtlNotiSet4Yn : String,
        @SerializedName("dtlNotiSet5Yn")
        val dtlNotiSet5Yn : String,
        @SerializedName("badgeCnt")
        val badgeCnt : Int,
        @SerializedName("locInfoUseYn")
        val locInfoUseYn : String
    )

}
