/*
 * Robolectric tests drive the vehicle tab's remote-lock row through the PIN sheet and check the
 * records that reach a StandInServer started once for the whole class. tapLock lays out the remote
 * list, clicks its first row and returns the sheet tagged "checkPin", and enter presses that
 * sheet's keypad one digit at a time. The first test registers a PIN, checks that a wrong entry
 * only shows the unmatched text, and that the right one writes exactly one lock record and then
 * shows the app's alert. The second starts with no PIN, follows the PIN-setting screen it opens,
 * then locks with the PIN set there. The view-model factory is cleared after each test.
 */
package com.privalix.android.ui.main.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.BottomSheetCheckPinBinding;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.main.vehicle.aurora1.Aurora1VehicleFragment;
import com.privalix.android.ui.pincode.CheckPinBottomSheet;
import com.privalix.android.ui.pincode.set.PinCodeSetActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * The vehicle tab: a remote lock goes out only after the vehicle's PIN is entered right; with no PIN
 * set, the check opens the PIN setting; a failed lock shows the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleRemoteLockTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ScreenTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @org.junit.After
    public void forgetViewModelFactory() {
        ScreenTestSupport.forgetViewModelFactory();
    }

    /**
     * A lock counts only when a record in "appLogs" carries this VIN and the string code "1001";
     * the tests read 0 before the right PIN and exactly 1 after, so a repeated send would show up
     * as 2.
     */
    private static long lockLogs(String vin) {
        return server.collection("appLogs").stream()
                .filter(r -> vin.equals(r.get("vin")) && "1001".equals(r.get("code"))).count();
    }

    private static void enter(CheckPinBottomSheet sheet, String pin) {
        BottomSheetCheckPinBinding b = BottomSheetCheckPinBinding.bind(sheet.requireView());
        View[] keys = {b.keypadBinding.btn0, b.keypadBinding.btn1, b.keypadBinding.btn2, b.keypadBinding.btn3,
                b.keypadBinding.btn4, b.keypadBinding.btn5, b.keypadBinding.btn6, b.keypadBinding.btn7,
                b.keypadBinding.btn8, b.keypadBinding.btn9};
        // The keys array is indexed by digit value, so c - '0' turns '4' into index 4; "4821"
        // clicks btn4, btn8, btn2 and btn1 in that order.
        for (char c : pin.toCharArray()) keys[c - '0'].performClick();
    }

    private static CheckPinBottomSheet tapLock(Fragment home) {
        RecyclerView remote = home.requireView().findViewById(com.privalix.android.R.id.rvRemote);
        // A RecyclerView binds view holders only during layout, so without this measure and
        // 1080×400 layout, findViewHolderForAdapterPosition(0) would return null.
        remote.measure(0, 0);
        remote.layout(0, 0, 1080, 400);
        remote.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper runs the posted fragment transaction, so the sheet is attached
        // before the lookup by tag; null is returned if no sheet was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (CheckPinBottomSheet) home.getChildFragmentManager().findFragmentByTag("checkPin");
    }

    @Test
    public void lockGoesOutWithTheRightPinAndAWrongPinIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "lock-owner@example.com", "VIN-LOCK-1");
        HashMap<String, String> pin = new HashMap<>();
        pin.put("targetVin", "VIN-LOCK-1");
        pin.put("pin", "4821");
        // Sends the VIN and PIN "4821" through NetworkApiImpl; after this, 4821 is the PIN the
        // sheet accepts for VIN-LOCK-1.
        new NetworkApiImpl().getPaymentRecords(pin).blockingGet();

        // The factory is also cleared here, after sign-in and before the tab opens, not only in
        // the @After step.
        forgetViewModelFactory();
        Fragment home = ScreenTestSupport.openAuroraVehicleTab();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home instanceof Aurora1VehicleFragment);

        CheckPinBottomSheet wrong = tapLock(home);
        assertNotNull(wrong);
        // The same sheet takes both entries: after the wrong PIN it stays open with unmatchedText
        // visible, which lets the right PIN follow on it.
        enter(wrong, "1111");
        ScreenTestSupport.waitFor(() -> BottomSheetCheckPinBinding.bind(wrong.requireView()).unmatchedText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, BottomSheetCheckPinBinding.bind(wrong.requireView()).unmatchedText.getVisibility());
        assertEquals(0, lockLogs("VIN-LOCK-1"));

        enter(wrong, "4821");
        ScreenTestSupport.waitFor(() -> lockLogs("VIN-LOCK-1") > 0);
        assertEquals(1, lockLogs("VIN-LOCK-1"));

        // the vehicle SDK is not configured (README): the lock fails with the app's own message, not the exception's text
        ScreenTestSupport.waitFor(() -> home.requireActivity().findViewById(com.privalix.android.R.id.tvAlert) != null);
        TextView alert = home.requireActivity().findViewById(com.privalix.android.R.id.tvAlert);
        assertEquals("서버와의 통신상태가 양호하지 않습니다. 잠시후 다시 시도해주세요.", alert.getText().toString());
    }

    @Test
    public void withNoPinTheCheckOpensThePinSettingWhosePinTheNextCheckTakes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "pin-setter@example.com", "VIN-LOCK-2");
        Fragment home = ScreenTestSupport.openVehicleTab();
        enter(tapLock(home), "2468");
        // With no PIN registered for VIN-LOCK-2, four digits start PinCodeSetActivity instead of
        // sending a lock.
        ScreenTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent setting = shadowOf(app).getNextStartedActivity();
        assertEquals(PinCodeSetActivity.class.getName(), setting.getComponent().getClassName());

        // The activity is built from the captured intent so that it receives whatever extras the
        // check put there.
        PinCodeSetActivity screen = Robolectric.buildActivity(PinCodeSetActivity.class, setting).setup().get();
        screen.submitPin("2468");
        // The test goes on only once pinSetStatus reads 2; the count that follows shows that
        // setting the PIN wrote no lock record.
        ScreenTestSupport.waitFor(() -> Integer.valueOf(2).equals(screen.getViewModel().pinSetStatus().getValue()));
        assertEquals(0, lockLogs("VIN-LOCK-2"));
        // The same home fragment is tapped again, so this check must take the PIN saved by the
        // setting screen and send the lock.
        enter(tapLock(home), "2468");
        ScreenTestSupport.waitFor(() -> lockLogs("VIN-LOCK-2") > 0);
        assertEquals(1, lockLogs("VIN-LOCK-2"));
    }
}
