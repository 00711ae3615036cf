package com.privalix.android.ui.main.map

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.privalix.android.util.AppLogger

/**
 * Logs availability changes and hands each delivered location on to the map, which handles it as
 * the fix it asked for (AddressLookupHandler requests these updates when there is no fix yet).
 */
class LocationCallbackImpl(private val fragment: MapFragment) : LocationCallback() {
    override fun onLocationAvailability(availability: LocationAvailability) {
        AppLogger.logVerbose("onLocationAvailability ${availability.isLocationAvailable}")
    }

    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.lastLocation?.let { fragment.onLocationUpdate(it) }
    }
}
