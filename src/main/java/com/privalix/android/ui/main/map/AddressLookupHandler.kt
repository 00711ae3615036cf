/*
 * Handles one location result for the map screen. With no fix it restarts updates through the
 * LocationHelper held in locationHelper. With a fix it stops updates, stores the location and
 * point on the fragment, runs any pending charger search and builds a new my-location marker. It
 * then reverse-geocodes the coordinates on an IO thread and passes the comma-split address to
 * AddressSuccessHandler on the main thread, or any error to AddressErrorHandler. The marker
 * reaches the map only in the success path, and the subscription is handed to the fragment through
 * addDisposable.
 */
package com.privalix.android.ui.main.map

import android.graphics.BitmapFactory
import android.location.Location
import model.PoiInfo
import com.privalix.android.util.AppLogger
import com.privalix.android.util.LocationHelper
import com.skt.tmap.TMapPoint
import com.skt.tmap.TmapOpenApi
import com.skt.tmap.overlay.PointMarkerItem
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class AddressLookupHandler(
    private val fragment: MapFragment,
    private val helper: LocationHelper,
    private val locationHelper: Ref.ObjectRef<LocationHelper>
) : ((android.location.Location?) -> Unit) {

    override fun invoke(location: android.location.Location?) {
        onLocation(location)
    }

    private fun onLocation(location: Location?) {
        if (location == null) {
            // With no fix, updates start on whatever LocationHelper the shared holder points at
            // now, not on the helper field.
            locationHelper.element.startLocationUpdates(fragment.locationCallback)
            return
        }

        // Once a fix is in hand, the updates tied to fragment.locationCallback are removed.
        helper.fusedLocationClient.removeLocationUpdates(fragment.locationCallback)
        fragment.currentLocation = location
        fragment.myPoint = TMapPoint(location.latitude, location.longitude)
        fragment.showLocationGroup(fragment.myLocationGroup)
        // A charger filter chosen before the fix (ChargerTypeListener) is searched around it now.
        fragment.selectedChargerType?.let {
            // The radius is scaled by 1,000, so a radius of 3 sends 3000. A null typeCode is sent
            // as an empty string.
            fragment.mapViewModel.searchChargingStations(it.typeCode ?: "", 100, location.latitude, location.longitude, it.radius * 1_000)
        }

        val iconBitmap = BitmapFactory.decodeResource(fragment.resources, fragment.iconResId(10005))

        // 내 위치 마커: 아이콘, 앵커(가로 중앙, 하단), 좌표, id 설정
        val locationPoint = TMapPoint(location.latitude, location.longitude)
        // the marker of an earlier fix gives way to this one
        fragment.myLocationMarker?.let { fragment.tMapView?.removeOverlayItem(it) }
        // The old marker is already off the map here, and this one is added only by
        // AddressSuccessHandler, so a failed lookup leaves no my-location marker shown.
        fragment.myLocationMarker = PointMarkerItem().apply {
            setDefaultIcon(iconBitmap)
            setAnchor(0.5f, 1.0f)
            setPosition(locationPoint)
            setId("myLocation")
        }

        // The blocking reverse geocode emits a single list and never calls onComplete. An
        // exception thrown inside create reaches AddressErrorHandler.
        val addressObservable = Observable.create<List<String>> { emitter: ObservableEmitter<List<String>> ->
            val addressInfo = TmapOpenApi().reverseGeocodeAddress(location.latitude, location.longitude, "A10")
            emitter.onNext(addressInfo.fullAddress.split(","))
        }

        // subscribeOn runs the geocode on the IO scheduler, and observeOn delivers both handlers
        // on the main thread so they can touch views.
        val addressDisposable = addressObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                AddressSuccessHandler(fragment, location),
                AddressErrorHandler(fragment)
            )

        fragment.addDisposable(addressDisposable)
    }

    class AddressSuccessHandler(
        private val fragment: MapFragment,
        private val location: Location
    ) : ((List<String>) -> Unit) {

        override fun invoke(addressList: List<String>) {
            // split always returns at least one element, so first() is the text before the first
            // comma, or the whole address when there is none. For example, "A,B" gives "A".
            val simple = addressList.first()
            fragment.currentAddress = simple

            // A start point is set, and the departure label filled, only when none exists yet. The
            // coordinates come from fragment.currentLocation, which onLocation set to this same
            // fix.
            if (fragment.mapViewModel.startPoint == null) {
                fragment.mapViewModel.setStartPoint(
                    PoiInfo(
                        "",
                        simple,
                        simple,
                        fragment.currentLocation!!.latitude.toDouble(),
                        fragment.currentLocation!!.longitude.toDouble()
                    )
                )
                fragment.binding.tvDeparture.text = fragment.currentAddress
            }
            fragment.tMapView?.addOverlayItem(fragment.myLocationMarker)

            fragment.tMapView?.setZoomLevel(17)
            // flag goes false only when an argument triggers a button click. Clearing arguments
            // makes that click happen once, and the map is then not recentered on the user.
            var flag = true
            fragment.arguments?.let {
                val centerInfo = it.getString("centerInfo")
                if (centerInfo == "centerInfo") {
                    fragment.binding.ivFindServiceCenter.performClick()
                    fragment.arguments = null
                    flag = false
                } else {
                    val findMyCar = it.getString("findMyCar")
                    if (!findMyCar.isNullOrEmpty()) {
                        // A shared car (isSharedCar "Y") skips the find-my-car click, so flag
                        // stays true and the map centers on the user.
                        if (fragment.mPref.vehiclesData?.isSharedCar != "Y") {
                            fragment.binding.ivFindMyCar.performClick()
                            fragment.arguments = null
                            flag = false
                        }
                    }
                }
            }
            AppLogger.logDebug("setMyPosition : $flag")
            if (flag) {
                fragment.tMapView?.setMapCenterAnimated(location.latitude, location.longitude, true)
            }

            fragment.binding.root.requestFocus()
            // Loading is hidden on both the success path and the error path.
            fragment.hideLoading()
        }
    }

    class AddressErrorHandler(
        private val fragment: MapFragment
    ) : ((Throwable) -> Unit) {
        override fun invoke(throwable: Throwable) {
            AppLogger.logError("addressObservable error ${throwable.message}")
            fragment.hideLoading()
        }
    }
}
