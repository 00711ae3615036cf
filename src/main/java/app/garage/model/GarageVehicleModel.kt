/*
 * Models one garage vehicle entry that Gson builds from JSON, pairing the vehicle detail with its
 * sharing status, owner name, time window and share identifiers.
 */
package app.garage.model

import app.model2.VehiclesData
import com.google.gson.annotations.SerializedName

/**
 * Only data is read-only; each sharing field is nullable and reassignable, so callers must handle
 * absent values.
 */
data class GarageVehicleModel(
    @SerializedName("data")
    val data: VehiclesData.VehicleDetail,
    @SerializedName("sharingStatus")
    var sharingStatus: Long?,
    @SerializedName("ownerName")
    var ownerName: String?,
    @SerializedName("startTime")
    var startTime: Long?,
    @SerializedName("endTime")
    var endTime: Long?,
    @SerializedName("function")
    var function: Int?,
    @SerializedName("shareType")
    var shareType: Int?,
    @SerializedName("shareId")
    var shareId: String?
) {
}
