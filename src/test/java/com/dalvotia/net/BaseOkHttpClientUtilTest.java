/*
 * Checks the client that BaseOkHttpClientUtil builds, against a StandInServer. A service request
 * reaches the server and carries a signature that the test recomputes. A request with an unknown
 * token ends in a logout callback and a re-login broadcast. setUp primes CommonOpenApi2, the
 * device id and CommonOpenApi with the app id, host, secret and operator that the client's
 * interceptors read, so those steps must come before any request is built.
 */
package com.dalvotia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.content.Intent;

import com.dalvotia.CommonOpenApi;
import com.dalvotia.listener.TokenRefreshCallbackAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import app.openapi.CommonOpenApi2;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BaseOkHttpClientUtilTest {
    private StandInServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        server.store.clear();
        context = RuntimeEnvironment.getApplication();
        // the client's first interceptor (api.ApiInterceptor) reads the log engine's settings and the device id
        CommonOpenApi2.init(context, "app-7", null);
        CommonOpenApi2.getInstance().setEnvType("production");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // the state a successful (licensed) initComOpenAPI leaves: the context and the app id
        CommonOpenApi api = CommonOpenApi.getInstance();
        api.setContext(context);
        api.setAppId("app-7");
        api.setHostUrl(null, server.baseUrl());
        api.setAppSecret("secret-7");
        api.setOperator("LYNKCO");
        // Each test starts with no session; unknownTokenAsksForLoginAgain sets its own token.
        api.setToken(null);
        api.setRefreshToken(null);
    }

    private static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    /** The value OkHttp's Request.header reads: the last one of that name. */
    private static String last(StandInServer.Call call, String name) {
        // Throws when the header was never sent, so call it only for headers the request must
        // carry.
        List<String> values = call.exchange.getRequestHeaders().get(name);
        return values.get(values.size() - 1);
    }

    @Test
    public void serviceRequestIsRoutedToItsHostAndSigned() throws Exception {
        String body = "{\"username\":\"a@example.org\",\"password\":\"p\"}";
        Request request = new Request.Builder()
                .url("https://placeholder.invalid/auth/account/session/secure?b=2&a=1")
                .header("urlname", "user-api")
                .post(RequestBody.create(body, MediaType.parse("application/json; charset=utf-8")))
                .build();
        // The URL names another host, yet a 200 comes back and the server records the call, so the
        // urlname header decides where the request goes.
        try (Response response = BaseOkHttpClientUtil.getClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        StandInServer.Call call = server.calls.get(server.calls.size() - 1);
        // Neither the routing header nor Authorization reaches the server; no token was set, so no
        // bearer header is expected.
        assertNull(call.header("urlname"));
        assertNull(call.header("Authorization"));
        assertEquals("lidNew", call.header("X-VERSION"));
        assertEquals("mobile", call.header("X-DEVICE-TYPE"));
        // The signed text is seven lines: the method, the path, the query sorted by name (b=2&a=1
        // becomes a=1&b=2), the Base64 of the body's MD5, the app id, and the nonce and timestamp
        // the client sent.
        String text = "POST\n/auth/account/session/secure\na=1&b=2\n"
                + b64(MessageDigest.getInstance("MD5").digest(body.getBytes(StandardCharsets.UTF_8))) + "\napp-7\n"
                + last(call, "X-api-signature-nonce") + "\n" + call.header("X-TIMESTAMP");
        // HMAC-SHA256 keyed with the app secret from setUp, Base64-encoded, must equal
        // X-SIGNATURE.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("secret-7".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        assertEquals(b64(mac.doFinal(text.getBytes(StandardCharsets.UTF_8))), call.header("X-SIGNATURE"));
    }

    @Test
    public void unknownTokenAsksForLoginAgain() throws Exception {
        CommonOpenApi.getInstance().setToken("not-a-session");
        // A one-element array, so the anonymous callback can set a flag that the test reads
        // afterwards.
        final boolean[] loggedOut = {false};
        OkHttpClient client = BaseOkHttpClientUtil.getClient(new TokenRefreshCallbackAdapter() {
            @Override
            public void logout() {
                loggedOut[0] = true;
            }
        });
        Request request = new Request.Builder()
                .url(server.baseUrl() + "/tsp-carsharing-platform/api-sign/v1/car-sharing-in-progress").build();
        try (Response response = client.newCall(request).execute()) {
            // The server's answer passes through to the caller, with 1403 in its body.
            assertTrue(response.body().string().contains("1403"));
        }
        assertTrue(loggedOut[0]);
        // The last broadcast sent in the Robolectric application must be the re-login action.
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("action_relogin", sent.get(sent.size() - 1).getAction());
    }
}
