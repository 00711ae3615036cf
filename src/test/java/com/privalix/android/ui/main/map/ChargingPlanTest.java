/*
 * Tests the charging-plan screen. Before each test the server's store is cleared, the user is
 * signed in on VIN1 and the server is given a battery status of 40. open() builds the activity
 * with start and end coordinates and waits until the departure range reads 160Km. The tests then
 * set options, save, and read the ChargeSettingData stored in AppPreferences; without a battery
 * status they read the error dialog instead. The class's waitFor idles the main looper between 20
 * ms sleeps for up to 10 s and asserts the condition at the end.
 */
package com.privalix.android.ui.main.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.ActivityChargingPlanBinding;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.main.map.charging_plan.ChargingPlanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.model2.ChargeSettingData;
import stubs.server.StandInServer;

/** The charging plan: battery status in, the trip simulated on the settings, the settings stored. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPlanTest {

    private StandInServer server;
    private ActivityController<ChargingPlanActivity> controller;

    /**
     * The condition is checked once more after a final idle, so work posted just before the
     * deadline is still seen. A condition that never holds fails as an assertion rather than
     * timing out silently.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.forgetViewModelFactory();
        server = StandInServer.start();
        // Clearing the store drops records earlier tests left, so batteryStatus holds only this
        // test's entry.
        server.store.clear();
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        ScreenTestSupport.signIn(RuntimeEnvironment.getApplication(), "charge-owner@example.com", "VIN1");
        Map<String, Object> battery = new LinkedHashMap<>();
        battery.put("vin", "VIN1");
        // A level of 40 is what gives the 160Km departure range open() waits for, as 40 % of 400
        // km.
        battery.put("batteryLevel", 40);
        server.collection("batteryStatus").add(battery);
    }

    @After
    public void close() {
        // controller is set by open() or by the test itself, and close() tears that activity down.
        controller.pause().stop().destroy();
        ScreenTestSupport.forgetViewModelFactory();
    }

    /**
     * getBinding is declared on the activity's superclass, so it is looked up there by reflection
     * and made accessible before it is called.
     */
    private static ActivityChargingPlanBinding binding(Activity activity) throws Exception {
        Method m = activity.getClass().getSuperclass().getDeclaredMethod("getBinding");
        m.setAccessible(true);
        return (ActivityChargingPlanBinding) m.invoke(activity);
    }

    private ChargingPlanActivity open(double endLat, double endLon) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargingPlanActivity.class)
                .putExtra("firstStartPointLat", 37.5665).putExtra("firstStartPointLon", 126.9780)
                .putExtra("firstEndPointLat", endLat).putExtra("firstEndPointLon", endLon);
        controller = Robolectric.buildActivity(ChargingPlanActivity.class, intent).setup();
        ChargingPlanActivity activity = controller.get();
        // the battery status sets the departure range: 40 % of the 400 km charged range
        waitFor(() -> {
            try {
                return binding(activity).departureRangeText.getText().toString().equals("160Km");
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so reflection failures are
                // rethrown as AssertionError.
                throw new AssertionError(e);
            }
        });
        return activity;
    }

    @Test
    public void aReachableTripStoresTheSettings() throws Exception {
        ChargingPlanActivity activity = open(37.60, 127.00);
        // A charger type is ticked before saving; the stored charger type below is this box's
        // value.
        binding(activity).dcComboCheckbox.performClick();
        binding(activity).saveText.performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ChargeSettingData saved = AppPreferences.Factory.create(activity).getChargeSettingData();
        // Stored values: 400 km charged range, 160 km and 40 % at departure, and "30" as the
        // battery value, which this test never changes.
        assertEquals("400", saved.getFullChargeValue());
        assertEquals("160", saved.getStartMileValue());
        assertEquals("40", saved.getStartBatteryValue());
        assertEquals("30", saved.getBatteryValue());
        assertEquals("DC콤보", saved.getChargerType());
    }

    @Test
    public void aChangedChargedRangeSetsTheDeparturePercent() throws Exception {
        ChargingPlanActivity activity = open(37.60, 127.00);
        // 160 km of a 200 km charged range is 80 %
        binding(activity).chargedRangeSeekBar.setProgress(16);
        binding(activity).dcComboCheckbox.performClick();
        binding(activity).saveText.performClick();
        waitFor(activity::isFinishing);
        // Only the departure percent is read, since this test changed the charged range alone.
        assertEquals("80", AppPreferences.Factory.create(activity).getChargeSettingData().getStartBatteryValue());
    }

    @Test
    public void saveWithoutABatteryStatusChecksTheBarsPercent() throws Exception {
        // With batteryStatus emptied, the screen is built without a status and without the
        // coordinate extras open() passes.
        server.collection("batteryStatus").clear();
        controller = Robolectric.buildActivity(ChargingPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChargingPlanActivity.class)).setup();
        binding(controller.get()).dcComboCheckbox.performClick();
        // Save is expected to stop at validation and show a dialog instead of finishing the
        // screen.
        binding(controller.get()).saveText.performClick();
        // The dialog's primary text must match the app's message exactly.
        assertEquals("충전소 도착시 배터리 잔량은 0%보다 클 수 없습니다.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvPrimary)).getText().toString());
    }
}
