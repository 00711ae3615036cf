package com.privalix.android.ui.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.FragmentMapBinding;
import com.privalix.android.databinding.FragmentSearchBinding;
import com.privalix.android.db.FavoritePlace;
import com.privalix.android.db.PlaceDatabase;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.base.BaseActivity;
import com.privalix.android.ui.main.map.search.SearchFragment;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import model.PoiInfo;
import stubs.server.StandInServer;

/** The map tab as the app joins it: keyword search onto the map, favourites, the charger filter. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    private StandInServer server;
    private ActivityController<BaseActivity> controller;
    private BaseActivity activity;
    private MapFragment fragment;

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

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
        server = StandInServer.start();
        server.store.clear();
        TmapOpenApi.setRootUrl(server.baseUrl());
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        System.setProperty(MapFragment.MAP_KEY_PROPERTY, "test-key");
        ScreenTestSupport.signIn(RuntimeEnvironment.getApplication(), "map-owner@example.com", "VIN1");
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        activity = controller.get();
        fragment = new MapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.getTMapView() != null && findSurface(fragment.getTMapView()) != null);
        SurfaceView surface = findSurface(fragment.getTMapView());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeMapTab() {
        controller.pause().stop().destroy();
        ScreenTestSupport.forgetViewModelFactory();
    }

    private FragmentMapBinding map() {
        return fragment.getBinding();
    }

    private SearchFragment openSearch() {
        map().llSearchBarArrival.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("search");
    }

    private static void tap(View target, float x, float y) {
        long t = SystemClock.uptimeMillis();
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
        waitFor(() -> list.getAdapter().getItemCount() > 2);

        // a tap on the third result's marker shows that place
        poi.PoiItem third = fragment.mapViewModel.getSearchResult().getValue().get(2);
        TMapView mapView = fragment.getTMapView();
        TMapPoint p = third.getPosition();
        mapView.setMapCenterPoint(p.getLatitude(), p.getLongitude());
        tap((View) findSurface(mapView).getParent(), mapView.getScreenX(p.getLatitude(), p.getLongitude()), mapView.getScreenY(p.getLatitude(), p.getLongitude()));
        assertEquals(third.name, map().placeSheet.tvPlaceName.getText().toString());
        assertEquals(View.VISIBLE, map().rlPlaceInfoLayout.getVisibility());
    }

    @Test
    public void aFavouriteSavedFromTheMapIsListed() throws Exception {
        fragment.mapViewModel.getPickedPlace().setValue(new PoiInfo("p1", "City Hall", "Jung-gu", 37.5663, 126.9779));
        shadowOf(Looper.getMainLooper()).idle();
        map().placeSheet.ivFavorite.performClick();
        PlaceDatabase db = PlaceDatabase.Companion.getInstance(activity);
        waitFor(() -> favorites(db).size() == 1);
        FavoritePlace saved = favorites(db).get(0);
        assertEquals("City Hall", saved.getName());

        SearchFragment search = openSearch();
        waitFor(() -> search.getBinding().rvFavorite.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, search.getBinding().rlFavoriteEmpty.getVisibility());
        assertEquals(View.VISIBLE, search.getBinding().rlRecentEmpty.getVisibility());
    }

    private static List<FavoritePlace> favorites(PlaceDatabase db) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> db.favoriteRecentDao().getFavorites()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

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
    public void theChargerSheetsTypeAndRadiusPickTheStations() throws Exception {
        server.collection("chargeStations").add(station("near", "DC콤보", 37.57, 126.98));
        server.collection("chargeStations").add(station("far", "DC콤보", 37.80, 126.98));
        server.collection("chargeStations").add(station("ac", "AC3상", 37.57, 126.98));
        fragment.setMyPoint(new TMapPoint(37.5665, 126.9780));

        map().ivFindCharger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChargerTypeBottomSheet sheet = (ChargerTypeBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("chargerType");
        assertNotNull(sheet);
        assertEquals("10km", sheet.binding.rangeValueText.getText().toString());
        sheet.binding.setText.performClick();

        waitFor(() -> fragment.mapViewModel.getChargingStations().getValue() != null);
        List<app.model2.StationResponse.Station> found = fragment.mapViewModel.getChargingStations().getValue();
        assertEquals(1, found.size());
        assertEquals("near", found.get(0).getId());
        assertEquals(View.VISIBLE, map().rlChargerLayout.getVisibility());
        waitFor(() -> !server.collection("userActions").isEmpty());
        assertEquals("EC_1", server.collection("userActions").get(0).get("action_code"));
    }

    private void routeToCityHall() throws Exception {
        fragment.mapViewModel.setStartPoint(new PoiInfo("", "Start", "Start", 37.5665, 126.9780));
        fragment.mapViewModel.getPickedPlace().setValue(new PoiInfo("p1", "City Hall", "Jung-gu", 37.6000, 127.0000));
        shadowOf(Looper.getMainLooper()).idle();
        map().placeSheet.tvSetDestination.performClick();
        waitFor(() -> map().routeSheet.tvDistance.getText().length() > 0);
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @Test
    public void aChargingStopSplitsTheRoutesDistance() throws Exception {
        server.collection("chargeStations").add(station("stop", "DC콤보", 37.58, 126.99));
        routeToCityHall();
        fragment.mapViewModel.searchChargingStations("DC콤보", 100, 37.5665, 126.9780, 10000);
        waitFor(() -> fragment.mapViewModel.getChargingStations().getValue() != null);
        TMapView mapView = fragment.getTMapView();
        mapView.setMapCenterPoint(37.58, 126.99);
        tap((View) findSurface(mapView).getParent(), mapView.getScreenX(37.58, 126.99), mapView.getScreenY(37.58, 126.99));
        map().chargerSheet.setDestination.performClick();
        double first = Math.round(metres(37.5665, 126.9780, 37.58, 126.99)) / 1000.0;
        double total = Math.round(metres(37.5665, 126.9780, 37.58, 126.99) + metres(37.58, 126.99, 37.6, 127.0)) / 1000.0;
        com.privalix.android.util.NumberFormatHelper f = com.privalix.android.util.NumberFormatHelper.INSTANCE;
        // the two legs' distances arrive in two answers
        waitFor(() -> map().routeSheet.stopPoint1.tvDistanceAfter.getText().length() > 0
                && map().routeSheet.tvDistance.getText().toString().equals(f.formatDistance(first)));
        assertEquals(f.formatDistance(first), map().routeSheet.tvDistance.getText().toString());
        assertEquals(f.formatDistance(total - first), map().routeSheet.stopPoint1.tvDistanceAfter.getText().toString());
        assertEquals(View.VISIBLE, map().routeSheet.stopPoint1.getRoot().getVisibility());
    }

    @Test
    public void aDestinationShowsTheRoutesDistance() throws Exception {
        routeToCityHall();
        double metres = metres(37.5665, 126.9780, 37.6, 127.0);
        assertEquals(View.VISIBLE, map().rlRouteInfoLayout.getVisibility());
        assertEquals(com.privalix.android.util.NumberFormatHelper.INSTANCE.formatDistance(Math.round(metres) / 1000.0),
                map().routeSheet.tvDistance.getText().toString());
    }

    @Test
    public void theDestinationGoesToTheCarWithAFreshToken() throws Exception {
        AppPreferences prefs = AppPreferences.Factory.create(activity);
        prefs.setTidRefreshToken("refresh-1");
        routeToCityHall();
        map().routeSheet.tvSendToCar.performClick();
        waitFor(() -> !server.collection("destinations").isEmpty());
        Map<String, Object> sent = server.collection("destinations").get(0);
        assertEquals("City Hall", sent.get("custName"));
        assertEquals(prefs.getTidAccessToken(), sent.get("access_token"));
    }

    @Test
    public void findMyCarShowsTheCarOrTheServersCode() throws Exception {
        map().ivFindMyCar.performClick();
        waitFor(() -> Integer.valueOf(1).equals(fragment.mapViewModel.getStatus().getValue()));
        assertEquals(4003, fragment.mapViewModel.getError());

        Map<String, Object> car = new LinkedHashMap<>();
        car.put("vin", "VIN1");
        car.put("latitude", "37.51");
        car.put("longitude", "127.02");
        server.collection("carPositions").add(car);
        map().ivFindMyCar.performClick();
        waitFor(() -> fragment.mapViewModel.getMyCarLocation().getValue() != null);
        assertEquals(37.51, fragment.mapViewModel.getMyCarLocation().getValue().getLatitude(), 1e-9);
        assertEquals(View.VISIBLE, map().rlMyCarLayout.getVisibility());
        assertEquals("Car VIN1", map().myCarSheet.carName.getText().toString());
    }

    @Test
    public void myLocationWaitsForTheLocationConsent() throws Exception {
        // the telematics SDK's clients, set up as the SDK's own tests do (the app starts them nowhere)
        app.openapi.CommonOpenApi2.init(activity, "app-1", null);
        app.openapi.CommonOpenApi2.getInstance().setEnvType("production");
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        // the state a successful (licensed) initComOpenAPI leaves: the context and the app id
        com.dalvotia.CommonOpenApi openApi = com.dalvotia.CommonOpenApi.getInstance();
        openApi.setContext(activity.getApplicationContext());
        openApi.setAppId("app-1");
        openApi.setHostUrl(null, server.baseUrl());
        openApi.setOperator("GEELY");
        Map<String, Object> consent = new LinkedHashMap<>();
        consent.put("vin", "VIN1");
        consent.put("serviceCode", "geoLocationDataCode");
        consent.put("authStatus", 0);
        server.collection("authorizations").add(consent);

        fragment.mapViewModel.getStatus().setValue(null);
        map().ivMyLocation.performClick();
        waitFor(() -> Integer.valueOf(1).equals(fragment.mapViewModel.getStatus().getValue()));
        assertEquals(activity.getString(com.privalix.android.R.string.location_permission_denied), fragment.mapViewModel.getMessage());
        assertEquals(null, fragment.mapViewModel.getGdprAgreed().getValue());

        consent.put("authStatus", 1);
        map().ivMyLocation.performClick();
        waitFor(() -> Boolean.TRUE.equals(fragment.mapViewModel.getGdprAgreed().getValue()));
    }

    @Test
    public void aLocationFixSetsTheStartToItsAddress() throws Exception {
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(37.5665);
        fix.setLongitude(126.9780);
        com.privalix.android.util.LocationHelper helper = new com.privalix.android.util.LocationHelper(activity);
        kotlin.jvm.internal.Ref.ObjectRef<com.privalix.android.util.LocationHelper> ref = new kotlin.jvm.internal.Ref.ObjectRef<>();
        ref.element = helper;
        new AddressLookupHandler(fragment, helper, ref).invoke(fix);
        waitFor(() -> fragment.mapViewModel.getStartPoint() != null);
        String address = new TmapOpenApi().reverseGeocodeAddress(37.5665, 126.9780, "A10").fullAddress.split(",")[0];
        assertEquals(address, fragment.mapViewModel.getStartPoint().getName());
        assertEquals(address, map().tvDeparture.getText().toString());
        assertNotNull(fragment.getTMapView().getOverlayItem("myLocation"));
    }
}
