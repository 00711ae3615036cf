/*
 * Gson pairs a SharingEntity, under the capitalized JSON key SharingEntity, with an accepted flag.
 */
package app.vehicle.model

import com.jallatec.carShare.entity.SharingEntity
import com.google.gson.annotations.SerializedName

data class SharingDataModel(
    @SerializedName("SharingEntity")
    val SharingEntity: SharingEntity,
    @SerializedName("accepted")
    val accepted: Boolean
)
