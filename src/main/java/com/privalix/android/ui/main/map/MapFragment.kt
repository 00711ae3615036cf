/*
 * Drives the map tab. It builds a TMapView in code, wires buttons and bottom sheets, and observes
 * the activity-scoped MapViewModel, which holds the start and end points and posts search,
 * station, service-center, car-position, route and status answers. Each observer stores its data,
 * fills one sheet and shows it through showLayout, so only one of the five sheets is visible at a
 * time. Map calls go through onMap, which drops them until the map reports ready; the ready
 * listener then draws the kept markers and starts the consent check that leads to
 * requestCurrentLocation. Every change of start, end or stops funnels into checkRoute, and sending
 * to the car first makes sure of a current TID access token.
 */
package com.privalix.android.ui.main.map

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.model2.MyCarDestinationsRequest
import app.model2.StationResponse
import app.model2.TidRefreshToken
import auth.AsCenterData
import com.google.android.gms.location.LocationCallback
import com.google.gson.Gson
import com.privalix.android.R
import com.privalix.android.common.extensions.dialPhone
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.FragmentMapBinding
import com.privalix.android.databinding.ItemAsCenterBinding
import com.privalix.android.databinding.ItemChargerDetailBinding
import com.privalix.android.databinding.ItemChargerPagerBinding
import com.privalix.android.databinding.ItemChargerVerticalBinding
import com.privalix.android.db.FavoritePlace
import com.privalix.android.db.PlaceDatabase
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.ApiUrls
import com.privalix.android.ui.base.BaseActivity
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.main.map.charging_plan.ChargingPlanActivity
import com.privalix.android.ui.main.map.search.SearchFragment
import com.privalix.android.ui.tid.TidActivity
import com.privalix.android.util.AppLogger
import com.privalix.android.util.DateUtil2
import com.privalix.android.util.LocationHelper
import com.privalix.android.util.NumberFormatHelper
import com.skt.tmap.TMapPoint
import com.skt.tmap.TMapView
import com.skt.tmap.TmapOpenApi
import com.skt.tmap.overlay.PointMarkerItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChargerFilter
import model.PoiInfo
import poi.PoiItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The map tab: the map with my location and its address as the start point, keyword search
 * results and charging stations as markers, a chosen place as the end point with the route's
 * distances (charging stops as via points), sending the destination to the car, finding the car
 * and favourite places. Departure and arrival are set by the fix or the search, and switched.
 */
class MapFragment : BaseFragment<FragmentMapBinding>(BindingInflater) {

    /**
     * Null until setupMap and again after onDestroyView; code reaches the map through onMap, which
     * checks it.
     */
    var tMapView: TMapView? = null
    /**
     * Taken from the activity's ViewModelProvider, so the same instance, with its start and end
     * points, outlives this fragment's view.
     */
    lateinit var mapViewModel: MapViewModel
    lateinit var mPref: AppPreferences
    /**
     * Wraps this fragment; onDestroyView removes it from the location client so no update reaches
     * a destroyed view.
     */
    val locationCallback: LocationCallback = LocationCallbackImpl(this)
    var currentLocation: Location? = null
    var currentAddress: String? = null
    /**
     * Read by the service-center button, which falls back to the map's center while this is null.
     */
    var myPoint: TMapPoint? = null
    var myLocationMarker: PointMarkerItem? = null
    var myCarMarker: PointMarkerItem? = null
    var selectedChargerType: ChargerFilter? = null
    /** The charging stops between start and end, each "lon,lat". */
    val routePoints: ArrayList<String> = arrayListOf()
    /** The place shown in the place sheet. */
    var selectedPlace: PoiInfo? = null
    /**
     * Kept so a map click can be matched to a station by id and a station can be found by its
     * pager index.
     */
    private var stations: List<StationResponse.Station> = emptyList()
    /**
     * The station the call and set-destination buttons of the charger sheet act on.
     */
    private var selectedStation: StationResponse.Station? = null
    /**
     * Indexed by the service-center pager's current page when that page is set as destination.
     */
    private var centers: List<AsCenterData.AsCenterEntry> = emptyList()
    private var locationHelper: LocationHelper? = null
    /**
     * Set only by the ready listener; until then onMap skips its block.
     */
    private var mapReady = false
    /** The search results or stations shown as markers, drawn once the map is ready. */
    private var markerPois: ArrayList<PoiItem> = arrayListOf()

