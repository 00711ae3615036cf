/*
 * Checks that a failure code from the server reaches EasyConnectManager's onFailure callback.
 * Before the call, the test creates an account and signs in through NetworkApiImpl, which puts a
 * real auth token in AppPreferences for the manager's request.
 */
package com.privalix.android.easyconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AesCipher;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.NetworkApiImpl;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EasyConnectManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves the whole class.
        ScreenTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aServerErrorCodeReachesOnFailure() throws Exception {
        NetworkApiImpl api = new NetworkApiImpl();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", new AesCipher().encrypt("sharer@example.com"));
        fields.put("password", new AesCipher().encrypt("pw"));
        // Joins with an encrypted e-mail and password; the result is not checked.
        api.getUsageHistory(fields).blockingGet();
        // Sign-in takes the e-mail in plain text, while the password in the map stays encrypted.
        fields.put("email", "sharer@example.com");
        String token = api.getVersionedData(fields, "3").blockingGet().getData().getAuthToken();
        AppPreferences.Factory.create(RuntimeEnvironment.getApplication()).setAuthKey(token);

        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger failure = new AtomicInteger();
        // No share by this name exists on the server, and the test expects the server's code 4003
        // in reply.
        EasyConnectManager.getInstance().updateRkShareState("no-such-share", 2L, new EasyConnectManager.CallbackListener() {
            @Override public void onSuccess(Object obj) { done.countDown(); }
            // Only onFailure records a code; the other callbacks just release the latch and leave
            // zero, which fails the check below.
            @Override public void onFailure(int code, String message) { failure.set(code); done.countDown(); }
            @Override public void onError(Throwable error) { done.countDown(); }
        });
        // await returns false if no callback arrives within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(4003, failure.get());
    }
}
