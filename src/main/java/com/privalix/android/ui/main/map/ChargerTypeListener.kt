/*
 * Handles a charger type picked in the bottom sheet. It stores the filter on the map fragment and
 * searches for charging stations around the current point, then logs an event for the stored
 * vehicle.
 */
package com.privalix.android.ui.main.map

import model.ChargerFilter

class ChargerTypeListener(private val fragment: MapFragment) :
    ChargerTypeBottomSheet.ChargerSelectListener {

    override fun onChargerSelected(data: ChargerFilter) {
        with(fragment) {
            selectedChargerType = data
            // With no known position, only a location request is made and no search runs; the
            // chosen filter has already been stored above.
            if (getCurrentPoint() == null) {
                requestCurrentLocation()
                return
            }
            // A null type code is sent as an empty string, and the radius is multiplied by 1000 (a
            // filter radius of 5 is sent as 5000).
            mapViewModel.searchChargingStations(
                data.typeCode ?: "",
                100,
                getCurrentPoint()!!.latitude,
                getCurrentPoint()!!.longitude,
                data.radius * 1_000
            )
            // The event log is sent only when vehicle data is present in preferences.
            mPref.vehiclesData?.let { vehicle ->
                mapViewModel.sendEventLog(
                    vehicle.vin,
                    vehicle.carName,
                    "EC_1",
                    "",
                    mPref.consolidation
                )
            }
        }
    }
}
