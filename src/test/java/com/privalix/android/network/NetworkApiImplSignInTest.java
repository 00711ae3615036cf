/*
 * Joins an account through getUsageHistory, then signs in twice through getVersionedData, once
 * with the right password and once with a wrong one, against a StandInServer started for the
 * class.
 */
package com.privalix.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.model2.LoginResponse2;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AesCipher;

import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkApiImplSignInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ScreenTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Sign-in fields: the e-mail in plain text, the password encrypted by AesCipher's default
     * constructor, and an empty consolidation field.
     */
    private static HashMap<String, String> credentials(String password) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", "driver@example.com");
        fields.put("password", new AesCipher().encrypt(password));
        fields.put("consolidation", "");
        return fields;
    }

    @Test
    public void joinedUserSignsInAndAWrongPasswordIsRefused() {
        NetworkApiImpl api = new NetworkApiImpl();
        HashMap<String, String> join = credentials("secret-1");
        // On join the e-mail is encrypted too, replacing the plain e-mail that credentials put in.
        join.put("email", new AesCipher().encrypt("driver@example.com"));
        join.put("lastName", "Kim");
        assertEquals(200, api.getUsageHistory(join).blockingGet().getCode());

        LoginResponse2 ok = api.getVersionedData(credentials("secret-1"), "3").blockingGet();
        assertEquals(200, ok.getCode());
        // The returned userid is the e-mail that was used to join.
        assertEquals("driver@example.com", ok.getData().getUserid());
        assertFalse(ok.getData().getAuthToken().isEmpty());

        LoginResponse2 wrong = api.getVersionedData(credentials("secret-2"), "3").blockingGet();
        // A wrong password still gets an answer rather than an error, with code 4002.
        assertEquals(4002, wrong.getCode());
    }
}
