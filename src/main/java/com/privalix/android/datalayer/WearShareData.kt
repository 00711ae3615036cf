/*
 * Gson payload sent to the watch; each @SerializedName fixes its JSON key, and default Gson drops
 * null fields.
 */
package com.privalix.android.datalayer

import com.google.gson.annotations.SerializedName

data class WearShareData(
    @SerializedName("token")
    val token: String,
    @SerializedName("personId")
    val personId: String,
    @SerializedName("vin")
    val vin: String?,
    @SerializedName("carName")
    val carName: String?,
    @SerializedName("vehicleImgUrl")
    val vehicleImgUrl: String?,
    @SerializedName("fuelCd")
    val fuelCd: String?,
    @SerializedName("isLiveDomain")
    val isLiveDomain: Boolean?,
    @SerializedName("mobileVer")
    val mobileVer: Int?
)
