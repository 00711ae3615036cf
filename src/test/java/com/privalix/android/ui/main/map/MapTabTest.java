/*
 * Runs the map tab inside a full MainActivity under Robolectric, with the map SDK's and the
 * telematics SDK's hosts pointed at the server. openMapTab clears the server, configures both
 * SDKs, signs in, grants location permission and builds Main. mapOf then waits until the map
 * fragment's view has a surface and drives that surface through creation and a 1080x1920 size.
 * Tests seed server collections and act through bindings, synthetic taps at marker screen
 * positions and simulated location fixes, waiting with the class's looper-idling waitFor. Expected
 * route distances come from metres(); times use the app's own formatters.
 */
package com.privalix.android.ui.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.FragmentMapBinding;
import com.privalix.android.databinding.FragmentSearchBinding;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.db.FavoritePlace;
import com.privalix.android.db.PlaceDatabase;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.maintenance.MaintenanceActivity;
import com.privalix.android.ui.main.map.charging_plan.ChargingPlanActivity;
import com.privalix.android.ui.main.map.search.SearchFragment;
import com.privalix.android.ui.tid.TidActivity;
import com.privalix.android.ui.web.WebPopupActivity;
import com.privalix.android.util.NumberFormatHelper;
import com.skt.tmap.TMapPoint;
import com.skt.tmap.TMapView;
import com.skt.tmap.TmapOpenApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.openapi.CommonOpenApi2;
import app.webbridge.ActivityWebBridge;
import model.PoiInfo;
import stubs.server.StandInServer;

