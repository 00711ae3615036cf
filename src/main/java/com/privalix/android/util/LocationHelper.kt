/*
 * Wraps the fused location provider and the system location checks for one Context. Callers check
 * hasLocationPermission and isLocationEnabled, request permission or open settings when a check
 * fails, and then pair startLocationUpdates with stopLocationUpdates using the same callback. The
 * request is built once in init: high-accuracy fixes every five seconds, delivered on the main
 * thread.
 */
package com.privalix.android.util

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class LocationHelper(val context: Context) {
    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    var fusedLocationClient: FusedLocationProviderClient
    var locationRequest: LocationRequest

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        locationRequest = createLocationRequest()
    }

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 5 * 1000L
        fun getUpdateIntervalMillis() = UPDATE_INTERVAL_MILLIS
    }

    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS)
            .apply {
                // Granularity 0 is the permission-level setting, so fixes are fine or coarse
                // according to what the user granted. Waiting for an accurate location can delay
                // the first fix.
                setGranularity(0)
                setWaitForAccurateLocation(true)
            }.build()
    }

    fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The intent has no new-task flag, so context is expected to be an Activity.
        context.startActivity(intent)
    }

    fun isLocationEnabled(): Boolean {

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun requestLocationPermission(requestcode: Int) {
        // Throws ClassCastException unless context is an Activity. The answer arrives in that
        // Activity's permission-result callback with requestcode.
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
            requestcode
        )
    }

    /**
     * Permission is not checked here. Callers must confirm hasLocationPermission first, or the
     * provider throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(locationCallback: LocationCallback) {
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    fun stopLocationUpdates(locationCallback: LocationCallback) {
        // Flushing first delivers any batched locations to the callback before it is removed.
        fusedLocationClient.flushLocations()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Both fine and coarse grants are required, so approximate-only access returns false.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }
}
