/*
 * Gson maps the version check reply's JSON keys, named in @SerializedName, onto an envelope of
 * code, subCode and message that wraps a nested VersionData.
 */
package app.model2

import com.google.gson.annotations.SerializedName

// 앱버전 체크
data class AppVerResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("subCode")
    val subCode: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: VersionData
) {
    /**
     * The printed label is AppVerData rather than the class name, and the nested VersionData
     * prints through its own toString.
     */
    override fun toString(): String =
        "AppVerData(code=$code, subCode=$subCode, message=$message, data=$data)"

    data class VersionData(
        @SerializedName("latestVer")
        var latestVer: String,
        @SerializedName("update")
        var update: String,
        @SerializedName("force")
        var force: String
    ) {
        override fun toString(): String =
            "Data(latestVer=$latestVer, update=$update, force=$force)"
    }
}
