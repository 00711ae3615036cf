/*
 * Robolectric tests cover the CCS1 engine screen: remote start from the vehicle tab behind the PIN
 * and an SRP session, the page chosen from the engine code the vehicle reports, and the saved
 * engine-warning time that decides the first page. startEngine plays the vehicle's side by writing
 * answers into the server's "commands" records: the SRP response after the app's public value
 * appears, then completion and an engine code after the start order. The later tests then wait for
 * the page the activity shows in flEngineContainer. openedWith opens the screen directly with a
 * "code" extra to test the first-page rule.
 */
package com.privalix.android.ui.main.vehicle.ccs1.res;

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
import com.privalix.android.R;
import com.privalix.android.databinding.BottomSheetCheckPinBinding;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.pincode.CheckPinBottomSheet;
import com.srp.srploaderapp.SrpModuleAPI;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * Engine warnings: the vehicle home's engine button, remote start behind the PIN proved in an SRP
 * session, then the page of the engine code the vehicle reports; and the engine-warning time rule.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineWarningsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ScreenTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @After
    public void forgetViewModelFactory() {
        ScreenTestSupport.forgetViewModelFactory();
    }

    /**
     * Returns the first record in "commands" with this VIN and action type, or null while the app
     * has not sent it yet; the tests poll it through waitFor.
     */
    private static Map<String, Object> command(String vin, String actionType) {
        for (Map<String, Object> c : server.collection("commands")) {
            if (vin.equals(c.get("vin")) && actionType.equals(c.get("actionType"))) return c;
        }
        return null;
    }

    private static Fragment shown(Ccs1EngineActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flEngineContainer);
    }

    /** From the vehicle tab's engine button: a start behind the PIN, which the vehicle completes reporting [engineCode]. */
    private static Ccs1EngineActivity startEngine(String vin, String engineCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, vin.toLowerCase() + "@example.com", vin);
        AppPreferences prefs = AppPreferences.Factory.create(app);

        // the vehicle tab's engine button opens the engine screen
        Fragment home = ScreenTestSupport.openVehicleTab();
        RecyclerView remote = home.requireView().findViewById(R.id.rvRemote);
        // The engine button is the remote list's last item; scrolling to it first and laying the
        // list out lets its view holder be bound and clicked.
        int last = remote.getAdapter().getItemCount() - 1;
        remote.scrollToPosition(last);
        remote.measure(0, 0);
        remote.layout(0, 0, 1080, 400);
        remote.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(Ccs1EngineActivity.class.getName(), opened.getComponent().getClassName());

        Ccs1EngineActivity engine = Robolectric.buildActivity(Ccs1EngineActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = shown(engine);
        assertTrue(page instanceof EngineMainFragment);
        page.requireView().findViewById(R.id.rlEngineStartStop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The PIN sheet is a child of the engine page's fragment manager, not of the activity's,
        // so it is looked up there.
        CheckPinBottomSheet sheet = (CheckPinBottomSheet) page.getChildFragmentManager().findFragmentByTag("checkPin");
        assertNotNull(sheet);
        BottomSheetCheckPinBinding b = BottomSheetCheckPinBinding.bind(sheet.requireView());
        View[] keys = {b.keypadBinding.btn0, b.keypadBinding.btn1, b.keypadBinding.btn2, b.keypadBinding.btn3,
                b.keypadBinding.btn4, b.keypadBinding.btn5, b.keypadBinding.btn6, b.keypadBinding.btn7,
                b.keypadBinding.btn8, b.keypadBinding.btn9};
        // Digits index the keypad buttons: '4' is btn4, then btn8, btn2, btn1.
        for (char c : "4821".toCharArray()) keys[c - '0'].performClick();

        // the vehicle answers the SRP session opened with the app's public value A ...
        ScreenTestSupport.waitFor(() -> command(vin, "srpSets") != null);
        Map<String, Object> srp = command(vin, "srpSets");
        assertNotNull(srp.get("a"));
        // B is a random 256-bit number in hex, fresh on every run; the proof assertion below
        // recomputes its expected value from this same B.
        String bHex = new BigInteger(256, new SecureRandom()).toString(16);
        Map<String, Object> srpResponse = new LinkedHashMap<>();
        srpResponse.put("status", "OK");
        srpResponse.put("loginB", bHex);
        srpResponse.put("loginSalt", "5a17");
        // Writing srpResponse into the stored command is how the vehicle's answer reaches the app,
        // which then sends the start order.
        srp.put("srpResponse", srpResponse);

        // ... the start order comes with the proof of "<vin>/RES/Start" under the entered PIN ...
        ScreenTestSupport.waitFor(() -> command(vin, "engineStart") != null);
        Map<String, Object> start = command(vin, "engineStart");
        assertEquals("start", start.get("action"));
        // The proof must equal SrpModuleAPI.galrafen over the saved SRP id, this B, the path
        // "<vin>/RES/Start", the person id and the entered PIN; the salt from the response must
        // also have been saved.
        assertEquals(new SrpModuleAPI().galrafen(prefs.getSrpId(), bHex, vin + "/RES/Start", prefs.getPersonId(), "4821"), start.get("srp"));
        assertEquals("5a17", prefs.getSrpSalt());

        // ... and once the vehicle has done it, it reports its engine code
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("status", "COMPLETED");
        // Completion and the engine code are put on the start command; the page the app then shows
        // depends on that code.
        start.put("commandResponse", done);
        start.put("engineCode", engineCode);
        return engine;
    }

    @Test
    public void anEngineStartShowsTheWarningPageOfTheCodeTheVehicleReports() throws Exception {
        Ccs1EngineActivity engine = startEngine("VIN-ENGINE-1", "11");
        ScreenTestSupport.waitFor(() -> shown(engine) instanceof EngineWarningCarFragment);
        TextView title = shown(engine).requireView().findViewById(R.id.tvEngineWarringShortText);
        assertEquals(engine.getString(R.string.engine_code11_2_title), title.getText().toString());
    }

    @Test
    public void aCodeThatShowsTheEnginePageAgainIsAskedForOnce() throws Exception {
        Ccs1EngineActivity engine = startEngine("VIN-ENGINE-2", "42");
        ScreenTestSupport.waitFor(() -> stateAsks("VIN-ENGINE-2") > 0);
        // the page for 42 is the engine page again: it must not ask for the state once more
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown(engine) instanceof EngineMainFragment);
        assertEquals(1, stateAsks("VIN-ENGINE-2"));
    }

    @Test
    public void theEnginePageShownAfterAStartShowsTheEngineRunning() throws Exception {
        Ccs1EngineActivity engine = startEngine("VIN-ENGINE-3", "10");
        Fragment first = shown(engine);
        // The test waits for a new engine page instance with its view created, distinct from the
        // one shown before the start.
        ScreenTestSupport.waitFor(() -> shown(engine) != first && shown(engine) != null && shown(engine).getView() != null);
        assertTrue(shown(engine) instanceof EngineMainFragment);
        View page = shown(engine).requireView();
        assertEquals(engine.getString(R.string.ccs1_engine_state_on), ((TextView) page.findViewById(R.id.tvEngineState)).getText().toString());
        assertEquals(engine.getString(R.string.ccs1_engine_stop), ((TextView) page.findViewById(R.id.tvStartStop)).getText().toString());
    }

    private static long stateAsks(String vin) {
        // Counts recorded server calls whose path ends in "/proxy/resState" and whose vin
        // parameter matches.
        return server.calls.stream().filter(c -> c.path.endsWith("/proxy/resState") && vin.equals(c.param("vin"))).count();
    }

    private static Fragment openedWith(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ccs1EngineActivity.class);
        // A null code opens the screen with no "code" extra at all.
        if (code != null) intent.putExtra("code", code);
        Ccs1EngineActivity activity = Robolectric.buildActivity(Ccs1EngineActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    @Test
    public void aWarningWithinTenMinutesOfTheSavedTimeDecidesTheFirstPage() {
        AppPreferences prefs = AppPreferences.Factory.create(RuntimeEnvironment.getApplication());

        // no saved warning: only 11 and 42 open the warning page
        prefs.setEngineWarningTime(0L);
        assertTrue(openedWith("42") instanceof EngineWarningCarFragment);
        assertTrue(openedWith("3") instanceof EngineMainFragment);
        assertTrue(openedWith(null) instanceof EngineMainFragment);

        // a warning saved nine minutes ago: 11 opens its first sub page, 3 spends the saved time
        prefs.setEngineWarningTime(System.currentTimeMillis() - 9 * 60_000L);
        Fragment page = openedWith("11");
        assertTrue(page instanceof EngineWarningCarFragment);
        assertEquals("11_1", page.requireArguments().getString("sub_code"));
        assertTrue(openedWith("42") instanceof EngineMainFragment);
        assertTrue(openedWith("03") instanceof EngineMainFragment);
        // Opening with "03" inside the window resets the saved time to 0.
        assertEquals(0L, prefs.getEngineWarningTime());

        // eleven minutes ago is outside the window
        prefs.setEngineWarningTime(System.currentTimeMillis() - 11 * 60_000L);
        assertTrue(openedWith("42") instanceof EngineWarningCarFragment);
    }
}
