/*
 * Checks DeepLinkRoute and DeepLinkActivity. Every route maps to its path and its screen, with the
 * extras some screens need, and Main opens on the my-menu and help tabs. A link carrying one of
 * the user's vins makes that vin current before the target opens. A page link to another host
 * opens nothing, while one built on the app's base URL opens the web popup. Tests that sign in
 * point the app at a StandInServer first, and the server is stopped after each test.
 */
package com.privalix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.helper.ConstantsKtKt;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.coupon.CouponListActivity;
import com.privalix.android.ui.deeplink.DeepLinkActivity;
import com.privalix.android.ui.deeplink.DeepLinkRoute;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.maintenance.list.MaintenanceListActivity;
import com.privalix.android.ui.maintenance.reservation.ReservationActivity;
import com.privalix.android.ui.splash.SplashActivity;
import com.privalix.android.ui.web.WebPopupActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** Deep links: each route opens its screen; a link with the user's vin makes it the current vehicle first. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void eachRouteOpensItsScreen() {
        // Insertion order keeps failures in route order; the size check below makes sure every
        // route is listed.
        Map<DeepLinkRoute, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(DeepLinkRoute.RESERVATION, ReservationActivity.class);
        screens.put(DeepLinkRoute.REPAIR_LIST, MaintenanceListActivity.class);
        screens.put(DeepLinkRoute.COUPON, CouponListActivity.class);
        screens.put(DeepLinkRoute.SERVICE_NETWORK, MainActivity.class);
        screens.put(DeepLinkRoute.ROUTE_PLANER, MainActivity.class);
        screens.put(DeepLinkRoute.MY_MENU, MainActivity.class);
        screens.put(DeepLinkRoute.ANGEL_CENTER, MainActivity.class);
        screens.put(DeepLinkRoute.EXECUTE, SplashActivity.class);
        screens.put(DeepLinkRoute.MAIN, MainActivity.class);
        screens.put(DeepLinkRoute.NEWS_LETTER, WebPopupActivity.class);
        // A route added to DeepLinkRoute without an entry here fails this count.
        assertEquals(DeepLinkRoute.values().length, screens.size());
        for (Map.Entry<DeepLinkRoute, Class<? extends Activity>> e : screens.entrySet()) {
            // Round trip: each route's own path must parse back to that route.
            DeepLinkRoute route = DeepLinkRoute.Companion.fromPath(e.getKey().getPath());
            assertEquals(e.getKey(), route);
            // The route name is the failure message, so a wrong screen reports which route broke.
            assertEquals(route.name(), e.getValue().getName(), route.createIntent(app).getComponent().getClassName());
        }
        // A path with no route falls back to MAIN.
        assertEquals(DeepLinkRoute.MAIN, DeepLinkRoute.Companion.fromPath("/app/unknown"));
        // Routes that open Main choose their page through boolean extras; the newsletter route
        // carries its page url.
        assertTrue(DeepLinkRoute.SERVICE_NETWORK.createIntent(app).getBooleanExtra("page_map_service_network", false));
        assertTrue(DeepLinkRoute.ROUTE_PLANER.createIntent(app).getBooleanExtra("page_map", false));
        assertTrue(DeepLinkRoute.NEWS_LETTER.createIntent(app).getStringExtra("url").endsWith("/page/agcenter/noticeNews2"));
    }

    /** The my-menu and help-center links open Main on their own tabs, not on the map. */
    @Test
    public void myMenuAndHelpCenterLinksOpenTheirTabs() throws Exception {
        // Signing in first means Main opens with a session.
        ScreenTestSupport.startServer();
        ScreenTestSupport.signIn(app, "tabs@example.com", null);
        MainActivity my = Robolectric.buildActivity(MainActivity.class, DeepLinkRoute.MY_MENU.createIntent(app)).setup().get();
        // Lets Main apply the link's tab before visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, my.findViewById(R.id.containerMy).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.containerMap).getVisibility());
        MainActivity help = Robolectric.buildActivity(MainActivity.class, DeepLinkRoute.ANGEL_CENTER.createIntent(app)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, help.findViewById(R.id.containerHelp).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.containerMap).getVisibility());
    }

    @Test
    public void linkWithTheUsersVinSelectsItAndOpensTheScreen() throws Exception {
        StandInServer server = StandInServer.start();
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        // Signing in with the second vin makes it the current vehicle, so a later switch to the
        // first vin shows in the preferences.
        ScreenTestSupport.signIn(app, "driver@example.com", "VIN0000000000002");
        Map<String, Object> vehicle = new HashMap<>();
        vehicle.put("userid", "driver@example.com");
        vehicle.put("vin", "VIN0000000000001");
        // Added straight to the server's vehicles after sign-in, so only the server lists this vin
        // for the user.
        server.collection("vehicles").add(vehicle);
        AppPreferences prefs = AppPreferences.Factory.create(app);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("privalix://open/app/couponHome?vin=VIN0000000000001"));
        ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, link);
        // Set before setup, so the activity is created as not being the root of its task.
        shadowOf(controller.get()).setIsTaskRoot(false);
        DeepLinkActivity activity = controller.setup().get();

        // Waits up to ten seconds for DeepLinkActivity to finish, idling the main looper every 10
        // ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The link's vin is now the stored current vehicle.
        assertEquals("VIN0000000000001", prefs.getVin());
        // The couponHome path opens the coupon list.
        assertEquals(CouponListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** A web page link opens the page in the app only where it is one of the app's own web pages. */
    @Test
    public void aPageLinkOpensOnlyTheAppsOwnWebPages() throws Exception {
        ScreenTestSupport.startServer();
        ScreenTestSupport.signIn(app, "page@example.com", null);
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("privalix://open/openModal?title=News&url=" + Uri.encode("https://elsewhere.example/news")))).setup();
        // A url on another host starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // An own page: the newsletter path joined to the app's base URL.
        String own = ConstantsKtKt.withBaseUrl(ConstantsKtKt.getNoticeNewsPath());
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("privalix://open/openModal?title=News&url=" + Uri.encode(own)))).setup();
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPopupActivity.class.getName(), popup.getComponent().getClassName());
        // The popup receives the url exactly as the link carried it.
        assertEquals(own, popup.getStringExtra("url"));
    }
}
