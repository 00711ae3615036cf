/*
 * Seeds an account and its push settings on a freshly started server, and hands the device a push
 * token through the messaging service. It signs in and waits for the login view model's pushStatus
 * to reach 2. It then checks the settings stored in AppPreferences, including one the server never
 * sent, which must read "N". Last, it checks that the server received a push registration carrying
 * the token and the user id. The controller is kept in a field so close() can pause, stop and
 * destroy the login screen.
 */
package com.privalix.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.notifications.RenaultMessagingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import stubs.server.StandInServer;

/** After sign-in the user's push settings are fetched from the server and stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginPushSettingsTest {

    /**
     * Set in the test and used by close(), which assumes the test got as far as building the
     * activity.
     */
    private ActivityController<LoginActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
        StandInServer.stop();
    }

    @Test
    public void signInStoresTheServersPushSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Any server left running is stopped before a new one starts, and the API base URL is
        // pointed at the new server.
        StandInServer.stop();
        StandInServer server = StandInServer.start();
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", "push@example.com");
        account.put("userid", "push-user");
        account.put("password", "pw-1");
        server.collection("accounts").add(account);
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("userid", "push-user");
        settings.put("notiSetYn", "Y");
        settings.put("dtlNotiSet2Yn", "Y");
        // badgeCnt is sent as the string "3", while the stored badge count is read back below as
        // the int 3.
        settings.put("badgeCnt", "3");
        server.collection("settings").add(settings);

        // the push host has given the device its token
        System.setProperty("push.endpoint.url", server.baseUrl());
        // onNewToken is called directly on a created service. The same token is later expected in
        // the server's pushRegistrations.
        Robolectric.buildService(RenaultMessagingService.class).create().get().onNewToken("fcm-token-7");

        controller = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup();
        LoginActivity login = controller.get();
        ((TextView) login.findViewById(R.id.etLoginEmail)).setText("push@example.com");
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("pw-1");
        login.findViewById(R.id.tvLoginBtn).performClick();

        // pushStatus 2 is posted once every setting is stored
        for (int i = 0; i < 250 && !Integer.valueOf(2).equals(login.getViewModel().getPushStatus().getValue()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Integer.valueOf(2), login.getViewModel().getPushStatus().getValue());
        AppPreferences prefs = AppPreferences.Factory.create(app);
        assertEquals(3, prefs.getPushBadgeCount());
        assertEquals("Y", prefs.getPushNotiYn());
        assertEquals("Y", prefs.getPushNotiCh02Yn());
        // a setting the user never sent is off
        assertEquals("N", prefs.getLocationInfoYn());

        // then the device is registered for push for the user, with the settings stored
        Predicate<Map<String, Object>> forUser = r -> "fcm-token-7".equals(r.get("registrationToken"))
                && String.valueOf(r.get("additionalParams")).contains("push-user");
        // A registration matches on the token and on additionalParams, taken as a string,
        // containing the user id. It is polled because the registration may arrive after the
        // settings.
        ScreenTestSupport.waitFor(() -> server.collection("pushRegistrations").stream().anyMatch(forUser));
        assertTrue(server.collection("pushRegistrations").stream().anyMatch(forUser));
    }
}
