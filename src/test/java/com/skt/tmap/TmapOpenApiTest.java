/*
 * Exercises TmapOpenApi against the local server from StandInServer without Robolectric. The class
 * setup points the API at the server, sets the static app key on TileHelper and waits for
 * requestAuthKey, which must succeed and leave TileHelper initialised. Every test depends on that
 * shared static state and calls the search, reverse-geocoding and route methods synchronously.
 */
package com.skt.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.skt.tmap.overlay.PolylineItem;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import address.AddressInfo;
import poi.PoiItem;
import stubs.server.StandInServer;

/** The open-API client against the stand-in server: key check, POI keyword and around search, reverse geocoding, routes. */
public class TmapOpenApiTest {

    @BeforeClass
    public static void authenticate() throws Exception {
        TmapOpenApi.setRootUrl(StandInServer.start().baseUrl());
        TileHelper.appKey = "test-key";
        // The callback may come from another thread, so a one-count latch waits for up to 10
        // seconds. onError stores its message before counting down, so the null check afterwards
        // sees it.
        CountDownLatch done = new CountDownLatch(1);
        String[] error = new String[1];
        TmapOpenApi.requestAuthKey(new TmapOpenApi.AuthKeyCallback() {
            @Override public void onSuccess() { done.countDown(); }
            @Override public void onError(String message) { error[0] = message; done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNull(error[0]);
        assertTrue(TileHelper.initialized);
    }

    @Test
    public void keywordSearchListsPoisAroundTheCentre() {
        ArrayList<PoiItem> pois = new TmapOpenApi().searchPoiKeywordWithCount("charger", 5);
        assertEquals(5, pois.size());
        assertEquals("charger 1", pois.get(0).name);
        for (PoiItem poi : pois) {
            TMapPoint p = poi.getPosition();
            // The keyword search takes no centre argument, so each result is measured from the
            // fixed centre it searches around and must come out below 1000.
            assertTrue(TileHelper.calculateDistance(37.566474, 126.985022, p.getLatitude(), p.getLongitude()) < 1000);
        }
    }

    @Test
    public void aroundSearchListsTheCategoriesPoisAroundTheGivenCentre() {
        TMapPoint centre = new TMapPoint(35.1796, 129.0756);
        ArrayList<PoiItem> pois = new TmapOpenApi().searchPoiAroundWithRadius(centre, "EV charger", 1, 5);
        assertEquals(5, pois.size());
        assertEquals("EV charger 1", pois.get(0).name);
        for (PoiItem poi : pois) {
            assertTrue(TileHelper.calculateDistance(35.1796, 129.0756, poi.getPosition().getLatitude(), poi.getPosition().getLongitude()) < 1000);
        }
    }

    @Test
    public void reverseGeocodingGivesTheAddressOfThePoint() {
        AddressInfo info = new TmapOpenApi().reverseGeocodeAddress(37.5665, 126.9780, "A10");
        assertNotNull(info.fullAddress);
        // The first comma-separated part of the full address must begin with the city and the
        // district joined by a space.
        assertTrue(info.fullAddress.split(",")[0].startsWith(info.cityDo + " " + info.guGun));
        // outside the service area no request is made
        assertNull(new TmapOpenApi().reverseGeocodeAddress(48.85, 2.35, "A10"));
    }

    @Test
    public void carRouteIsDecodedIntoLineAndViaPoints() {
        TMapPoint start = new TMapPoint(37.5665, 126.9780);
        TMapPoint via = new TMapPoint(37.5700, 127.0000);
        TMapPoint end = new TMapPoint(37.5800, 127.0300);
        ArrayList<TMapPoint> vias = new ArrayList<>();
        vias.add(via);
        PolylineItem route = new TmapOpenApi().findPathWithViaPoints(TmapOpenApi.RoutePathType.CAR_PATH, start, end, vias, 0);

        ArrayList<TMapPoint> points = route.getPoints();
        // More than three points means the line was decoded from route geometry rather than built
        // only from the start, via and end points.
        assertTrue(points.size() > 3);
        assertEquals(start.getLatitude(), points.get(0).getLatitude(), 1e-6);
        assertEquals(start.getLongitude(), points.get(0).getLongitude(), 1e-6);
        TMapPoint last = points.get(points.size() - 1);
        assertEquals(end.getLatitude(), last.getLatitude(), 1e-6);
        assertEquals(end.getLongitude(), last.getLongitude(), 1e-6);
        // getExtraPoints holds the via points, so there is one entry for the single via given.
        assertEquals(1, route.getExtraPoints().size());
        assertEquals(via.getLongitude(), route.getExtraPoints().get(0).getLongitude(), 1e-6);
    }
}
