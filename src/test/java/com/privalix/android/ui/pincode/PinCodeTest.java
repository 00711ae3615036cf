package com.privalix.android.ui.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.pincode.set.PinCodeViewModel;

import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String url = StandInServer.start().baseUrl();
        ApiUrls.INSTANCE.setCurrentBaseUrl(url);
        ApiUrls.INSTANCE.setCurrentUmsUrl(url);
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** Joins and signs in a user on the stand-in and stores the session as the app does. */
    public static void signIn(Application app, String email, String vin) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", "secret-1");
        fields.put("consolidation", "");
        fields.put("lastName", "Kim");
        NetworkApiImpl api = new NetworkApiImpl();
        api.getUsageHistory(fields).blockingGet();
        String token = api.getVersionedData(fields, "3").blockingGet().getData().getAuthToken();
        AppPreferences prefs = AppPreferences.Factory.create(app);
        prefs.setAuthKey(token);
        prefs.setVin(vin);
    }

    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theRepeatMustMatchAllFourDigits() {
        PinCodeViewModel model = new PinCodeViewModel(RuntimeEnvironment.getApplication());
        model.savePin("1234");
        assertTrue(model.isPinMatched("1234"));
        assertFalse(model.isPinMatched("1243"));
        assertFalse(model.isPinMatched("123"));

        model.savePin("12");
        assertFalse(model.isPinMatched("12"));
    }

    @Test
    public void aRegisteredPinIsTheVehiclesPinOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "pin-owner@example.com", "VIN-PIN-1");
        PinCodeViewModel model = new PinCodeViewModel(app);

        model.registerJallatecPin("pin-owner@example.com", "4821");
        waitFor(() -> model.pinSetStatus().getValue() != null);

        assertEquals(Integer.valueOf(2), model.pinSetStatus().getValue());
        assertEquals("4821", new NetworkApiImpl().getVehicleImage("VIN-PIN-1").blockingGet().getResponse().getPin());
    }
}