    /** The views shown once my position is known. */
    val myLocationGroup: View
        get() = binding.rlMyBtnLayout

    /**
     * The plan's answer replaces the current stops; a result without the "chargingStops" extra
     * leaves the route as it is.
     */
    private val chargingPlanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            AppLogger.logDebug("charging plan result ${result.resultCode}")
            // the stations the plan charges at become the route's charging stops
            val stops = result.data?.getStringExtra("chargingStops") ?: return@registerForActivityResult
            // Cleared first because addStop picks the sheet slot from the list's size after
            // adding.
            routePoints.clear()
            // Only the first two stations are kept, matching the sheet's two stop slots; with
            // three stations, the first goes to stopPoint1, the second to stopPoint2 and the third
            // is ignored.
            Gson().fromJson(stops, Array<StationResponse.Station>::class.java).take(2).forEach { addStop(it) }
            checkRoute()
        }

    /** The map service's sign-in page (TidActivity) answers with its callback's tokens. */
    private val tidLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The leading "?" lets Uri read the answer as a query, e.g.
            // "access_token=a&expires_in=60" gives "a" and 60; a missing value becomes "" or 0,
            // which onAccessTokenReceived treats as an answer without tokens.
            val answer = Uri.parse("?" + result.data?.getStringExtra("result"))
            onAccessTokenReceived(TidRefreshToken(answer.getQueryParameter("access_token") ?: "", answer.getQueryParameter("token_type") ?: "",
                answer.getQueryParameter("expires_in")?.toIntOrNull() ?: 0, answer.getQueryParameter("refresh_token") ?: ""))
        }

    /**
     * Preferences and the view model are set before setupButtons and setupObservers, whose
     * handlers read both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPref = AppPreferences.create(requireContext())
        mapViewModel = ViewModelProvider(requireActivity())[MapViewModel::class.java]
        setupMap()
        setupButtons()
        setupObservers()
    }

    private fun setupMap() {
        // A new map view is made for each fragment view and added to the layout container.
        val mapView = TMapView(requireActivity())
        tMapView = mapView
        binding.llMapLayout.addView(mapView)
        // Markers from answers that came before the map was ready were kept in markerPois and are
        // drawn here.
        mapView.setOnMapReadyListener {
            mapReady = true
            drawMarkers()
            // The location check starts only now, so the position it yields can be shown on a map
            // that exists.
            mapViewModel.checkGdpr(false, true)
        }
        // Only the first tapped POI counts; an id found in the station list opens the charger
        // sheet, any other POI opens the place sheet.
        mapView.setOnClickListenerCallback(object : TMapView.OnMapClickListener {
            override fun onMapTouchUp(items: ArrayList<PointMarkerItem>?, pois: ArrayList<PoiItem>?, point: TMapPoint?, f: PointF?) {}
            override fun onMapClickWithItems(items: ArrayList<PointMarkerItem>?, pois: ArrayList<PoiItem>?, point: TMapPoint?, f: PointF?) {
                val poi = pois?.firstOrNull() ?: return
                val station = stations.firstOrNull { it.id == poi.id }
                if (station != null) showStation(station) else showPlace(toPoiInfo(poi))
            }
        })
        mapView.setSKTMapApiKey(System.getProperty(MAP_KEY_PROPERTY, ""))
    }

    /**
     * Each handler reads the view model or the selected item when tapped, not when set up.
     */
    private fun setupButtons() {
        with(binding) {
            // each tap asks for the current fix again (the handler stops the updates after each fix)
            ivMyLocation.setOnClickListener { mapViewModel.checkGdpr(false, true) }
            // The answer arrives through myCarLocation, or through status when the server gives a
            // sub code or an error.
            ivFindMyCar.setOnClickListener { mapViewModel.findMyCar(mPref.vin) }
            // The chosen charger type reaches this fragment through ChargerTypeListener.
            ivFindCharger.setOnClickListener {
                ChargerTypeBottomSheet(ChargerTypeListener(this@MapFragment)).show(childFragmentManager, "chargerType")
            }
            // All four search entries open the same SearchFragment; its picks come back through
            // pickedPlace and pickedDeparture.
            llSearchBarArrival.setOnClickListener { openSearch() }
            ivSearchArrival.setOnClickListener { openSearch() }
            llSearchBarDeparture.setOnClickListener { openSearch() }
            ivSearchDeparture.setOnClickListener { openSearch() }
            ivSwitchArrival.setOnClickListener { switchPoints() }
            ivSwitchDeparture.setOnClickListener { switchPoints() }
            ivFindServiceCenter.setOnClickListener {
                // Centers are searched around my position when it is known, else around the map's
                // current center.
                onMap { val point = myPoint ?: it.centerPoint; mapViewModel.findServiceCenters(point.latitude, point.longitude) }
            }
            asCenterSheet.setDestination.setOnClickListener {
                // The center on the pager's visible page becomes the end point; an empty list does
                // nothing.
                centers.getOrNull(asCenterSheet.asCenterPager.currentItem)?.let {
                    setDestination(PoiInfo(it.asrRefCode, it.asrName, it.asrAddrRoad, it.assLat.toDouble(), it.assLon.toDouble()))
                }
            }
            // Nothing is dialled when no station is selected or it has no phone number.
            chargerSheet.callCharger.setOnClickListener { selectedStation?.institutionPhoneNumber?.let { requireContext().dialPhone("tel:$it") } }
            // Swiping the pager selects that station and refills the detail list.
            chargerSheet.chargerPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) { stations.getOrNull(position)?.let { showStation(it) } }
            })
            placeSheet.ivFavorite.setOnClickListener { selectedPlace?.let { toggleFavorite(it) } }
            placeSheet.tvSetDestination.setOnClickListener { selectedPlace?.let { setDestination(it) } }
            // Becomes a charging stop or the end point, depending on the route state (addStation).
            chargerSheet.setDestination.setOnClickListener { selectedStation?.let { addStation(it) } }
            myCarSheet.setArrival.setOnClickListener {
                mapViewModel.myCarLocation.value?.let {
                    val name = mPref.vehiclesData?.carName ?: ""
                    // The address is whatever the car's address lookup has written into the sheet
                    // so far.
                    setDestination(PoiInfo("", name, binding.myCarSheet.placeAddress.text.toString(), it.latitude, it.longitude))
                }
            }
            // Checks the TID tokens before anything is sent.
            routeSheet.tvSendToCar.setOnClickListener { sendDestinationToCar() }
            llEvSetChargePlan.setOnClickListener { openChargingPlan() }
            tvChargingPlan.setOnClickListener { openChargingPlan() }
        }
    }

    /**
     * Observers are bound to the view's lifecycle, so they are removed with the view; LiveData
     * hands the latest value to the new observers when the view is created again.
     */
    private fun setupObservers() {
        mapViewModel.searchResult.observe(viewLifecycleOwner) { pois ->
            markerPois = pois
            drawMarkers()
            pois.firstOrNull()?.let { showPlace(toPoiInfo(it)) }
        }
        mapViewModel.pickedPlace.observe(viewLifecycleOwner) { place ->
            onMap { it.setMapCenterAnimated(place.lat, place.lon, true) }
            showPlace(place)
        }
        mapViewModel.chargingStations.observe(viewLifecycleOwner) { list ->
            stations = list
            // Stations become POI markers with the same id, which is what lets a map click find
            // the station again.
            markerPois = ArrayList(list.map { station ->
                PoiItem().apply {
                    id = station.id
                    name = station.name
                    latitude = station.latitude
                    longitude = station.longitude
                }
            })
            drawMarkers()
            // The title is the charger label followed by the count, e.g. "… 12" for twelve
            // stations.
            binding.chargerSheet.chargerListTitle.text = getString(R.string.charger) + " " + list.size
            binding.chargerSheet.chargerVerticalList.adapter = SearchFragment.ListAdapter(list, ItemChargerVerticalBinding::inflate) { b, station ->
                b.chargerName.text = station.name
                // The server's metres are shown as kilometres (distanceText).
                b.distance.text = distanceText(station.distance)
                b.fastChargerNum.text = station.fastChargerCnt
                b.root.setOnClickListener { showStation(station) }
            }
            binding.chargerSheet.chargerPager.adapter = PageAdapter(list, ItemChargerPagerBinding::inflate) { b, station ->
                b.centerName.text = station.name
                b.tvAddress.text = station.addrRoad
                b.distance.text = distanceText(station.distance)
            }
            // The charger sheet opens with the list, even before a station is picked.
            showLayout(binding.rlChargerLayout)
        }
        mapViewModel.serviceCenters.observe(viewLifecycleOwner) { list ->
            centers = list
            // One pager page per center; its distance text is shown as the server sends it.
            binding.asCenterSheet.asCenterPager.adapter = PageAdapter(list, ItemAsCenterBinding::inflate) { b, center ->
                b.tvCenterName.text = center.asrName
                b.tvAddress.text = center.asrAddrRoad
                b.tvDistance.text = center.distance
            }
            showLayout(binding.rlAsCenterLayout)
        }
        // A departure from the search replaces the start point and recomputes the route when an
        // end point is set.
        mapViewModel.pickedDeparture.observe(viewLifecycleOwner) { place ->
            mapViewModel.startPoint = place
            binding.tvDeparture.text = place.name
            checkRoute()
        }
        mapViewModel.tripSummary.observe(viewLifecycleOwner) { summary ->
            binding.routeSheet.tvEstimateTime.text = DateUtil2.formatElapsedTime((summary.totalTime?.toLongOrNull() ?: 0) * 1000, 0)
            // The fare is formatted as a count with the currency sign after it; a missing fare
            // shows 0.
            binding.routeSheet.tvTimeFare.text = NumberFormatHelper.formatCount(summary.totalFare?.toLongOrNull() ?: 0) + "원"
            // The start time shown is the time the summary arrived.
            binding.routeSheet.tvSetStartTime.text = DateUtil2.currentHourMinute()
        }
        mapViewModel.myCarLocation.observe(viewLifecycleOwner) { point ->
            val marker = PointMarkerItem().apply {
                // The anchor (0.5, 1.0) puts the pin's bottom center on the car's position.
                setDefaultIcon(BitmapFactory.decodeResource(resources, R.drawable.pin_car_location))
                setAnchor(0.5f, 1.0f)
                setPosition(point)
                setId("myCar")
            }
            onMap {
                // the marker of an earlier answer gives way to this one
                myCarMarker?.let { old -> it.removeOverlayItem(old) }
                myCarMarker = marker
                it.addOverlayItem(marker)
                it.setMapCenterAnimated(point.latitude, point.longitude, true)
            }
            mPref.vehiclesData?.let {
                binding.myCarSheet.carName.text = it.carName
                binding.myCarSheet.plateNo.text = it.vehicRegno ?: ""
            }
            // the car's address, as the fix's is looked up (AddressLookupHandler)
            addDisposable(Observable.fromCallable { TmapOpenApi().reverseGeocodeAddress(point.latitude, point.longitude, "A10").fullAddress.split(",").first() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.myCarSheet.placeAddress.text = it }, { AppLogger.logError("car address error ${it.message}") }))
            // The car sheet is shown at once; its address is filled in when the lookup answers.
            showLayout(binding.rlMyCarLayout)
        }
        // Only a true value fetches the position; false, consent given without refresh, does
        // nothing here.
        mapViewModel.gdprAgreed.observe(viewLifecycleOwner) { refresh -> if (refresh) requestCurrentLocation() }
        // Any value other than 1 hides the loading indicator.
        mapViewModel.loadingState.observe(viewLifecycleOwner) { if (it == 1) showLoading() else hideLoading() }
        // Codes as MapViewModel posts them: 3 loading, 0 done, 1 message or error code, 2 thrown
        // error.
        mapViewModel.status.observe(viewLifecycleOwner) { state ->
            when (state) {
                3 -> showLoading()
                0 -> hideLoading()
                1 -> {
                    hideLoading()
                    val host = activity as? BaseActivity ?: return@observe
                    // The host handles known error codes itself; otherwise the server's message,
                    // or the general error when there is none, is shown.
                    if (!host.handleErrorCode(mapViewModel.error, binding.root)) {
                        showAlertLayer(host, binding.root, mapViewModel.message ?: getString(R.string.error_general), true)
                    }
                }
                // A thrown error shows only the general message; the throwable is kept in the view
                // model.
                2 -> {
                    hideLoading()
                    val host = activity as? BaseActivity ?: return@observe
                    showAlertLayer(host, binding.root, getString(R.string.error_general), true)
                }
            }
        }
    }

    /** Runs [block] on the map once it is ready; before that its overlays do not exist. */
    private fun onMap(block: (TMapView) -> Unit) {
        // Read once into a local so the null check and the call see the same view.
        val mapView = tMapView
        if (mapReady && mapView != null) block(mapView)
    }

    /**
     * Replaces all markers with markerPois and hides the map's own POIs; before the map is ready
     * nothing is drawn, but markerPois keeps the list for the ready listener.
     */
    private fun drawMarkers() = onMap {
        it.clearMarkers()
        it.hidePois()
        it.addMarkerItems(markerPois)
    }

    /**
     * Only MARKER_MY_LOCATION has its own pin; every other type gets the charger pin.
     */
    fun iconResId(type: Int): Int = when (type) {
        MARKER_MY_LOCATION -> R.drawable.pin_my_location
        else -> R.drawable.pin_charger
    }

    fun showLocationGroup(group: View) {
        group.visibility = View.VISIBLE
    }

    fun getCurrentPoint(): TMapPoint? = myPoint

    /**
     * A new handler per fix, given the helper both directly and in a Ref holder.
     */
    private fun addressLookup(helper: LocationHelper) =
        AddressLookupHandler(this, helper, Ref.ObjectRef<LocationHelper>().apply { element = helper })

    /** A location update (LocationCallbackImpl) is handled as the fix asked for. */
    fun onLocationUpdate(location: Location) {
        // Updates are handled only once requestCurrentLocation has made a helper.
        locationHelper?.let { addressLookup(it).invoke(location) }
    }

    /**
     * Asks for a fix (or the permission first); AddressLookupHandler places the marker and address.
     * Reached once the location consent is confirmed (MapViewModel.checkGdpr, then gdprAgreed).
     */
    fun requestCurrentLocation() {
        // The helper is made once and reused, so later calls and onDestroyView use the same
        // location client.
        val helper = locationHelper ?: LocationHelper(requireActivity()).also { locationHelper = it }
        // Without permission only the request is made; the fix is asked for on a later call.
        if (!helper.hasLocationPermission()) {
            helper.requestLocationPermission(REQUEST_LOCATION)
            return
        }
        // The loading indicator is hidden here only on failure.
        showLoading()
        @Suppress("MissingPermission")
        helper.fusedLocationClient.lastLocation
            .addOnSuccessListener { addressLookup(helper).invoke(it) }
            .addOnFailureListener { hideLoading() }
    }

    /**
     * The views are compared by identity; passing a view not in the list hides all five sheets.
     */
    private fun showLayout(layout: View) {
        with(binding) {
            listOf(rlPlaceInfoLayout, rlChargerLayout, rlMyCarLayout, rlRouteInfoLayout, rlAsCenterLayout)
                .forEach { it.visibility = if (it === layout) View.VISIBLE else View.GONE }
        }
    }

    /**
     * Missing address parts are dropped, e.g. "Seoul", null, "Jung-gu" gives "Seoul Jung-gu"; a
     * missing or non-numeric coordinate becomes 0.0.
     */
    private fun toPoiInfo(poi: PoiItem): PoiInfo {
        val address = listOfNotNull(poi.upperAddrName, poi.middleAddrName, poi.lowerAddrName).joinToString(" ")
        return PoiInfo(poi.id ?: "", poi.name ?: "", address, poi.latitude?.toDoubleOrNull() ?: 0.0, poi.longitude?.toDoubleOrNull() ?: 0.0)
    }

    /** A place picked on the map or in the search: shown in the place sheet with its favourite state. */
    fun showPlace(place: PoiInfo) {
        // Set before the favourite lookup, so the sheet's buttons act on this place at once.
        selectedPlace = place
        binding.placeSheet.tvPlaceName.text = place.name
        binding.placeSheet.tvAddress.text = place.address
        showLayout(binding.rlPlaceInfoLayout)
        val icon = binding.placeSheet.ivFavorite
        // Without a database the place is shown, but its favourite icon is not updated.
        val db = PlaceDatabase.getInstance(requireContext()) ?: return
        // The view's lifecycle scope cancels the lookup if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val favorites = withContext(Dispatchers.IO) { db.favoriteRecentDao().favorites }
            // The icon is reset to off before the matching favourites, matched by name, are
            // applied.
            setFavoriteOffIcon(icon)
            FavoriteIconUpdater(favorites.filter { it.name == place.name }, icon)
        }
    }

    /** Saves the place as a favourite, or removes it when it is one. */
    fun toggleFavorite(place: PoiInfo) {
        // The sheet's icon is captured now, so the result updates the icon of the view that was
        // tapped.
        val db = PlaceDatabase.getInstance(requireContext()) ?: return
        val icon = binding.placeSheet.ivFavorite
        viewLifecycleOwner.lifecycleScope.launch {
            val dao = db.favoriteRecentDao()
            // Favourites are matched by name only, so two places with the same name share one
            // favourite entry.
            val existing = withContext(Dispatchers.IO) { dao.favorites.firstOrNull { it.name == place.name } }
            if (existing != null) {
                withContext(Dispatchers.IO) { dao.deleteFavorite(existing) }
                // The database call runs on the IO dispatcher and the icon update back on the main
                // thread, after it.
                favoriteDeleteDone(icon, this@MapFragment)
            } else {
                val now = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    dao.insertFavorite(FavoritePlace(place.name, place.poiId, place.address, place.address, place.lat, place.lon, now, now))
                }
                favoriteAddDone(icon, this@MapFragment)
            }
        }
    }

    /**
     * Fills the charger sheet for one station and moves the pager to its page in the current list.
     */
    private fun showStation(station: StationResponse.Station) {
        selectedStation = station
        binding.chargerSheet.operator.text = station.institutionName ?: ""
        binding.chargerSheet.openingHours.text = "${station.openTime} ~ ${station.closeTime}"
        binding.chargerSheet.chargerPager.currentItem = stations.indexOf(station)
        binding.chargerSheet.chargerDetailList.adapter = SearchFragment.ListAdapter(station.chargerList ?: emptyList(), ItemChargerDetailBinding::inflate) { b, charger ->
            b.portName.text = charger.chargerId
            // The fast charger type is shown when present, else the slow one.
            b.subInfo.text = charger.fastChargerType ?: charger.slowChargerType
            b.useStatus.text = charger.status?.toString()
        }
        showLayout(binding.rlChargerLayout)
    }

    /**
     * Metres as text become kilometres, e.g. "1500" gives 1.5 for formatDistance; a null or
     * non-numeric value gives "".
     */
    private fun distanceText(metres: String?) = metres?.toDoubleOrNull()?.let { NumberFormatHelper.formatDistance(it / 1000) } ?: ""

    /** A station becomes a charging stop when a route is set (at most two), else the end point. */
    private fun addStation(station: StationResponse.Station) {
        // The coordinates are converted before the branch because both paths need them.
        val lat = station.latitude.toDouble()
        val lon = station.longitude.toDouble()
        // With an end point and no stop yet, or one stop, the station is added as a stop; a third
        // station, or one picked with no end point, becomes the end point, which clears the stops.
        if (mapViewModel.endPoint != null && routePoints.size < 2) {
            addStop(station)
            checkRoute()
        } else {
            setDestination(PoiInfo(station.id, station.name, station.addrRoad, lat, lon))
        }
    }

    /** A charging stop: a via point of the route, named in its stop sheet. */
    private fun addStop(station: StationResponse.Station) {
        // Stored as "lon,lat", the order checkRoute and showRouteStep send; the slot is picked
        // after adding, so the first stop fills stopPoint1 and the second stopPoint2.
        routePoints.add("${station.longitude.toDouble()},${station.latitude.toDouble()}")
        val stop = if (routePoints.size == 1) binding.routeSheet.stopPoint1 else binding.routeSheet.stopPoint2
        stop.tvStopOverName.text = station.name
        stop.tvPointAddress.text = station.addrRoad
    }

    /** Departure and arrival change places; the stops, planned for the other way, are dropped. */
    private fun switchPoints() {
        // A plain swap; a null point moves to the other side as null.
        val start = mapViewModel.startPoint
        mapViewModel.startPoint = mapViewModel.endPoint
        mapViewModel.endPoint = start
        binding.tvDeparture.text = mapViewModel.startPoint?.name
        binding.tvArrival.text = mapViewModel.endPoint?.name
        // The stops are cleared before checkRoute, so the route is computed without via points.
        routePoints.clear()
        checkRoute()
    }

    /**
     * Any new end point drops the stops chosen for the old one.
     */
    fun setDestination(place: PoiInfo) {
        mapViewModel.endPoint = place
        routePoints.clear()
        binding.tvArrival.text = place.name
        checkRoute()
    }

    /**
     * Needs both points: without a start it starts the consent check that leads to a fix, without
     * an end it does nothing.
     */
    private fun checkRoute() {
        val start = mapViewModel.startPoint ?: return mapViewModel.checkGdpr(false, true)
        val end = mapViewModel.endPoint ?: return
        binding.routeSheet.tvDepartureAddress.text = start.address
        binding.routeSheet.tvArrivalAddress.text = end.address
        // The stop slots are shown by count: none, one, or both.
        binding.routeSheet.stopPoint1.root.visibility = if (routePoints.size > 0) View.VISIBLE else View.GONE
        binding.routeSheet.stopPoint2.root.visibility = if (routePoints.size > 1) View.VISIBLE else View.GONE
        showLayout(binding.rlRouteInfoLayout)
        // Positions go as start lon, start lat, end lon, end lat.
        val positions = arrayListOf(start.lon.toString(), start.lat.toString(), end.lon.toString(), end.lat.toString())
        // The callback gets the live list through the Ref, while the request gets a copy, so later
        // edits of routePoints do not change the request already sent.
        val ref = Ref.ObjectRef<ArrayList<String>>().apply { element = routePoints }
        mapViewModel.checkRoute(positions, ArrayList(routePoints), RouteCheckCallback(this, ref))
    }

    /**
     * One section's distance: step 0 from the start to the first stop, step 1 from the first to
     * the second stop; [distance] is the section before it (km).
     */
    fun showRouteStep(step: Int, distance: Double) {
        // Needs step below routePoints.size; for step 1 with two stops the request is [lon1, lat1,
        // lon2, lat2].
        val start = mapViewModel.startPoint ?: return
        val from = if (step == 0) listOf(start.lon.toString(), start.lat.toString()) else routePoints[step - 1].split(",")
        val to = routePoints[step].split(",")
        mapViewModel.getViaPointDistance(ArrayList(from + to), DistanceCallback(this, step, distance))
    }

    /**
     * Added over the activity's content and put on the back stack, so Back removes the search and
     * returns here.
     */
    private fun openSearch() {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SearchFragment(), "search")
            .addToBackStack("search")
            .commit()
    }

    /**
     * Only the points that are set are passed; the plan screen gets no extra for a missing one.
     */
    private fun openChargingPlan() {
        val start = mapViewModel.startPoint
        val end = mapViewModel.endPoint
        val intent = Intent(requireContext(), ChargingPlanActivity::class.java)
        start?.let { intent.putExtra("firstStartPointLat", it.lat).putExtra("firstStartPointLon", it.lon) }
        end?.let { intent.putExtra("firstEndPointLat", it.lat).putExtra("firstEndPointLon", it.lon) }
        chargingPlanLauncher.launch(intent)
    }

    /**
     * Sends the end point to the car's navigation; a TID access token is fetched first when stale,
     * and the map service's sign-in page is opened when there is no TID token at all.
     */
    private fun sendDestinationToCar() {
        // The stored access token is used only if it is not "N" and its expiry, in milliseconds,
        // is still ahead.
        if (mPref.tidAccessToken != "N" && mPref.tidAccessTokenExpires > System.currentTimeMillis()) {
            sendDestinations(mPref.tidAccessToken)
            return
        }
        // The sign-in page's answer comes back through tidLauncher.
        if (mPref.tidRefreshToken == "N") {
            tidLauncher.launch(Intent(requireContext(), TidActivity::class.java).putExtra("url", ApiUrls.tidSignInUrl()))
            return
        }
        // With a refresh token, a new access token is fetched; AccessTokenHandler and
        // HyoErrorHandler are given this fragment.
        showLoading()
        addDisposable(
            NetworkClientFactory().getAuthToken(mPref.tidRefreshToken, mPref.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AccessTokenHandler(this), HyoErrorHandler(this))
        )
    }

    fun onAccessTokenReceived(token: TidRefreshToken) {
        // an answer without tokens (e.g. code 4006 for a refresh token the server does not know) means signing in again
        if (token.accessToken.isNullOrEmpty() || token.refreshToken.isNullOrEmpty()) {
            mPref.clearTidTokens()
            // The checks run again with the cleared tokens.
            sendDestinationToCar()
            return
        }
        mPref.setTidAccessToken(token.accessToken)
        mPref.setTidRefreshToken(token.refreshToken)
        // expiresIn is in seconds, e.g. 3600 gives now plus 3,600,000 ms; the Long factor keeps
        // the product from overflowing Int.
        mPref.setTidAccessTokenExpires(System.currentTimeMillis() + token.expiresIn * 1000L)
        sendDestinations(token.accessToken)
    }

    /**
     * Does nothing without an end point; the body carries the end point's name, id and coordinates
     * (noorX the longitude, noorY the latitude), the car's VIN and the token.
     */
    private fun sendDestinations(accessToken: String) {
        val end = mapViewModel.endPoint ?: return
        val body = HashMap<String, Any>()
        // Locale.US keeps the timestamp's digits ASCII whatever the device's locale.
        body["reqTime"] = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        body["svcRequester"] = requireContext().packageName
        body["custName"] = end.name
        body["poiId"] = end.poiId
        body["noorX"] = end.lon.toString()
        body["noorY"] = end.lat.toString()
        body["vin"] = mPref.vin
        body["access_token"] = accessToken
        showLoading()
        addDisposable(
            NetworkClientFactory().login(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendDestinationsHandler(this), SendDestinationsErrorHandler(this))
        )
    }

    /**
     * An error code counts as failure only if non-empty and neither "0" nor "200"; a missing
     * header or code counts as success, e.g. "500" shows its message and "0" shows nothing.
     */
    fun onSendDestinationsSuccess(response: MyCarDestinationsRequest.DestinationsResponse) {
        hideLoading()
        AppLogger.logDebug("destination sent: $response")
        val failed = response.header?.errorCode?.let { it.isNotEmpty() && it != "0" && it != "200" } ?: false
        val host = activity as? BaseActivity ?: return
        if (failed) showAlertLayer(host, binding.root, response.header.errorMessage, true)
    }

    /**
     * Hides the loading indicator and shows the general error on the host activity.
     */
    fun onSendDestinationsFailed() {
        hideLoading()
        val host = activity as? BaseActivity ?: return
        showAlertLayer(host, binding.root, getString(R.string.error_general), true)
    }

    /**
     * Location updates are stopped and the map reference dropped before the view is torn down.
     */
    override fun onDestroyView() {
        locationHelper?.fusedLocationClient?.removeLocationUpdates(locationCallback)
        tMapView = null
        super.onDestroyView()
    }

    /** Pages of [items] in a ViewPager, each on its own binding. */
    private class PageAdapter<T, B : ViewBinding>(
        private val items: List<T>,
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        private val bind: (B, T) -> Unit
    ) : PagerAdapter() {
        /**
         * One page per item; the list is fixed when the adapter is made, so a new list needs a new
         * adapter.
         */
        override fun getCount() = items.size

        /**
         * A page's key object is its root view, as instantiateItem returns it.
         */
        override fun isViewFromObject(view: View, page: Any) = view === page

        /**
         * Inflates without attaching, binds the item, then adds the root view to the pager and
         * returns it as the key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            inflate(LayoutInflater.from(container.context), container, false).also { bind(it, items[position]) }.root.also { container.addView(it) }

        /**
         * Removes the page view that instantiateItem added.
         */
        override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
    }

    companion object {
        /**
         * MARKER_MY_LOCATION selects the my-location pin in iconResId; REQUEST_LOCATION is the
         * code sent with the permission request.
         */
        const val MARKER_MY_LOCATION = 10005
        const val REQUEST_LOCATION = 1001
        /** The map provider's app key, a setting (the key check goes to TmapOpenApi's host). */
        const val MAP_KEY_PROPERTY = "tmap.app.key"
    }
}
