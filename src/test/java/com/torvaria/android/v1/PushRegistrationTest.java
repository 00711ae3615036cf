/*
 * A Robolectric test that drives AsyncTorvaria against a local StandInServer. A registration with
 * a token must be stored on the server with the token, app uuid and attributes. A submission with
 * an empty token must come back through onError with error code 2. Outcome latches record which
 * callback ran, and the test waits on them because replies arrive asynchronously.
 */
package com.torvaria.android.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty("push.endpoint.url", server.baseUrl());
        System.setProperty("push.server.url", server.baseUrl());
    }

    /**
     * Each callback writes result before counting down. The latch then makes that write visible to
     * the thread returning from await.
     */
    private static final class Outcome implements AsyncTorvaria.Callback {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Stays empty until a callback runs, so a timeout or the wrong callback fails the equality
         * checks.
         */
        String result = "";

        @Override
        public void onSuccess(String response, Object tag) {
            result = "ok";
            done.countDown();
        }

        @Override
        public void onIoError(IOException error, Object tag) {
            // The exception's text is kept so that a failed assertion shows why the call failed.
            result = "io " + error;
            done.countDown();
        }

        @Override
        public void onError(TorvariaException exception, Object tag) {
            result = "error " + exception.getErrorCode();
            done.countDown();
        }
    }

    /** Configures the client as the app's call sites do. */
    private static AsyncTorvaria client() {
        // Configures the shared singleton, so every call to client() reconfigures the same
        // instance before wrapping it.
        RegistrationClient.getInstance().setAppUuid("app-uuid");
        RegistrationClient.getInstance().setEndpointUrl("https://campaign.example");
        RegistrationClient.getInstance().setServerUrl("https://tracking.example");
        return new AsyncTorvaria(RegistrationClient.getInstance());
    }

    @Test
    public void registrationReachesTheServerAndARefusalReachesOnError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("noti_set_yn", "Y");
        Outcome ok = new Outcome();
        client().submitWithContext("token-1", "", attributes, context, ok);
        assertTrue(ok.done.await(20, TimeUnit.SECONDS));
        assertEquals("ok", ok.result);
        List<Map<String, Object>> registrations = server.collection("pushRegistrations");
        // The server is static for the class and its collection accumulates records, so the newest
        // record is taken.
        Map<String, Object> last = registrations.get(registrations.size() - 1);
        assertEquals("token-1", last.get("registrationToken"));
        assertEquals("app-uuid", last.get("mobileAppUuid"));
        // Checked through its string form, so the key passes whatever shape the stored parameters
        // take.
        assertTrue(String.valueOf(last.get("additionalParams")).contains("noti_set_yn"));

        // The server's "Error=2" comes back as the SDK's exception, caught as a TorvariaException.
        Outcome refused = new Outcome();
        client().submitWithContext("", "", attributes, context, refused);
        assertTrue(refused.done.await(20, TimeUnit.SECONDS));
        // onError builds "error " plus the code, so code 2 reads "error 2".
        assertEquals("error 2", refused.result);
    }
}
