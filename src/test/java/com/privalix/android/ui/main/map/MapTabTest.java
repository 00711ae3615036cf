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

import com.google.gson.Gson;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.model2.VehiclesData;
import model.PoiInfo;
import stubs.server.StandInServer;

/** The map tab as the app joins it: keyword search onto the map, favourites, the charger filter. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    private StandInServer server;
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
        server = StandInServer.start();
        server.store.clear();
        TmapOpenApi.setRootUrl(server.baseUrl());
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        System.setProperty(MapFragment.MAP_KEY_PROPERTY, "test-key");
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppPreferences.Factory.create(activity).setVehiclesData(
                new Gson().fromJson("{\"vin\":\"VIN1\",\"carName\":\"EV\"}", VehiclesData.VehicleDetail.class));
        fragment = new MapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.getTMapView() != null && findSurface(fragment.getTMapView()) != null);
        SurfaceView surface = findSurface(fragment.getTMapView());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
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
}
