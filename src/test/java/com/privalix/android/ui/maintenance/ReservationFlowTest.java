/*
 * Books reservation slots through ReservationViewModel against a StandInServer. setUp clears the
 * store, then adds one service center with one slot today and one three days ahead. book fills the
 * view model and resets its state to -1, then calls reserve. It waits until either the success
 * callback runs or the state becomes 1 or 2, and returns the reservation number only on success.
 * The test books the later slot once, then expects a second booking of it to fail with code 400
 * and the server's message, and a booking of today's slot to fail too. await is shared with
 * MaintenanceListTest.
 */
package com.privalix.android.ui.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.maintenance.reservation.ReservationViewModel;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** A slot already booked, or today's, is refused with the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ReservationFlowTest {

    private StandInServer server;
    private Application app;
    /**
     * Computed once per test instance, three days after the current date, so the slot and the
     * booking use the same value.
     */
    private final String later = LocalDate.now().plusDays(3).toString();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        System.setProperty("privalix.server", server.baseUrl());
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        server.store.clear();
        app = RuntimeEnvironment.getApplication();
        Map<String, Object> center = new LinkedHashMap<>();
        center.put("asrRefCode", "C1");
        center.put("asrName", "Center one");
        server.collection("serviceCenters").add(center);
        slot(LocalDate.now().toString(), "0900");
        slot(later, "1400");
    }

    private void slot(String date, String hour) {
        Map<String, Object> slot = new LinkedHashMap<>();
        // asrRefCd C1 and laborTeamCd T1 match the center and the values book sends, so these
        // slots are the ones booked.
        slot.put("asrRefCd", "C1");
        slot.put("date", date);
        slot.put("hour", hour);
        slot.put("laborTeamCd", "T1");
        server.collection("reserveSlots").add(slot);
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms between checks so
     * posted callbacks run. It idles once more and then asserts, failing with "timed out" if the
     * condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    private HashMap<String, String> query() {
        HashMap<String, String> q = new HashMap<>();
        q.put("asrRefCd", "C1");
        q.put("vin", "VIN1");
        q.put("consolidation", "");
        return q;
    }

    private String book(ReservationViewModel vm, String date, String hour) throws InterruptedException {
        vm.setValue("reserveDate", date);
        vm.setValue("reserveHour", hour);
        vm.setValue("laborTeamCd", "T1");
        HashMap<String, String> q = query();
        q.put("userId", "user1");
        boolean[] ok = {false};
        // Resets the state so a 1 or 2 left by the previous booking does not end the wait at once.
        vm.getState().setValue(-1);
        vm.reserve(q, () -> ok[0] = true);
        await(() -> ok[0] || vm.getState().getValue() == 1 || vm.getState().getValue() == 2);
        // A failed booking returns null; its code and message stay on the view model for the
        // caller to check.
        return ok[0] ? vm.getWebRsrvNo() : null;
    }

    @Test
    public void aTakenOrPastSlotIsRefused() throws Exception {
        ReservationViewModel vm = new ReservationViewModel(app);
        vm.setValue("asrRefCd", "C1");
        vm.setValue("userName", "Kim");
        vm.setValue("mobile", "01012345678");
        assertNotNull(book(vm, later, "1400"));
        // the slot is now held: neither offered nor bookable again
        assertEquals(null, book(vm, later, "1400"));
        // 400 and the message below come from the server's refusal of the slot booked just before.
        assertEquals(400, vm.getErrorCode());
        assertEquals("The chosen date and time are not open for booking.", vm.getErrorMessage());
        // today is not bookable
        assertEquals(null, book(vm, LocalDate.now().toString(), "0900"));
    }
}
