/*
 * Runs TMapView inside a plain Robolectric Activity, against the server started by StandInServer,
 * and checks touch hit-testing, POI markers, routes and tracking mode. Before each test, the map
 * waits for its ready callback after the key is set. Its SurfaceView then gets the surface
 * callbacks and a 1080 by 1920 size by hand, and a click listener records the markers, POIs and
 * geographic point of each tap. Tests send down and up events through tap and read those
 * recordings back by index.
 */
package com.skt.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.skt.tmap.overlay.PointMarkerItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import poi.PoiItem;
import stubs.server.StandInServer;

/** TMapView comes up against the stand-ins, and a tap is hit-tested against its markers. */
@RunWith(RobolectricTestRunner.class)
public class TMapViewTest {

    /**
     * Depth-first search for the first SurfaceView under a view, returning null where there is
     * none; it is used both to drive the map's surface and to find the view that receives touches.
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

    private TMapView mapView;
    /**
     * Parallel lists: each click reported to the listener adds one entry to each, so the same
     * index in all three belongs to the same tap.
     */
    private final List<List<PointMarkerItem>> hits = new ArrayList<>();
    private final List<List<PoiItem>> poiHits = new ArrayList<>();
    private final List<TMapPoint> tapped = new ArrayList<>();

    /** Brings the map up as the app does: key check on the stand-in, engine start-up, surface. */
    @Before
    public void bringUpMap() throws Exception {
        // The open API root is pointed at the local server before the map is created, so the
        // requests made after setSKTMapApiKey reach that server.
        TmapOpenApi.setRootUrl(StandInServer.start().baseUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mapView = new TMapView(activity);
        activity.setContentView(mapView);
        boolean[] ready = new boolean[1];
        mapView.setOnMapReadyListener(() -> ready[0] = true);
        mapView.setSKTMapApiKey("test-key");
        // Readiness comes from background work, so the main looper is idled in 20 ms steps for up
        // to 10 seconds, and the assertion fails the setup if the callback never ran.
        long deadline = System.currentTimeMillis() + 10000;
        while (!ready[0] && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(ready[0]);

        // the platform creates the map's surface and gives it its size
        SurfaceView surface = findSurface(mapView);
        // Robolectric creates no real surface, so the callbacks of its fake holder are called here
        // and a size of 1080 by 1920 is emitted; this is why the screen centre below is (540,
        // 960).
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        // Only onMapClickWithItems records anything; touch-up reports are ignored.
        mapView.setOnClickListenerCallback(new TMapView.OnMapClickListener() {
            @Override public void onMapTouchUp(ArrayList<PointMarkerItem> items, ArrayList<PoiItem> pois, TMapPoint p, PointF f) { }
            @Override public void onMapClickWithItems(ArrayList<PointMarkerItem> items, ArrayList<PoiItem> pois, TMapPoint p, PointF f) {
                hits.add(items);
                poiHits.add(pois);
                tapped.add(p);
            }
        });
    }

    @Test
    public void tapOnAMarkerReportsThatMarker() {
        mapView.setMapCenterPoint(37.5665, 126.9780);
        mapView.setZoomLevel(17);
        PointMarkerItem marker = new PointMarkerItem();
        marker.setId("car");
        marker.setDefaultIcon(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888));
        marker.setAnchor(0.5f, 1.0f);
        marker.setPosition(new TMapPoint(37.5665, 126.9780));
        mapView.addOverlayItem(marker);

        // the marker's point is the screen centre; its icon stands above it
        assertEquals(540, mapView.getScreenX(37.5665, 126.9780));
        assertEquals(960, mapView.getScreenY(37.5665, 126.9780));

        // At its bitmap size, the 40 by 60 icon anchored at its bottom centre covers x 520 to 560
        // and y 900 to 960, so (540, 930) falls inside it. The second tap, at x 700, is outside
        // the icon.
        tap(mapView, 540, 930);
        tap(mapView, 700, 930);

        // Both taps are reported, so a click that hits no marker still reaches the listener, with
        // an empty list.
        assertEquals(2, hits.size());
        assertEquals(1, hits.get(0).size());
        assertEquals("car", hits.get(0).get(0).getId());
        assertTrue(hits.get(1).isEmpty());
        // the tap's geographic point lies north of the marker's point (screen y grows southwards)
        assertTrue(tapped.get(0).getLatitude() > 37.5665);
        // The tap differs from the marker's point only vertically, so its longitude equals the
        // centre's.
        assertEquals(126.9780, tapped.get(0).getLongitude(), 1e-6);
    }

    @Test
    public void searchedPoisAndARouteShowOnTheMap() {
        mapView.setMapCenterPoint(37.566474, 126.985022);
        // The search goes to the local server, and the markers added for its results are then
        // hit-tested.
        ArrayList<PoiItem> pois = new TmapOpenApi().searchPoiKeywordWithCount("charger", 5);
        mapView.addMarkerItems(pois);
        PoiItem third = pois.get(2);
        int x = mapView.getScreenX(third.getPosition().getLatitude(), third.getPosition().getLongitude());
        int y = mapView.getScreenY(third.getPosition().getLatitude(), third.getPosition().getLongitude());
        // The tap lands on the third POI's own screen point. Other POIs near that point may also
        // be reported, so the check takes the last element of the reported list.
        tap(mapView, x, y);
        List<PoiItem> found = poiHits.get(0);
        assertEquals(third.id, found.get(found.size() - 1).id);

        TMapPoint end = pois.get(4).getPosition();
        // setTMapPath adds overlay items with the ids start and end at the path's ends, and the
        // start is the centre point passed to the route search.
        mapView.setTMapPath(new TmapOpenApi().findPathWithOptions(TmapOpenApi.RoutePathType.CAR_PATH, mapView.getCenterPoint(), end));
        assertEquals(end.getLatitude(), mapView.getOverlayItem("end").getPosition().getLatitude(), 1e-6);
        assertEquals(37.566474, mapView.getOverlayItem("start").getPosition().getLatitude(), 1e-6);
    }

    @Test
    public void aClearedRouteLeavesNoRouteMarkers() {
        TMapPoint end = new TMapPoint(37.5800, 127.0300);
        mapView.setTMapPath(new TmapOpenApi().findPathWithOptions(TmapOpenApi.RoutePathType.CAR_PATH, mapView.getCenterPoint(), end));
        // setMarkerRotate is called after clearing, and the start item must still be absent
        // afterwards.
        mapView.clearPaths();
        mapView.setMarkerRotate(false);
        assertNull(mapView.getOverlayItem("start"));
    }

    @Test
    public void trackingTurnedOffAndOnAgainStaysActive() {
        // Tracking is switched on, off and on again in quick succession, and after 1.6 seconds of
        // main-looper time the last call must hold.
        mapView.setTrackingMode(true);
        mapView.setTrackingMode(false);
        mapView.setTrackingMode(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(mapView.isTrackingActive());
        mapView.setTrackingMode(false);
    }

    private static void tap(TMapView mapView, float x, float y) {
        // Touches go to the surface's parent, or to the map view if no surface is found. Each tap
        // is a down and an up at the same point 50 ms apart, followed by an idle of the looper so
        // that click callbacks run.
        View target = findSurface(mapView) != null ? (View) findSurface(mapView).getParent() : mapView;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        target.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        target.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
