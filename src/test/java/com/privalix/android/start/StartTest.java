/*
 * Checks the app's start under Robolectric: the launcher's Splash screen sends a user without a
 * kept session to Login and one with it to Main, a wrong password shows its error without leaving
 * Login, and a connected watch asking for the session gets it from Main. Each test starts its own
 * server and points the app's hosts at it through StartRunner.pointHostsAt. The server is stopped
 * before and after every test, and each activity opened through open is torn down afterwards.
 * Asynchronous results are waited for by idling the main looper between short sleeps until a
 * started activity or an expected text appears.
 */
package com.privalix.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.ShadowWearable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.login.LoginActivity;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.splash.SplashActivity;
import com.privalix.android.util.ErrorCodeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

/** The start: the launcher's choice between Login and Main, and a refused sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application for the test, whose shadow records the activities the app
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** Every activity a test opens, destroyed after it (night-mode changes in later tests recreate live ones). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Builds the activity, runs it through setup and records its controller so closeAll can take
     * it down; screens that must not outlive the test go through here.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A fresh stand-in server for each test (one left running by another test may hold other routes). */
    @Before
    public void freshServer() {
        // Stopping here means the start() inside each test brings up the server that test uses.
        StandInServer.stop();
    }

    @After
    public void closeAll() {
        // Takes each controller through pause, stop and destroy, in lifecycle order.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // Also stopped afterwards, so a server from this class does not stay up for other test
        // classes.
        StandInServer.stop();
    }

    /**
     * Opens Splash with the launcher intent and returns the activity it started, or null if it
     * started none yet.
     */
    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        // The manifest's launcher must be Splash, since exactly that class is opened next.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        open(SplashActivity.class, launcher);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launcherOpensLoginWithoutSessionAndMainWithOne() throws Exception {
        StartRunner.pointHostsAt(StandInServer.start().baseUrl());
        // With no session stored, Splash goes to Login.
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());

        // a sign-in on the Login screen with "keep login" checked leaves the session the next start uses
        Map<String, Object> account = new HashMap<>();
        account.put("email", "driver@example.com");
        account.put("userid", "driver");
        account.put("password", "secret-1");
        // The account must be on the server the hosts point at, or the sign-in below finds no such
        // user.
        StandInServer.start().collection("accounts").add(account);
        ScreenTestSupport.forgetViewModelFactory();
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((TextView) login.findViewById(R.id.etLoginEmail)).setText("driver@example.com");
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret-1");
        ((CheckBox) login.findViewById(R.id.cbKeepLogin)).setChecked(true);
        // Empties the started-activity queue so the polling below sees only what the login button
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the first start opened
        }
        login.findViewById(R.id.tvLoginBtn).performClick();
        Intent signedIn = null;
        // Polls up to 250 times, each a 20 ms sleep then a main looper run, about five seconds; if
        // nothing starts, signedIn stays null and the next line fails.
        for (int i = 0; i < 250 && (signedIn = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        // A second launch now finds the session kept by the checked box and goes straight to Main.
        Intent main = launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Main opens on the map tab; the store button shows the store tab
        MainActivity activity = open(MainActivity.class, main);
        // Lets posted tab setup run before visibilities are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.containerMap).getVisibility());
        activity.findViewById(R.id.rbMenuStore).performClick();
        ShadowLooper.idleMainLooper();
        // After the click only the store container shows; map and my are both GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.containerStore).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.containerMap).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.containerMy).getVisibility());
    }

    @Test
    public void signInRefusesAWrongPasswordWithTheCodesMessageAndOpensMainWithTheRightOne() throws Exception {
        StandInServer server = StandInServer.start();
        StartRunner.pointHostsAt(server.baseUrl());
        Map<String, Object> account = new HashMap<>();
        account.put("email", "driver@example.com");
        account.put("userid", "driver");
        account.put("password", "secret-1");
        server.collection("accounts").add(account);
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((TextView) login.findViewById(R.id.etLoginEmail)).setText("driver@example.com");
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret-2");
        login.findViewById(R.id.tvLoginBtn).performClick();

        // The expected text comes from ErrorCodeUtil for code 4002, so the check follows whatever
        // that message is.
        String wrongPassword = new ErrorCodeUtil(app).getMessage(4002);
        List<String> texts = new ArrayList<>();
        // Each pass clears and re-collects the shown texts, so the list reflects the screen at
        // that moment; the loop stops once the message appears or after about five seconds.
        for (int i = 0; i < 250 && !texts.contains(wrongPassword); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collect(login.getWindow().getDecorView(), texts);
        }
        assertTrue(texts + " holds " + wrongPassword, texts.contains(wrongPassword));
        // A refused sign-in must start no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret-1");
        // The same screen is signed in again with the right password, so a refusal must not block
        // a retry.
        login.findViewById(R.id.tvLoginBtn).performClick();
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A watch asks for the session (sync_token): the Main screen the sign-in opens answers it with token_response. */
    @Test
    public void aWatchsSyncTokenIsAnsweredWithTheSession() throws Exception {
        StartRunner.pointHostsAt(ScreenTestSupport.startServer().baseUrl());
        // signIn returns the activity the sign-in started, which must be Main.
        Intent next = ScreenTestSupport.signIn(app, "wearer@example.com", "VIN-WEAR-1");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        open(MainActivity.class, next);

        ShadowWearable.connect("watch-1", "Watch");
        // The fake watch node sends sync_token with an empty payload.
        ShadowWearable.sendFromNode("watch-1", "sync_token", new byte[0]);
        ScreenTestSupport.waitFor(() -> !ShadowWearable.sentTo("watch-1").isEmpty());
        List<MessageEvent> sent = ShadowWearable.sentTo("watch-1");
        // Exactly one reply is expected.
        assertEquals(1, sent.size());
        // The reply is the message path: a name, a semicolon, then JSON. With a limit of 2,
        // "token_response;{...}" splits only at the first semicolon, so any inside the JSON stay
        // in message[1].
        String[] message = sent.get(0).getPath().split(";", 2);
        assertEquals("token_response", message[0]);
        JsonObject shared = JsonParser.parseString(message[1]).getAsJsonObject();
        String session = AppPreferences.Factory.create(app).getAuthKey();
        // The kept session must be non-empty, so the equality below cannot pass on two empty
        // strings.
        assertTrue(session.length() > 0);
        assertEquals(session, shared.get("token").getAsString());
        assertEquals("VIN-WEAR-1", shared.get("vin").getAsString());
    }

    /**
     * Gathers the text of each shown TextView, empty ones included; isShown is false when any
     * ancestor is hidden, and the early return skips that view's whole subtree.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
