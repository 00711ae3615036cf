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

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.privalix.android.ui.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.notification.Sentinel;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private static StandInServer server;
    private Context context;
    private FirebaseMessagingService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty("push.endpoint.url", server.baseUrl());
        System.setProperty("push.server.url", server.baseUrl());
    }

    /** The app's messaging service, as the manifest names it for the push host. */
    @Before
    @SuppressWarnings("unchecked")
    public void createService() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, found.size());
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(found.get(0).serviceInfo.name);
        service = (FirebaseMessagingService) Robolectric.buildService(type).create().get();
    }

    private static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private Intent lastNotificationIntent() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertTrue("a notification is shown", shown.size() > 0);
        Notification last = shown.get(shown.size() - 1);
        assertNotNull(last.contentIntent);
        return shadowOf(last.contentIntent).getSavedIntent();
    }

    @Test
    public void messageWithLandingCodeOpensSplashWithIt() {
        service.onMessageReceived(message("openId", "o1", "titleCode", "GEN", "landingCode", "L01",
                "gcm.n.e", "1", "gcm.n.title", "Title", "gcm.n.body", "Body"));
        Intent intent = lastNotificationIntent();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("L01", intent.getStringExtra("landingCode"));
    }

    @Test
    public void campaignMessageReportsReceiptAndOpensTheMessageBox() throws Exception {
        int before = server.collection("pushTracking").size();
        service.onMessageReceived(message("_mId", "255", "_dId", "d1", "_msg", "hello"));
        Intent intent = lastNotificationIntent();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("255", intent.getStringExtra("messageId"));
        for (int i = 0; i < 100 && server.collection("pushTracking").size() == before; i++) {
            Thread.sleep(50);
        }
        Map<String, Object> receipt = server.collection("pushTracking").get(before);
        assertEquals(255, receipt.get("messageId"));
        assertEquals(1, receipt.get("status"));
    }

    public static final class SentinelCatcher {
        int count;

        @Subscribe
        public void on(Sentinel sentinel) {
            count++;
        }
    }

    @Test
    public void vehicleStatusMessagePostsTheSentinel() {
        SentinelCatcher catcher = new SentinelCatcher();
        EventBus.getDefault().register(catcher);
        try {
            service.onMessageReceived(message("openId", "o1", "titleCode", "RVS_1_1"));
            assertEquals(1, catcher.count);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    @Test
    public void newTokenIsRegistered() throws Exception {
        int before = server.collection("pushRegistrations").size();
        service.onNewToken("fcm-token-1");
        for (int i = 0; i < 100 && server.collection("pushRegistrations").size() == before; i++) {
            Thread.sleep(50);
        }
        assertEquals("fcm-token-1", server.collection("pushRegistrations").get(before).get("registrationToken"));
    }
}
