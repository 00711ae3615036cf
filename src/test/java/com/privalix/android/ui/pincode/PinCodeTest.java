/*
 * Checks PinCodeViewModel in two ways: locally, by matching a repeated PIN against the saved one,
 * and against the server started once for the class, by checking that a registered PIN is stored
 * for the signed-in vehicle. The server is started before the first test and stopped after the
 * last, so both tests share it.
 */
package com.privalix.android.ui.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.pincode.set.PinCodeViewModel;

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
        ScreenTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theRepeatMustMatchAllFourDigits() {
        PinCodeViewModel model = new PinCodeViewModel(RuntimeEnvironment.getApplication());
        model.savePin("1234");
        assertTrue(model.isPinMatched("1234"));
        assertFalse(model.isPinMatched("1243"));
        assertFalse(model.isPinMatched("123"));

        // A saved two-digit PIN is not matched even by the same two digits, so the test expects a
        // match to need a full four-digit PIN as well as equal strings.
        model.savePin("12");
        assertFalse(model.isPinMatched("12"));
    }

    @Test
    public void aRegisteredPinIsTheVehiclesPinOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "pin-owner@example.com", "VIN-PIN-1");
        PinCodeViewModel model = new PinCodeViewModel(app);

        model.registerJallatecPin("pin-owner@example.com", "4821");
        // registerJallatecPin answers asynchronously, so the test waits until pinSetStatus holds
        // any value and then expects that value to be exactly 2.
        ScreenTestSupport.waitFor(() -> model.pinSetStatus().getValue() != null);

        assertEquals(Integer.valueOf(2), model.pinSetStatus().getValue());
        // The server is read back through NetworkApiImpl: the vehicle record for the VIN given at
        // sign-in must now carry the new PIN.
        assertEquals("4821", new NetworkApiImpl().getVehicleImage("VIN-PIN-1").blockingGet().getResponse().getPin());
    }
}