/**
 * The map tab as the app joins it (Main's first tab, signed in): keyword search onto the map,
 * favourites, my location, the charger filter and sheet, routes with charging stops (also from
 * the charging plan), sending the destination to the car, finding the car, maintenance's and a web
 * page's service network.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // marker art decoded as on a device
public class MapTabTest {

    private static final String EMAIL = "map-owner@example.com";
    private static final String VIN = "VIN-MAP-1";
    /**
     * The test's Robolectric application, used for system services, preferences and permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * Kept so closeMapTab can tear Main down and the rotation test can recreate it. activity and
     * fragment are reassigned after a recreate.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MapFragment fragment;

    /**
     * Idles the main looper between 20 ms sleeps for up to 10 s, then checks once more after a
     * last idle. It fails with an assertion if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search of a view tree that returns the first SurfaceView found, or null. The map
     * view draws on one, and the tests use it both to fake surface callbacks and, through its
     * parent, as the target of taps.
     */
    private static SurfaceView findSurface(View view) {
        if (view instanceof SurfaceView) return (SurfaceView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = findSurface(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Before
    public void openMapTab() throws Exception {
        ScreenTestSupport.forgetViewModelFactory();
        server = ScreenTestSupport.startServer();
        server.store.clear();
        // The map SDK's open API and the map key property are both set before Main is built, so
        // the map fragment starts with them.
        TmapOpenApi.setRootUrl(server.baseUrl());
        System.setProperty(MapFragment.MAP_KEY_PROPERTY, "test-key");
        // the telematics SDK set up as its own tests do (the app starts it behind its licence check); the sign-in opens its session
        CommonOpenApi2.init(app, "app-1", null);
        CommonOpenApi2.getInstance().setEnvType("production");
        // A fixed ANDROID_ID gives every run the same device id.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        // the state a successful (licensed) initComOpenAPI leaves: the context and the app id
        com.dalvotia.CommonOpenApi openApi = com.dalvotia.CommonOpenApi.getInstance();
        openApi.setContext(app);
        openApi.setAppId("app-1");
        // Sends the telematics SDK's calls to the server.
        openApi.setHostUrl(null, server.baseUrl());
        openApi.setOperator("GEELY");
        ScreenTestSupport.signIn(app, EMAIL, VIN);
        // Both location permissions are granted before Main is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = mapOf(activity);
    }

    /** The map tab of a Main screen, once its map has its surface. */
    private static MapFragment mapOf(MainActivity main) throws InterruptedException {
        // The one-slot array lets the lambda keep the fragment it found.
        MapFragment[] map = new MapFragment[1];
        // Waits in turn for the fragment in containerMap, then its map view, then a SurfaceView
        // inside that view.
        waitFor(() -> (map[0] = (MapFragment) main.getSupportFragmentManager().findFragmentById(R.id.containerMap)) != null
                && map[0].getTMapView() != null && findSurface(map[0].getTMapView()) != null);
        SurfaceView surface = findSurface(map[0].getTMapView());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        // Robolectric's fake holder does not fire callbacks by itself, so surfaceCreated is sent
        // to each registered callback and a 1080x1920 surfaceChanged follows. The looper is then
        // idled so the map handles them.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    @After
    public void closeMapTab() {
        controller.pause().stop().destroy();
        ScreenTestSupport.forgetViewModelFactory();
    }

    /** The device's position fix, as its location provider reports it. */
    private void fix(double lat, double lon) {
        // The fix uses the GPS provider and the current time. simulateLocation hands it to the
        // listeners registered with the shadow LocationManager.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The vehicle's location consent on the telematics SDK's server. */
    private Map<String, Object> locationConsent(int status) {
        // Adds an authorization for this VIN's geoLocationDataCode service. The tests use
        // authStatus 1 for consent given and 0 for not given, and keep the returned map to change
        // it later.
        Map<String, Object> consent = new LinkedHashMap<>();
        consent.put("vin", VIN);
        consent.put("serviceCode", "geoLocationDataCode");
        consent.put("authStatus", status);
        server.collection("authorizations").add(consent);
        return consent;
    }

    /** My location with the consent given: the fix becomes the start. */
    private void startAt(double lat, double lon) throws Exception {
        locationConsent(1);
        // The consent is seeded before the tap, and the fix is fed after it, so the tap's location
        // request is what receives the fix.
        map().ivMyLocation.performClick();
        fix(lat, lon);
        waitFor(() -> fragment.mapViewModel.getStartPoint() != null);
    }

    private FragmentMapBinding map() {
        return fragment.getBinding();
    }

    private SearchFragment openSearch() {
        // Tapping the arrival bar adds the search fragment with tag "search" to Main's fragment
        // manager. The looper is idled so the transaction has run before the lookup.
        map().llSearchBarArrival.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("search");
    }

    private static void tap(View target, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap; x and y are in the target
        // view's coordinates.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchingAKeywordListsThePoisOnTheMap() throws Exception {
        SearchFragment search = openSearch();
        FragmentSearchBinding s = search.getBinding();
        s.etArrivalKeyword.setText("charger");
        s.ivSearchArrival.performClick();
        RecyclerView list = s.rvSearchResult;
        // More than two results are needed because the third is used below.
        waitFor(() -> list.getAdapter().getItemCount() > 2);

        // a tap on the third result's marker shows that place
        poi.PoiItem third = fragment.mapViewModel.getSearchResult().getValue().get(2);
        TMapView mapView = fragment.getTMapView();
        TMapPoint p = third.getPosition();
        // The place is centred first so its screen position lands on the surface. The tap goes to
        // the surface's parent at the screen position the map view computes for the point.
        mapView.setMapCenterPoint(p.getLatitude(), p.getLongitude());
        tap((View) findSurface(mapView).getParent(), mapView.getScreenX(p.getLatitude(), p.getLongitude()), mapView.getScreenY(p.getLatitude(), p.getLongitude()));
        assertEquals(third.name, map().placeSheet.tvPlaceName.getText().toString());
        assertEquals(View.VISIBLE, map().rlPlaceInfoLayout.getVisibility());

        // a charger filter then shows only its stations: the search's markers are gone, and the place sheet with its container
        server.collection("chargeStations").add(station("dc", "DC콤보", 37.57, 126.98));
        map().ivFindCharger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ChargerTypeBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("chargerType")).binding.setText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The station search waits for a fix, so one is simulated after the sheet closes.
        fix(37.5665, 126.9780);
        waitFor(() -> fragment.mapViewModel.getChargingStations().getValue() != null);
        assertFalse(map().placeSheet.getRoot().isShown());
        // The same spot is tapped again. With only the stations' markers left, it now opens the
        // charger sheet rather than the place sheet.
        mapView.setMapCenterPoint(p.getLatitude(), p.getLongitude());
        tap((View) findSurface(mapView).getParent(), mapView.getScreenX(p.getLatitude(), p.getLongitude()), mapView.getScreenY(p.getLatitude(), p.getLongitude()));
        assertEquals(View.VISIBLE, map().rlChargerLayout.getVisibility());
        assertEquals(View.GONE, map().rlPlaceInfoLayout.getVisibility());
    }

    @Test
    public void aFavouriteSavedFromTheMapIsListed() throws Exception {
        // The picked place is set directly on the view model instead of through search; idling
        // lets the place sheet observe it.
        fragment.mapViewModel.getPickedPlace().setValue(new PoiInfo("p1", "City Hall", "Jung-gu", 37.5663, 126.9779));
        shadowOf(Looper.getMainLooper()).idle();
        map().placeSheet.ivFavorite.performClick();
        PlaceDatabase db = PlaceDatabase.Companion.getInstance(activity);
        // Polled because the favourite reaches the place database some time after the tap.
        waitFor(() -> favorites(db).size() == 1);
        FavoritePlace saved = favorites(db).get(0);
        assertEquals("City Hall", saved.getName());

        SearchFragment search = openSearch();
        waitFor(() -> search.getBinding().rvFavorite.getAdapter().getItemCount() == 1);
        // The empty-favourites view is hidden once one favourite exists.
        assertEquals(View.GONE, search.getBinding().rlFavoriteEmpty.getVisibility());
    }

    private static List<FavoritePlace> favorites(PlaceDatabase db) {
        try {
            // The DAO is called on a new single-thread executor instead of the test's thread, and
            // get() blocks until it returns. Any failure becomes an AssertionError.
            return Executors.newSingleThreadExecutor().submit(() -> db.favoriteRecentDao().getFavorites()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a charge-station record named "Station " plus the id, with its coordinates as
     * strings; callers add it to the server or extend it first.
     */
    private static Map<String, Object> station(String id, String type, double lat, double lon) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id);
        s.put("name", "Station " + id);
        s.put("fastChargerType", type);
        s.put("latitude", String.valueOf(lat));
        s.put("longitude", String.valueOf(lon));
        return s;
    }

    @Test
    public void chargerTypesChosenBeforeTheFixListTheirStationsOnceItArrives() throws Exception {
        // Four stations are seeded. A DC combo one at 37.57, 126.98 and a third type at the same
        // spot are close to the fix. An AC 3-phase one at 37.575, 126.985 has an operator, a phone
        // and one charger port. The "far" DC combo one at 37.80 is about 26 km north of the fix.
        server.collection("chargeStations").add(station("dc", "DC콤보", 37.57, 126.98));
        Map<String, Object> ac = station("ac", "AC3상", 37.575, 126.985);
        ac.put("institutionName", "Volt Co");
        ac.put("institutionPhoneNumber", "0212345678");
        Map<String, Object> port = new LinkedHashMap<>();
        port.put("chargerId", "ac-01");
        port.put("fastChargerType", "AC3상");
        ac.put("chargers", List.of(port));
        server.collection("chargeStations").add(ac);
        server.collection("chargeStations").add(station("chademo", "DC차데모", 37.57, 126.98));
        server.collection("chargeStations").add(station("far", "DC콤보", 37.80, 126.98));

        map().ivFindCharger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChargerTypeBottomSheet sheet = (ChargerTypeBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("chargerType");
        // The sheet opens with a 10km range, which leaves the far station out.
        assertEquals("10km", sheet.binding.rangeValueText.getText().toString());
        // Only the AC 3-phase box is clicked. The result of exactly two stations then shows DC
        // combo chosen as well, and the third type not chosen.
        sheet.binding.ac3CheckBox.performClick();
        sheet.binding.setText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The types are set before the fix; the station list only follows once the fix arrives.
        fix(37.5665, 126.9780);

        // DC combo and AC 3-phase within 10 km: the sheet lists both, in its list and its pages
        waitFor(() -> fragment.mapViewModel.getChargingStations().getValue() != null);
        assertEquals(2, fragment.mapViewModel.getChargingStations().getValue().size());
        assertEquals(View.VISIBLE, map().rlChargerLayout.getVisibility());
        assertEquals(2, map().chargerSheet.chargerVerticalList.getAdapter().getItemCount());
        // The vertical list and the pager both hold one entry per station.
        assertEquals(2, map().chargerSheet.chargerPager.getAdapter().getCount());

        // the AC station's marker, tapped: its operator, its charger and its phone
        TMapView mapView = fragment.getTMapView();
        mapView.setMapCenterPoint(37.575, 126.985);
        // The AC station's marker is centred and tapped, so the charger sheet shows that station's
        // details.
        tap((View) findSurface(mapView).getParent(), mapView.getScreenX(37.575, 126.985), mapView.getScreenY(37.575, 126.985));
        assertEquals("Volt Co", map().chargerSheet.operator.getText().toString());
        assertEquals(1, map().chargerSheet.chargerDetailList.getAdapter().getItemCount());
        map().chargerSheet.callCharger.performClick();
        // The call button starts an intent whose data is a tel: URI with the station's phone
        // number.
        assertEquals("tel:0212345678", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The charger sheet, shown while the screen is re-created, comes back on the new map tab and closes on its set button. */
    @Test
    public void theChargerSheetOutlivesARotation() throws Exception {
        map().ivFindCharger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one. The old activity and fragment are
        // stale, so both are taken again and the new map waits for its surface.
        controller.recreate();
        activity = controller.get();
        fragment = mapOf(activity);
        ChargerTypeBottomSheet sheet = (ChargerTypeBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("chargerType");
        assertNotNull(sheet);
        sheet.binding.setText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Set dismisses the restored sheet, so its tag no longer finds a fragment.
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("chargerType"));
    }

    /**
     * Starts at 37.5665, 126.978 with consent given and picks City Hall at 37.6, 127.0 as the
     * destination, then waits for the trip summary.
     */
    private void routeToCityHall() throws Exception {
        startAt(37.5665, 126.9780);
        fragment.mapViewModel.getPickedPlace().setValue(new PoiInfo("p1", "City Hall", "Jung-gu", 37.6000, 127.0000));
        shadowOf(Looper.getMainLooper()).idle();
        map().placeSheet.tvSetDestination.performClick();
        waitFor(() -> fragment.mapViewModel.getTripSummary().getValue() != null);
    }

    /**
     * Haversine distance in metres on a sphere of radius 6,371,000 m. From 37.5665, 126.978 to
     * 37.6, 127.0 it gives about 4,200 m.
     */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @Test
    public void aChargingStopSplitsTheRoutesDistance() throws Exception {
        server.collection("chargeStations").add(station("stop", "DC콤보", 37.58, 126.99));
        routeToCityHall();
        // The station search is called on the view model directly, with the start coordinates, so
        // the stop can be tapped while the route is shown.
        fragment.mapViewModel.searchChargingStations("DC콤보", 100, 37.5665, 126.9780, 10000);
        waitFor(() -> fragment.mapViewModel.getChargingStations().getValue() != null);
        TMapView mapView = fragment.getTMapView();
        mapView.setMapCenterPoint(37.58, 126.99);
        tap((View) findSurface(mapView).getParent(), mapView.getScreenX(37.58, 126.99), mapView.getScreenY(37.58, 126.99));
        map().chargerSheet.setDestination.performClick();
        // The expected legs are start to stop, about 1.84 km, and the total through the stop,
        // about 4.23 km. Each is rounded to whole metres, then turned into km, and the second leg
        // shown is the total minus the first.
        double first = Math.round(metres(37.5665, 126.9780, 37.58, 126.99)) / 1000.0;
        double total = Math.round(metres(37.5665, 126.9780, 37.58, 126.99) + metres(37.58, 126.99, 37.6, 127.0)) / 1000.0;
        NumberFormatHelper f = NumberFormatHelper.INSTANCE;
        // the two legs' distances arrive in two answers
        waitFor(() -> map().routeSheet.stopPoint1.tvDistanceAfter.getText().length() > 0
                && map().routeSheet.tvDistance.getText().toString().equals(f.formatDistance(first)));
        // After the stop, the second leg is compared as the total minus the first leg, both in the
        // app's own distance format.
        assertEquals(f.formatDistance(total - first), map().routeSheet.stopPoint1.tvDistanceAfter.getText().toString());
        assertEquals("Station stop", map().routeSheet.stopPoint1.tvStopOverName.getText().toString());
        assertEquals(View.VISIBLE, map().routeSheet.stopPoint1.getRoot().getVisibility());
    }

    @Test
    public void theRouteSheetShowsTheDestinationsAddress() throws Exception {
        routeToCityHall();
        assertEquals("Jung-gu", map().routeSheet.tvArrivalAddress.getText().toString());
    }

    @Test
    public void aDestinationShowsTheRoutesDistanceAndTime() throws Exception {
        routeToCityHall();
        double metres = metres(37.5665, 126.9780, 37.6, 127.0);
        assertEquals(View.VISIBLE, map().rlRouteInfoLayout.getVisibility());
        // The time check below uses metres × 0.06 seconds, which is 60 km/h or 16.67 m/s. About
        // 4,200 m gives 252 s, which is passed in milliseconds.
        assertEquals(NumberFormatHelper.INSTANCE.formatDistance(Math.round(metres) / 1000.0), map().routeSheet.tvDistance.getText().toString());
        // driven at the stand-in's 60 km/h, on no toll road, from now
        assertEquals(com.privalix.android.util.DateUtil2.INSTANCE.formatElapsedTime(Math.round(metres * 0.06) * 1000, 0),
                map().routeSheet.tvEstimateTime.getText().toString());
        // The route sheet's fare must read "0원" for this route.
        assertEquals("0원", map().routeSheet.tvTimeFare.getText().toString());
        // The start time is the current hour and minute from the same formatter.
        assertEquals(com.privalix.android.util.DateUtil2.INSTANCE.currentHourMinute(), map().routeSheet.tvSetStartTime.getText().toString());
    }

    @Test
    public void aChargingPlansStopJoinsTheRoute() throws Exception {
        // 40 km usable (160 km left, 30 % of 400 km kept): the plan charges at the station 40 km on
        server.collection("chargeStations").add(station("half", "DC콤보", 37.93, 126.978));
        startAt(37.5665, 126.9780);
        // Far Hill is 0.6° of latitude north, about 67 km away. The station "half" at 37.93 is
        // about 40.4 km north, where the plan's stop falls.
        fragment.mapViewModel.getPickedPlace().setValue(new PoiInfo("p2", "Far Hill", "North", 38.1665, 126.9780));
        shadowOf(Looper.getMainLooper()).idle();
        map().placeSheet.tvSetDestination.performClick();
        map().tvChargingPlan.performClick();
        // The plan screen is started for a result, built from that intent, and its result passed
        // back with receiveResult, since Robolectric does not deliver results between activities
        // by itself.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        ChargingPlanActivity plan = Robolectric.buildActivity(ChargingPlanActivity.class, asked.intent).setup().get();
        ((SeekBar) plan.findViewById(R.id.seekBarChargedRange)).setProgress(36);
        ((SeekBar) plan.findViewById(R.id.seekBarDepartureRange)).setProgress(16);
        ((SeekBar) plan.findViewById(R.id.seekBarBatteryOnCharger)).setProgress(5);
        plan.findViewById(R.id.cbDcCombo).performClick();
        plan.findViewById(R.id.tvSave).performClick();
        waitFor(plan::isFinishing);
        shadowOf(activity).receiveResult(asked.intent, shadowOf(plan).getResultCode(), shadowOf(plan).getResultIntent());

        // The route's first leg now ends at the station, so the distance shown is start to
        // station, about 40.4 km.
        double first = Math.round(metres(37.5665, 126.9780, 37.93, 126.978)) / 1000.0;
        waitFor(() -> map().routeSheet.tvDistance.getText().toString().equals(NumberFormatHelper.INSTANCE.formatDistance(first)));
        assertEquals("Station half", map().routeSheet.stopPoint1.tvStopOverName.getText().toString());
        assertEquals(View.VISIBLE, map().routeSheet.stopPoint1.getRoot().getVisibility());
    }

    @Test
    public void theDestinationGoesToTheCarAfterTheMapServicesSignIn() throws Exception {
        routeToCityHall();
        map().routeSheet.tvSendToCar.performClick();
        // no map-service token yet: the sign-in page, where the user signs in with the account
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in page is loaded into a WebView in TidActivity. The test fetches the last
        // loaded URL itself, posts the account form to it and reads the page that comes back.
        TidActivity tid = Robolectric.buildActivity(TidActivity.class, asked.intent).setup().get();
        WebView web = (WebView) ((ViewGroup) tid.findViewById(android.R.id.content)).getChildAt(0);
        HttpURLConnection form = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        form.setDoOutput(true);
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        form.getOutputStream().write(("email=" + EMAIL + "&password=secret-1").getBytes(StandardCharsets.UTF_8));
        String page = new String(form.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The regex keeps the text after url= up to the next double quote. It is handed to the
        // WebViewClient's shouldOverrideUrlLoading so the client sees the redirect before
        // TidActivity's result is passed back.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.replaceAll("(?s).*url=([^\"]+)\".*", "$1"));
        shadowOf(activity).receiveResult(asked.intent, shadowOf(tid).getResultCode(), shadowOf(tid).getResultIntent());

        // The destination reaches the server's destinations collection some time after the sign-in
        // result, so it is polled.
        waitFor(() -> !server.collection("destinations").isEmpty());
        Map<String, Object> sent = server.collection("destinations").get(0);
        assertEquals("City Hall", sent.get("custName"));
        assertEquals(VIN, sent.get("vin"));
        // The request must carry the access token the map-service sign-in stored in
        // AppPreferences.
        assertEquals(AppPreferences.Factory.create(app).getTidAccessToken(), sent.get("access_token"));
    }

    @Test
    public void aDepartureSearchedStartsTheRouteAndTheSwitchTurnsIt() throws Exception {
        // Only a destination is set here; the departure search supplies the start.
        fragment.mapViewModel.getPickedPlace().setValue(new PoiInfo("p1", "City Hall", "Jung-gu", 37.6000, 127.0000));
        shadowOf(Looper.getMainLooper()).idle();
        map().placeSheet.tvSetDestination.performClick();
        map().llSearchBarDeparture.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentSearchBinding s = ((SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("search")).getBinding();
        s.etDepartureKeyword.setText("station");
        s.ivSearchDeparture.performClick();
        waitFor(() -> s.rvSearchResult.getAdapter().getItemCount() > 0);
        // The result list is laid out at 1080x1920 so the first result has a view holder to click.
        s.rvSearchResult.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        s.rvSearchResult.layout(0, 0, 1080, 1920);
        // The first result's name is taken before the click, as the expected departure.
        String start = fragment.mapViewModel.getSearchResult().getValue().get(0).name;
        s.rvSearchResult.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> fragment.mapViewModel.getTripSummary().getValue() != null);
        assertEquals(start, map().tvDeparture.getText().toString());
        assertEquals(start, fragment.mapViewModel.getStartPoint().getName());
        assertEquals(View.VISIBLE, map().rlRouteInfoLayout.getVisibility());

        // The switch swaps the ends: City Hall becomes the departure and the searched place the
        // end point.
        map().ivSwitchDeparture.performClick();
        assertEquals("City Hall", map().tvDeparture.getText().toString());
        assertEquals(start, fragment.mapViewModel.getEndPoint().getName());
    }

    @Test
    public void aServiceCenterFoundOnTheMapBecomesTheDestination() throws Exception {
        Map<String, Object> center = new LinkedHashMap<>();
        center.put("asrRefCode", "c1");
        center.put("asrName", "Center A");
        center.put("asrAddrRoad", "1 Center Road");
        center.put("assLat", "37.55");
        center.put("assLon", "126.97");
        server.collection("serviceCenters").add(center);
        // the map opens with no sheet until one is picked
        for (View sheet : new View[] {map().rlAsCenterLayout, map().rlChargerLayout, map().rlMyCarLayout, map().rlPlaceInfoLayout, map().rlRouteInfoLayout}) {
            assertFalse(sheet.isShown());
        }
        // The service-centre button loads the seeded centre; the pager's adapter being set marks
        // that the list arrived.
        map().ivFindServiceCenter.performClick();
        waitFor(() -> map().asCenterSheet.asCenterPager.getAdapter() != null);
        assertEquals(View.VISIBLE, map().rlAsCenterLayout.getVisibility());
        map().asCenterSheet.setDestination.performClick();
        assertEquals("Center A", map().tvArrival.getText().toString());
        // Setting the centre as destination makes its "assLat" the end point's latitude.
        assertEquals(37.55, fragment.mapViewModel.getEndPoint().getLat(), 1e-9);
    }

    @Test
    public void findMyCarShowsTheCarOrTheServersCode() throws Exception {
        // With no car position on the server, the find fails: status 1 and error 4003 are what the
        // view model is expected to hold.
        map().ivFindMyCar.performClick();
        waitFor(() -> Integer.valueOf(1).equals(fragment.mapViewModel.getStatus().getValue()));
        assertEquals(4003, fragment.mapViewModel.getError());

        Map<String, Object> car = new LinkedHashMap<>();
        car.put("vin", VIN);
        car.put("latitude", "37.51");
        car.put("longitude", "127.02");
        server.collection("carPositions").add(car);
        map().ivFindMyCar.performClick();
        // Once a position exists, a "myCar" overlay appears at its latitude.
        waitFor(() -> fragment.getTMapView().getOverlayItem("myCar") != null);
        assertEquals(37.51, fragment.getTMapView().getOverlayItem("myCar").getPosition().getLatitude(), 1e-9);
        assertEquals(View.VISIBLE, map().rlMyCarLayout.getVisibility());
        assertEquals("Car " + VIN, map().myCarSheet.carName.getText().toString());
        // the car's address, which it takes as the destination
        String address = new TmapOpenApi().reverseGeocodeAddress(37.51, 127.02, "A10").fullAddress.split(",")[0];
        // The car sheet's address is compared with the map API's reverse geocode, cut at the first
        // comma.
        waitFor(() -> map().myCarSheet.placeAddress.getText().toString().equals(address));
        map().myCarSheet.setArrival.performClick();
        // Set as arrival, the car's address becomes the end point's address.
        assertEquals(address, fragment.mapViewModel.getEndPoint().getAddress());

        // the car moved: the next tap shows one car marker, at its new position
        car.put("latitude", "37.53");
        map().ivFindMyCar.performClick();
        // Waits until the map is centred past 37.52, that is on the moved car, then checks that
        // the "myCar" overlay moved too.
        waitFor(() -> fragment.getTMapView().getCenterPoint().getLatitude() > 37.52);
        assertEquals(37.53, fragment.getTMapView().getOverlayItem("myCar").getPosition().getLatitude(), 1e-9);
    }

    @Test
    public void myLocationWaitsForTheConsentThenTheFixBecomesTheStart() throws Exception {
        Map<String, Object> consent = locationConsent(0);
        // status is reset to null so the wait below sees a value set by this tap and not one left
        // from Main's start-up.
        fragment.mapViewModel.getStatus().setValue(null);
        map().ivMyLocation.performClick();
        waitFor(() -> Integer.valueOf(1).equals(fragment.mapViewModel.getStatus().getValue()));
        // Without consent, the message is the location-permission-denied string and gdprAgreed
        // stays unset.
        assertEquals(activity.getString(R.string.location_permission_denied), fragment.mapViewModel.getMessage());
        assertEquals(null, fragment.mapViewModel.getGdprAgreed().getValue());

        // agreed: the position is asked for, and the provider's next fix is the start, at its address
        consent.put("authStatus", 1);
        // The consent map is the one in the server collection, so authStatus 1 takes effect for
        // this tap.
        map().ivMyLocation.performClick();
        waitFor(() -> Boolean.TRUE.equals(fragment.mapViewModel.getGdprAgreed().getValue()));
        fix(37.5665, 126.9780);
        waitFor(() -> fragment.mapViewModel.getStartPoint() != null);
        // The expected start name is the map API's reverse geocode of the fix, cut at the first
        // comma.
        String address = new TmapOpenApi().reverseGeocodeAddress(37.5665, 126.9780, "A10").fullAddress.split(",")[0];
        assertEquals(address, fragment.mapViewModel.getStartPoint().getName());
        assertEquals(address, map().tvDeparture.getText().toString());
        assertNotNull(fragment.getTMapView().getOverlayItem("myLocation"));

        // a later fix, asked for by the next tap, moves my location
        fix(37.6000, 127.0000);
        // The fix is simulated before the tap, and the tap is what asks for the new position.
        map().ivMyLocation.performClick();
        // the new marker is added once the fix's address is looked up
        waitFor(() -> fragment.getTMapView().getOverlayItem("myLocation") != null
                && fragment.getTMapView().getOverlayItem("myLocation").getPosition().getLatitude() == 37.6);
        assertEquals(37.6, fragment.getCurrentPoint().getLatitude(), 1e-9);
        assertEquals(37.6, fragment.getTMapView().getOverlayItem("myLocation").getPosition().getLatitude(), 1e-9);
        assertEquals(37.6, fragment.getTMapView().getCenterPoint().getLatitude(), 1e-6);
    }

    @Test
    public void findServiceNetworkListsTheCentersAroundTheFix() throws Exception {
        // The record's distance of "99" is not what is expected. The check below wants the
        // distance from the fix, about 1.97 km, so a list keeping "99" fails.
        server.collection("serviceCenters").add(ScreenTestSupport.map("asrRefCode", "c1", "asrName", "Center A", "assLat", "37.55", "assLon", "126.97", "distance", "99"));
        locationConsent(1);
        // Maintenance is reached from the vehicle tab's repair entry in containerVehicle, and its
        // activity is built from the started intent.
        FragmentVehicleAurora1Binding.bind(activity.getSupportFragmentManager().findFragmentById(R.id.containerVehicle).requireView())
                .sectionMaintenance.llRepair.performClick();
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        maintenance.findViewById(R.id.llFindServiceNetwork).performClick();
        // The find-service-network tap is expected to start a Main screen, which the shared
        // assertion builds and checks.
        assertListsTheCentersAroundTheFix(shadowOf(maintenance).getNextStartedActivity());
    }

    @Test
    public void aWebPagesServiceNetworkListsTheCentersAroundTheFix() throws Exception {
        server.collection("serviceCenters").add(ScreenTestSupport.map("asrRefCode", "c1", "asrName", "Center A", "assLat", "37.55", "assLon", "126.97", "distance", "99"));
        locationConsent(1);
        WebPopupActivity web = Robolectric.buildActivity(WebPopupActivity.class,
                new Intent(app, WebPopupActivity.class).putExtra("url", "https://web.example/page/maintenance")).setup().get();
        ((ActivityWebBridge) shadowOf(web.getBinding().webView).getJavascriptInterface("PrivaLixApp")).openNative("serviceNetwork", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertListsTheCentersAroundTheFix(shadowOf(web).getNextStartedActivity());
    }

    /** The Main screen [main] starts: its map lists the service centres, with their distances from the fix. */
    private void assertListsTheCentersAroundTheFix(Intent main) throws Exception {
        // A second Main is built from the intent and waited on for its map surface. The fix is fed
        // afterwards, and the service-centre pager fills once it arrives.
        MapFragment network = mapOf(Robolectric.buildActivity(MainActivity.class, main).setup().get());
        fix(37.5665, 126.9780);
        waitFor(() -> network.getBinding().asCenterSheet.asCenterPager.getAdapter() != null);
        assertTrue(network.getBinding().asCenterSheet.getRoot().isShown());
        // The first centre's distance, in km, must equal the fix-to-centre distance within 0.005
        // km, that is 5 m.
        assertEquals(metres(37.5665, 126.9780, 37.55, 126.97) / 1000,
                Double.parseDouble(network.mapViewModel.getServiceCenters().getValue().get(0).getDistance()), 0.005);
    }
}
