/*
 * Drives the app's Firebase messaging service directly with hand-built RemoteMessages and checks
 * what follows: the notification each message posts and the intent its tap carries, the receipt,
 * open and token reports the server collects, and a vehicle screen that reloads. A static server
 * is started once for the class, and its URL goes into the push system properties before each test
 * builds the service from the manifest. Tests that need a signed-in, running app sign in and build
 * MainActivity first. Server collections are shared across tests, so counts are taken before
 * acting and only later entries are read.
 */
package com.privalix.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.notice.NoticeActivity;
import com.privalix.android.ui.splash.SplashActivity;
import com.privalix.android.ui.web.WebPopupActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubs.server.StandInServer;

/**
 * Robolectric supplies the Application, a package manager that reads the manifest, and the shadows
 * used to read posted notifications and started activities.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * Shared by every test in the class; its collections keep entries from earlier tests, which is
     * why some tests compare against a size read beforehand.
     */
    private static StandInServer server;
    private Context context;
    /**
     * Rebuilt before each test, so a test never uses a service created for another.
     */
    private FirebaseMessagingService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ScreenTestSupport.startServer();
        // Both push URLs are set here, before any test's service is built, so the push code reads
        // the server's address.
        System.setProperty("push.endpoint.url", server.baseUrl());
        System.setProperty("push.server.url", server.baseUrl());
    }

    /** The app's messaging service, as the manifest names it for the push host. */
    @Before
    @SuppressWarnings("unchecked")
    public void createService() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Looks up the service the manifest registers for the Firebase messaging action in this
        // package, rather than naming a class, so the test follows whatever the manifest declares.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(event, 0);
        // Exactly one such service must exist; none or two fail here before any test body runs.
        assertEquals(1, found.size());
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(found.get(0).serviceInfo.name);
        // create() runs the service's onCreate, so the returned instance is ready for
        // onMessageReceived and onNewToken.
        service = (FirebaseMessagingService) Robolectric.buildService(type).create().get();
    }

    /**
     * Turns alternating key and value arguments into a RemoteMessage data bundle: message("a",
     * "1", "b", "2") holds a=1 and b=2. An odd count makes the last key read past the array end.
     */
    private static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** What tapping the shown notification with this text opens. */
    private Intent tappedIntent(String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Lists every notification posted during this test, so the filter picks one by its shown
        // text rather than by position.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Notification tapped = shown.stream().filter(n -> text.equals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()))
                .findFirst().orElseThrow(() -> new AssertionError("a notification shows " + text));
        // Without a content intent the tap opens nothing, so the test fails here rather than on a
        // null below.
        assertNotNull(tapped.contentIntent);
        // getSavedIntent returns the Intent the PendingIntent was built from, which is what a tap
        // would launch.
        return shadowOf(tapped.contentIntent).getSavedIntent();
    }

    /** Each notification opens with its own landing code, a second one's not the first's. */
    @Test
    public void messageWithLandingCodeOpensSplashWithIt() throws Exception {
        // openId, titleCode and landingCode are the app's data keys; gcm.n.title and gcm.n.body
        // give the title and body shown.
        service.onMessageReceived(message("openId", "o1", "titleCode", "GEN", "landingCode", "L01",
                "gcm.n.e", "1", "gcm.n.title", "Title", "gcm.n.body", "First"));
        // The 2 ms pause puts the two arrivals on different clock milliseconds.
        Thread.sleep(2);
        service.onMessageReceived(message("openId", "o2", "titleCode", "GEN", "landingCode", "L02",
                "gcm.n.e", "1", "gcm.n.title", "Title", "gcm.n.body", "Second"));
        // The second notification is tapped, so a tap carrying the first one's extras would show
        // up as L01.
        Intent intent = tappedIntent("Second");
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("L02", intent.getStringExtra("landingCode"));
    }

    @Test
    public void campaignMessageReportsReceiptAndOpensTheMessageBox() throws Exception {
        // The receipt is read at index before, the first entry this test adds to the shared
        // collection.
        int before = server.collection("pushTracking").size();
        // A message keyed _mId, _dId and _msg posts _msg as its text and carries no gcm.n keys.
        service.onMessageReceived(message("_mId", "255", "_dId", "d1", "_msg", "hello"));
        Intent intent = tappedIntent("hello");
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("255", intent.getStringExtra("messageId"));
        // Polls up to 100 times with 50 ms sleeps, about five seconds, for the receipt, which
        // arrives off the test thread; if none comes, get(before) below throws.
        for (int i = 0; i < 100 && server.collection("pushTracking").size() == before; i++) {
            Thread.sleep(50);
        }
        Map<String, Object> receipt = server.collection("pushTracking").get(before);
        // The _mId string "255" must come back as the number 255, with status 1; the open report
        // in a later test uses 2.
        assertEquals(255, receipt.get("messageId"));
        assertEquals(1, receipt.get("status"));
    }

    /** A notice pushed while the app runs: its tap opens Main, which opens the notice its landing code names. */
    @Test
    public void aTappedNoticeOpensItsScreen() throws Exception {
        // Signing in and building MainActivity make the app run while the message arrives.
        ScreenTestSupport.signIn(RuntimeEnvironment.getApplication(), "notice-reader@example.com", "VIN-NTC-1");
        Map<String, Object> notice = new HashMap<>();
        notice.put("idx", 2407);
        notice.put("modiDate", "2026-07-01");
        notice.put("contentUrl", server.baseUrl() + "/notice/2407");
        notice.put("category", "NTC_2407");
        // The notice's category equals the message's landingCode, NTC_2407, which is what Main
        // must match to pick it.
        server.collection("notices").add(notice);
        Robolectric.buildActivity(MainActivity.class).setup();

        service.onMessageReceived(message("openId", "op-5521", "titleCode", "NTC", "landingCode", "NTC_2407",
                "gcm.n.e", "1", "gcm.n.title", "Notice", "gcm.n.body", "A new notice"));
        // The tapped intent is handed to a new MainActivity, which then starts the notice screen
        // on its own.
        MainActivity tapped = Robolectric.buildActivity(MainActivity.class, tappedIntent("A new notice")).setup().get();
        // A one-slot array lets the lambda store the intent it finds, since a lambda may only
        // capture effectively final locals.
        Intent[] opened = new Intent[1];
        ScreenTestSupport.waitFor(() -> (opened[0] = shadowOf(tapped).getNextStartedActivity()) != null);
        assertEquals(NoticeActivity.class.getName(), opened[0].getComponent().getClassName());
        // The notice travels as a JSON string extra; the check looks for its idx field inside it.
        assertTrue(opened[0].getStringExtra("notice").contains("\"idx\":2407"));
    }

    /** A campaign message tapped while the app runs (the second of two): its message box opens and its opening is reported. */
    @Test
    public void aCampaignMessagesOpenIsReported() throws Exception {
        ScreenTestSupport.signIn(RuntimeEnvironment.getApplication(), "campaign-reader@example.com", "VIN-CPN-1");
        Robolectric.buildActivity(MainActivity.class).setup();

        // Two campaign messages are posted so that tapping the second must show its own id and
        // delivery id, not the first's.
        service.onMessageReceived(message("_mId", "4096", "_dId", "dlv-87k", "_msg", "A first campaign"));
        service.onMessageReceived(message("_mId", "4097", "_dId", "dlv-88k", "_msg", "A campaign"));
        Intent tapped = tappedIntent("A campaign");
        assertEquals(WebPopupActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("4097", tapped.getStringExtra("messageId"));
        // Opening the popup with the tapped intent is what must send the open report.
        Robolectric.buildActivity(WebPopupActivity.class, tapped).setup();
        // Map equality needs exactly these three keys with equal values, so messageId must be the
        // Integer 4097 and no extra field may be present.
        Map<String, Object> openedReport = new HashMap<>(Map.of("messageId", 4097, "deliveryId", "dlv-88k", "status", 2));
        ScreenTestSupport.waitFor(() -> server.collection("pushTracking").contains(openedReport));
        assertTrue(server.collection("pushTracking").contains(openedReport));
    }

    /** A vehicle status message: the vehicle home reads the vehicle again and shows the name the server now gives. */
    @Test
    public void vehicleStatusMessageRefreshesTheVehicleTab() throws Exception {
        ScreenTestSupport.signIn(RuntimeEnvironment.getApplication(), "status-reader@example.com", "VIN-RVS-1");
        TextView title = FragmentVehicleAurora1Binding.bind(ScreenTestSupport.openAuroraVehicleTab().requireView()).titleLayout.title;
        // The first name is waited for before the server record changes, so the later wait can
        // only pass through a reload.
        ScreenTestSupport.waitFor(() -> "Car VIN-RVS-1".contentEquals(title.getText()));
        // Edits the server's vehicle record in place; the app shows the new name only after it
        // asks again.
        server.collection("vehicles").stream().filter(v -> "VIN-RVS-1".equals(v.get("vin"))).forEach(v -> v.put("carName", "Blue wagon"));

        // Carries only openId and titleCode, with no notification keys; RVS_1_1 is the title code
        // that must trigger the reload.
        service.onMessageReceived(message("openId", "o1", "titleCode", "RVS_1_1"));
        ScreenTestSupport.waitFor(() -> "Blue wagon".contentEquals(title.getText()));
        assertEquals("Blue wagon", title.getText().toString());
    }

    /** The my tab's ad-push consent: once the consent server has it, the device is registered for campaign pushes. */
    @Test
    public void adPushConsentRegistersTheDevice() throws Exception {
        ScreenTestSupport.signIn(RuntimeEnvironment.getApplication(), "ads-reader@example.com", "VIN-ADS-1");
        // The token is handed over before consent so that the registration made on consent can
        // carry it.
        service.onNewToken("fcm-ads-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMenuMy).performClick();
        // Runs pending main-thread work so the my tab's views exist before the checkbox is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.cbAdPushNotiSetting).performClick();
        // A matching registration must carry both this token and the app's configured
        // mobileAppUuid value.
        Predicate<Map<String, Object>> consented = r -> "fcm-ads-1".equals(r.get("registrationToken"))
                && "YOUR_TORVARIA_INTEGRATION_KEY".equals(r.get("mobileAppUuid"));
        ScreenTestSupport.waitFor(() -> server.collection("pushRegistrations").stream().anyMatch(consented));
        assertTrue(server.collection("pushRegistrations").stream().anyMatch(consented));
    }

    @Test
    public void newTokenIsRegistered() throws Exception {
        // Counted first because the shared collection may already hold other tests' registrations,
        // such as the ad-push one.
        int before = server.collection("pushRegistrations").size();
        service.onNewToken("fcm-token-1");
        // Same five-second poll as the receipt test; if nothing arrives, get(before) throws.
        for (int i = 0; i < 100 && server.collection("pushRegistrations").size() == before; i++) {
            Thread.sleep(50);
        }
        assertEquals("fcm-token-1", server.collection("pushRegistrations").get(before).get("registrationToken"));
    }
}
