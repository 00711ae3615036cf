/*
 * Takes the vehicle list returned by getSharedVehicleImage and loads the first entry's
 * vehicleImgUrl into the given ImageView with Glide.
 */
package com.privalix.android.ui.garage

import android.widget.ImageView
import app.model2.VehiclesData
import com.bumptech.glide.Glide
import com.privalix.android.util.AppLogger

/**
 * 공유 차량 이미지 로드 성공 콜백.
 */
internal class SharedVehicleImageCallback(
    private val activity: GarageActivity,
    private val view: ImageView
) : (VehiclesData) -> Unit {
    override fun invoke(vehiclesData: VehiclesData) {
        onSharedVehicleImage(vehiclesData)
    }

    private fun onSharedVehicleImage(vehiclesData: VehiclesData) {
        AppLogger.logDebug("getSharedVehicleImage Success: ${vehiclesData.data}")
        // An empty list leaves the ImageView as it is; entries after the first are ignored.
        if (vehiclesData.data.isNotEmpty()) {
            val url = vehiclesData.data[0].vehicleImgUrl
            // Glide's into() must run on the main thread, so the load is posted through
            // runOnUiThread.
            activity.runOnUiThread {
                loadImage(activity, url, view)
            }
        }
    }

    companion object {
        private fun loadImage(activity: GarageActivity, url: String?, imageView: ImageView) {
            Glide.with(activity.applicationContext)
                .load(url)
                .into(imageView)
        }
    }
}
