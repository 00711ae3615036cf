package com.privalix.android.ui.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.maintenance.history.ReservationHistoryActivity;
import com.privalix.android.ui.maintenance.history.ReservationHistoryDetailFragment;
import com.privalix.android.ui.maintenance.reservation.ReservationActivity;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment01;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment03;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment04;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment05;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment06;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** A visit booked through the wizard's screens shows in the booking history and is cancelled there. */
@RunWith(RobolectricTestRunner.class)
public class ReservationWizardTest {

    private static Fragment current(androidx.fragment.app.FragmentActivity screen, int container) {
        return screen.getSupportFragmentManager().findFragmentById(container);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static View cellTagged(GridView grid, String day) {
        layout(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            android.widget.TextView tv = cell.findViewById(R.id.tvDay);
            if ("isEventDay".equals(cell.getTag()) && tv.getText().toString().equals(day)) return cell;
        }
        return null;
    }

    @Test
    public void aVisitBookedInTheWizardShowsInTheHistoryAndIsCancelled() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("privalix.server", server.baseUrl());
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        server.store.clear();
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> vehicle = new LinkedHashMap<>();
        vehicle.put("userid", "booker@example.com");
        vehicle.put("vin", "VIN1");
        vehicle.put("carName", "Model A");
        vehicle.put("vehicRegno", "12A3456");
        vehicle.put("mile", "12000");
        server.collection("vehicles").add(vehicle);
        ScreenTestSupport.signIn(app, "booker@example.com", "VIN1");
        Map<String, Object> center = new LinkedHashMap<>();
        center.put("asrRefCode", "C1");
        center.put("asrName", "Center one");
        center.put("asrTel1", "02");
        center.put("asrTel2", "123");
        center.put("asrTel3", "4567");
        server.collection("serviceCenters").add(center);
        LocalDate day = LocalDate.now().plusDays(2);
        Map<String, Object> slot = new LinkedHashMap<>();
        slot.put("asrRefCd", "C1");
        slot.put("date", day.toString());
        slot.put("hour", "0930");
        slot.put("laborTeamCd", "T1");
        server.collection("reserveSlots").add(slot);

        ReservationActivity wizard = Robolectric.buildActivity(ReservationActivity.class).setup().get();
        ReservationFragment01 step1 = (ReservationFragment01) current(wizard, R.id.fragmentContainer);
        ReservationFlowTest.await(() -> step1.getBinding().tabRecent.centerInfoBinding.centerName.getText().toString().equals("Center one"));
        step1.getBinding().tabRecent.centerInfoBinding.next.performClick();

        ReservationFlowTest.await(() -> current(wizard, R.id.fragmentContainer) instanceof ReservationFragment03);
        ReservationFragment03 step2 = (ReservationFragment03) current(wizard, R.id.fragmentContainer);
        step2.getBinding().quickCheck.performClick();
        step2.getBinding().nextText.performClick();

        ReservationFlowTest.await(() -> current(wizard, R.id.fragmentContainer) instanceof ReservationFragment04);
        ReservationFragment04 step3 = (ReservationFragment04) current(wizard, R.id.fragmentContainer);
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            ReservationFlowTest.await(() -> step3.getBinding().gridCalendar.getAdapter() != null);
            step3.getBinding().nextMonthImage.performClick();
        }
        ReservationFlowTest.await(() -> step3.getBinding().gridCalendar.getAdapter() != null
                && cellTagged(step3.getBinding().gridCalendar, String.valueOf(day.getDayOfMonth())) != null);
        cellTagged(step3.getBinding().gridCalendar, String.valueOf(day.getDayOfMonth())).performClick();
        ReservationFlowTest.await(() -> step3.getBinding().gridTime.getAdapter() != null && step3.getBinding().gridTime.getAdapter().getCount() == 1);
        layout(step3.getBinding().gridTime);
        ((AppCompatCheckBox) ((ViewGroup) step3.getBinding().gridTime.getChildAt(0)).findViewById(R.id.cbTime)).setChecked(true);
        step3.getBinding().nextText.performClick();

        ReservationFlowTest.await(() -> current(wizard, R.id.fragmentContainer) instanceof ReservationFragment05);
        ReservationFragment05 step4 = (ReservationFragment05) current(wizard, R.id.fragmentContainer);
        step4.getBinding().userNameEdit.setText("Kim");
        step4.getBinding().userMobileEdit.setText("01012345678");
        step4.getBinding().nextText.performClick();

        ReservationFlowTest.await(() -> current(wizard, R.id.fragmentContainer) instanceof ReservationFragment06);
        ReservationFragment06 step5 = (ReservationFragment06) current(wizard, R.id.fragmentContainer);
        step5.getBinding().nextText.performClick();
        ReservationFlowTest.await(() -> wizard.findViewById(R.id.rlResultLayout).getVisibility() == View.VISIBLE);
        assertEquals(1, server.collection("reservations").size());

        wizard.findViewById(R.id.tvSeeReservation).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReservationHistoryActivity.class.getName(), next.getComponent().getClassName());
        ReservationHistoryActivity history = Robolectric.buildActivity(ReservationHistoryActivity.class, next).setup().get();
        ReservationFlowTest.await(() -> current(history, R.id.flHistoryContainer) instanceof ReservationHistoryDetailFragment
                && ((ReservationHistoryDetailFragment) current(history, R.id.flHistoryContainer)).getBinding().tvReserveNo.getText().length() > 0);
        ReservationHistoryDetailFragment detail = (ReservationHistoryDetailFragment) current(history, R.id.flHistoryContainer);
        assertEquals("09:30", detail.getBinding().tvTime.getText().toString());
        assertEquals(View.VISIBLE, detail.getBinding().rlBottomLayout.getVisibility());

        detail.getBinding().tvCancel.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        ReservationFlowTest.await(() -> "3".equals(server.collection("reservations").get(0).get("rsvStsCode")));
        ReservationFlowTest.await(() -> current(history, R.id.flHistoryContainer) != detail
                && ((ReservationHistoryDetailFragment) current(history, R.id.flHistoryContainer)).getBinding().tvReserveNo.getText().length() > 0);
        assertEquals(View.GONE, ((ReservationHistoryDetailFragment) current(history, R.id.flHistoryContainer)).getBinding().rlBottomLayout.getVisibility());
    }
}
