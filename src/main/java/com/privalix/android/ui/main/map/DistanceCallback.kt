/*
 * Receives one leg's distance in meters from MapViewModel and writes route-sheet labels in km.
 * Mode 0, the first leg, chains to showRouteStep(1, distance) when there is more than one route
 * point. Otherwise it shows what remains of the trip total. Mode 1 uses totalDistance, the first
 * leg's km, to work out the rest after the second stop.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.util.AppLogger
import com.privalix.android.util.NumberFormatHelper

class DistanceCallback(
    private val fragment: MapFragment,
    private val mode: Int,      // 0: 첫 번째 구간, 1: 두 번째 구간
    private val totalDistance: Double // 이전 구간 거리(km)
): MapViewModel.DistanceListener {
    override fun onSuccess(distance: String) {
        if (mode == 0) {
            // Meters become km, so "12500" gives 12.5.
            val distance = distance.toDouble() / 1000
            fragment.binding.routeSheet.tvDistance.text =
                NumberFormatHelper.formatDistance(distance)
            if (fragment.routePoints.size > 1) {
                fragment.showRouteStep(1, distance)   //두번째 경유지 구간 거리 계산
            } else {
                val model = fragment.mapViewModel
                if (model.tripSummary.value?.totalDistance != null) {
                    val total = model.tripSummary.value?.totalDistance!!.toDouble() / 1000

                    // The remainder after stop one is total minus the first leg: a 30 km total and
                    // a 12.5 km leg give 17.5.
                    fragment.binding.routeSheet.stopPoint1.tvDistanceAfter.text =
                        NumberFormatHelper.formatDistance(total - distance)
                }
                model.loadingState.postValue(0)
            }
        } else if (mode == 1) {
            val distance = distance.toDouble() / 1000
            fragment.binding.routeSheet.stopPoint1.tvDistanceAfter.text =
                NumberFormatHelper.formatDistance(distance)
            if (fragment.routePoints.size > 2) {
                AppLogger.logError("경유지가 2개 이상인 경우 발생 ")
            } else {
                val model = fragment.mapViewModel
                if (model.tripSummary.value?.totalDistance != null) {
                    val total = model.tripSummary.value?.totalDistance!!.toDouble() / 1000

                    // With a 30 km total, a 12.5 km first leg and a 10 km second leg, this shows
                    // 7.5.
                    fragment.binding.routeSheet.stopPoint2.tvDistanceAfter.text =
                        NumberFormatHelper.formatDistance(total - distance - totalDistance)

                }
            }
            // In mode 1, loading is cleared on both branches. In mode 0 it is cleared only when no
            // next leg is chained. Any other mode changes nothing.
            fragment.mapViewModel.loadingState.postValue(0)
        }
    }

}
