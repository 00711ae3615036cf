package com.privalix.android.ui.main.map

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.privalix.android.util.AppLogger

/**
 * Only logs availability changes; delivered locations are ignored, so this callback never drives
 * position updates.
 */
class LocationCallbackImpl : LocationCallback() {
    override fun onLocationAvailability(availability: LocationAvailability) {
        AppLogger.logVerbose("onLocationAvailability ${availability.isLocationAvailable}")
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // Location results are not used here
    }
}
