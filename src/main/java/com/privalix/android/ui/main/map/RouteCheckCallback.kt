/*
 * Runs after a route check. If route points exist, it starts the per-leg chain at leg 0, which
 * DistanceCallback continues. Otherwise it shows the trip total in km and clears loading. The list
 * is read through a shared holder, so its contents at callback time decide the branch.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.util.NumberFormatHelper
import kotlin.jvm.internal.Ref

class RouteCheckCallback(
    private val fragment: MapFragment,
    private val routePoints: Ref.ObjectRef<ArrayList<String>>
): MapViewModel.RouteListener {

    override fun onSuccess() {
        if (!routePoints.element.isNullOrEmpty()) {
            fragment.showRouteStep(0,0.0) // 첫번째 경로 거리 계산
        } else {
            val model = fragment.mapViewModel
            if(model.tripSummary.value?.totalDistance != null){
                val total = model.tripSummary.value?.totalDistance!!.toDouble()/1000

                fragment.binding.routeSheet.tvDistance.text =
                    NumberFormatHelper.formatDistance(total)
            }
            model.loadingState.postValue(0)

        }
    }
}
