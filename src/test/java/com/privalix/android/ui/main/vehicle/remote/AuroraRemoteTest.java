/*
 * Drives the remote control screen and the vehicle home's remote list against a StandInServer. It
 * checks that each command reaches the server's remoteCommands collection only after the vehicle's
 * PIN is entered on a CheckPinBottomSheet. openHome signs in, stores a PIN through NetworkApiImpl
 * when one is given and opens the vehicle tab; openRemote clicks through from there to
 * AuroraRemoteActivity. enter taps keypad digits, and sent counts stored commands for one VIN.
 * setUp clears the PIN and flag that AuroraState keeps for the whole process, so a PIN accepted in
 * one test does not skip the prompt in the next.
 */
package com.privalix.android.ui.main.vehicle.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.R;
import com.privalix.android.databinding.BottomSheetCheckPinBinding;
import com.privalix.android.databinding.BottomSheetClimateBinding;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.main.vehicle.aurora1.remote.AuroraRemoteActivity;
import com.privalix.android.ui.pincode.CheckPinBottomSheet;
import com.privalix.android.ui.pincode.set.PinCodeSetActivity;
import com.privalix.android.util.AuroraState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/** The remote control screen (and the vehicle home's climate): a climate start chosen on its sheet goes out after the PIN and the screen says it started. */
@RunWith(RobolectricTestRunner.class)
public class AuroraRemoteTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenTestSupport.startServer();
        // the telematics SDK's clients, set up past the digital-key SDK's licensed init as its own tests do
        ScreenTestSupport.sdkStarted(RuntimeEnvironment.getApplication(), server);
        // the remote PIN and its checked state are kept for the process
        AuroraState.Companion.setPin("");
        // With the PIN cleared, a false flag makes the first command of each test ask for the PIN
        // again.
        AuroraState.Companion.setAuroraFlag(false);
    }

    /** The view-model factory keeps the first Application it is given, across tests. */
    @After
    public void tearDown() throws Exception {
        ScreenTestSupport.forgetViewModelFactory();
        StandInServer.stop();
    }

    /** Signs in on the Login screen (which opens the vehicle SDK's session), sets the vehicle's PIN when given and opens the vehicle home. */
    private static Fragment openHome(Application app, String email, String vin, String pin) {
        ScreenTestSupport.signIn(app, email, vin);
        HashMap<String, String> fields = new HashMap<>();
        fields.put("targetVin", vin);
        fields.put("pin", pin);
        // blockingGet waits for the reply, so the PIN is stored before the home opens; a null pin
        // skips the request and leaves the vehicle without one, as
        // aCommandWaitsForTheVehiclesPinOnce needs.
        if (pin != null) new NetworkApiImpl().getPaymentRecords(fields).blockingGet();
        return ScreenTestSupport.openAuroraVehicleTab();
    }

    /**
     * Opens the home and clicks its remote controls row. It asserts the recorded intent targets
     * AuroraRemoteActivity, then builds that activity from the same intent.
     */
    private static AuroraRemoteActivity openRemote(Application app, String email, String vin, String pin) {
        Fragment home = openHome(app, email, vin, pin);
        home.requireView().findViewById(R.id.llRemoteControls).performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(AuroraRemoteActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(AuroraRemoteActivity.class, opened).setup().get();
    }

    /**
     * Keys are ordered so their index equals the digit: c - '0' turns '3' into 3, so "3579" taps
     * btn3, btn5, btn7, btn9. The pin must hold digits only, or the index falls outside the array.
     */
    private static void enter(CheckPinBottomSheet sheet, String pin) {
        BottomSheetCheckPinBinding b = BottomSheetCheckPinBinding.bind(sheet.requireView());
        View[] keys = {b.keypadBinding.btn0, b.keypadBinding.btn1, b.keypadBinding.btn2, b.keypadBinding.btn3,
                b.keypadBinding.btn4, b.keypadBinding.btn5, b.keypadBinding.btn6, b.keypadBinding.btn7,
                b.keypadBinding.btn8, b.keypadBinding.btn9};
        for (char c : pin.toCharArray()) keys[c - '0'].performClick();
    }

    /**
     * Returns null while no tvAlert view is on screen, so a waitFor comparing against it keeps
     * polling instead of throwing.
     */
    private static String alert(AuroraRemoteActivity screen) {
        TextView text = screen.findViewById(R.id.tvAlert);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void climateStartGoesOutWithTheChosenTemperatureAndSeatLevelAfterThePin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuroraRemoteActivity screen = openRemote(app, "remote-owner@example.com", "VIN-REMOTE-1", "3579");

        screen.findViewById(R.id.rlClimateControl).performClick();
        // Idling the main looper commits the climate sheet's fragment transaction, so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment climate = screen.getSupportFragmentManager().findFragmentByTag("climate");
        BottomSheetClimateBinding sheet = BottomSheetClimateBinding.bind(climate.requireView());
        // Two taps on plus; the assertion at the end expects the sheet to read 24 afterwards.
        sheet.rlPlus.performClick();
        sheet.rlPlus.performClick();
        // seat heat, two steps up from the first level
        sheet.rlSeatHeat.performClick();
        sheet.ivSeatHeatLevel.performClick();
        sheet.ivSeatHeatLevel.performClick();
        // Sending does not go out at once; it brings up the PIN sheet tagged checkPin, awaited
        // next.
        sheet.tvSendCommand.performClick();

        ScreenTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("checkPin") != null);
        CheckPinBottomSheet pin = (CheckPinBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("checkPin");
        assertNotNull(pin);
        enter(pin, "3579");

        String started = app.getString(R.string.remote_success_climate_start);
        ScreenTestSupport.waitFor(() -> started.equals(alert(screen)));
        assertEquals(started, alert(screen));
        List<Map<String, Object>> sent = server.collection("remoteCommands");
        assertEquals(1, sent.size());
        assertEquals("VIN-REMOTE-1", sent.get(0).get("vin"));
        // serviceParameters is read through String.valueOf, so entries are matched as text such as
        // "value=24". The seat heat entry reads value=3: level 1 when switched on, plus two taps.
        assertTrue(String.valueOf(sent.get(0).get("serviceParameters")).contains("value=" + (sheet.tvTemperature.getText())));
        assertEquals("24", sheet.tvTemperature.getText().toString());
        assertTrue(String.valueOf(sent.get(0).get("serviceParameters")).contains("{key=rce.heat, value=3}"));
    }

    @Test
    public void climateLockAndUnlockFromTheVehicleHomeGoOutOnlyAfterThePin() throws Exception {
        Fragment home = openHome(RuntimeEnvironment.getApplication(), "home-climate@example.com", "VIN-REMOTE-4", "1357");
        RecyclerView remote = home.requireView().findViewById(R.id.rvRemote);
        // Position 5 of the home's remote list opens the climate sheet. Scrolling, measuring and
        // laying out at 1080x400 make a holder exist for that position before its click.
        remote.scrollToPosition(5);
        remote.measure(0, 0);
        remote.layout(0, 0, 1080, 400);
        remote.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The home shows its sheets in its child fragment manager, not the activity's, so both the
        // climate and PIN sheets are looked up there.
        BottomSheetClimateBinding.bind(home.getChildFragmentManager().findFragmentByTag("climate").requireView()).tvSendCommand.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CheckPinBottomSheet pin = (CheckPinBottomSheet) home.getChildFragmentManager().findFragmentByTag("checkPin");
        assertNotNull(pin);
        // Nothing is stored before the PIN is entered.
        assertEquals(0, sent("VIN-REMOTE-4"));
        enter(pin, "1357");
        ScreenTestSupport.waitFor(() -> sent("VIN-REMOTE-4") == 1);
        assertEquals("RCE", server.collection("remoteCommands").get(0).get("serviceId"));

        // the home's lock, then unlock, each after the PIN
        for (int position = 0; position < 2; position++) {
            remote.scrollToPosition(position);
            remote.measure(0, 0);
            remote.layout(0, 0, 1080, 400);
            remote.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            enter((CheckPinBottomSheet) home.getChildFragmentManager().findFragmentByTag("checkPin"), "1357");
            // The climate command is already stored, so the count after lock is 2 and after unlock
            // 3. The local copy gives the lambda an effectively final value, which the changing
            // loop variable cannot be.
            long count = position + 2;
            ScreenTestSupport.waitFor(() -> sent("VIN-REMOTE-4") == count);
        }
        assertEquals("RDL", server.collection("remoteCommands").get(1).get("serviceId"));
        assertEquals("RDU", server.collection("remoteCommands").get(2).get("serviceId"));
    }

    /**
     * Counts only this VIN's commands, so entries for other vehicles do not change the result.
     */
    private long sent(String vin) {
        return server.collection("remoteCommands").stream().filter(r -> vin.equals(r.get("vin"))).count();
    }

    /** A rotation while the screen's sheets and the PIN sheet are shown keeps the sheets (one PIN sheet), and the PIN asked for before still sends the command. */
    @Test
    public void theSheetsAndThePinOutliveARotation() throws Exception {
        Fragment home = openHome(RuntimeEnvironment.getApplication(), "remote-turn@example.com", "VIN-REMOTE-5", "8642");
        home.requireView().findViewById(R.id.llRemoteControls).performClick();
        ActivityController<AuroraRemoteActivity> screen = Robolectric.buildActivity(AuroraRemoteActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup();
        // Opens five control sheets on the screen, one per control row.
        for (int control : new int[] {R.id.rlClimateControl, R.id.rlEngineControl, R.id.rlWindowControl, R.id.rlSteerWheelControl, R.id.rlSeatVentControl}) {
            screen.get().findViewById(control).performClick();
        }
        // Engine stop asks for the PIN, so the PIN sheet is shown on top of the five sheets before
        // the rotation.
        screen.get().findViewById(R.id.tvEngineStop).performClick();
        ScreenTestSupport.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("checkPin") != null);

        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // shown sheets; idling lets that restore finish.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager sheets = screen.get().getSupportFragmentManager();
        for (String tag : new String[] {"climate", "engine", "window", "steerWheel", "seatVent"}) assertNotNull(tag, sheets.findFragmentByTag(tag));
        // Exactly one checkPin sheet proves the rebuilt activity did not add a second PIN sheet
        // beside the restored one.
        assertEquals(1, sheets.getFragments().stream().filter(sheet -> "checkPin".equals(sheet.getTag())).count());
        enter((CheckPinBottomSheet) sheets.findFragmentByTag("checkPin"), "8642");
        ScreenTestSupport.waitFor(() -> sent("VIN-REMOTE-5") == 1);
        assertEquals("RES", server.collection("remoteCommands").get(0).get("serviceId"));
    }

    @Test
    public void aCommandWaitsForTheVehiclesPinOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // no PIN set for the vehicle yet: the PIN setting screen opens and nothing goes out
        AuroraRemoteActivity unset = openRemote(app, "remote-new@example.com", "VIN-REMOTE-2", null);
        unset.findViewById(R.id.tvEngineStop).performClick();
        // peekNextStartedActivity leaves the intent in place so getNextStartedActivity can still
        // read it for the assertion.
        ScreenTestSupport.waitFor(() -> shadowOf(unset).peekNextStartedActivity() != null);
        assertEquals(PinCodeSetActivity.class.getName(), shadowOf(unset).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, sent("VIN-REMOTE-2"));

        // a wrong PIN sends nothing; the right one sends the command; the next command needs no PIN
        AuroraRemoteActivity screen = openRemote(app, "remote-pin@example.com", "VIN-REMOTE-3", "2468");
        screen.findViewById(R.id.tvEngineStop).performClick();
        ScreenTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("checkPin") != null);
        CheckPinBottomSheet pin = (CheckPinBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("checkPin");
        enter(pin, "1111");
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong PIN shows unmatchedText and keeps the same sheet open, so the right PIN is
        // entered on it next.
        assertEquals(View.VISIBLE, BottomSheetCheckPinBinding.bind(pin.requireView()).unmatchedText.getVisibility());
        assertEquals(0, sent("VIN-REMOTE-3"));
        enter(pin, "2468");
        ScreenTestSupport.waitFor(() -> sent("VIN-REMOTE-3") == 1);
        Map<String, Object> engine = server.collection("remoteCommands").get(0);
        assertEquals("RES", engine.get("serviceId"));
        assertEquals("stop", engine.get("command"));

        // No PIN sheet appears this time, because the PIN accepted above is held in AuroraState
        // for the process.
        screen.findViewById(R.id.tvWindowClose).performClick();
        ScreenTestSupport.waitFor(() -> sent("VIN-REMOTE-3") == 2);
        assertEquals(2, sent("VIN-REMOTE-3"));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("checkPin"));
        assertEquals("RWS", server.collection("remoteCommands").get(1).get("serviceId"));
    }
}
