package com.privalix.android.ui.maintenance;

import static org.junit.Assert.assertEquals;
import static com.privalix.android.ScreenTestSupport.map;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.databinding.ItemAsCenterPartsBinding;
import com.privalix.android.databinding.ItemReservationInfoBinding;
import com.privalix.android.databinding.TabAsCenterRegionBinding;
import com.privalix.android.ui.maintenance.history.ReservationHistoryActivity;
import com.privalix.android.ui.maintenance.history.ReservationHistoryDetailFragment;
import com.privalix.android.ui.maintenance.history.ReservationHistoryListFragment;
import com.privalix.android.ui.maintenance.reservation.ReservationActivity;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment01;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment03;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment04;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment05;
import com.privalix.android.ui.maintenance.reservation.ReservationFragment06;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/**
 * From the vehicle tab's maintenance: a visit booked (a center picked by region, two items ticked) is
 * cancelled and shown cancelled in the history list; the fast track lists its centers.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationWizardTest {

    /**
     * Runs after each test, pass or fail; stopping the server and forgetting the view model
     * factory keeps one test's seeded data and view models from reaching the next test.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
        ScreenTestSupport.forgetViewModelFactory();
    }

    /**
     * Returns whatever fragment sits in the container right now, or null; the wizard and the
     * history screen swap fragments in one container, so the waits test its type with instanceof.
     */
    private static Fragment current(androidx.fragment.app.FragmentActivity screen, int container) {
        return screen.getSupportFragmentManager().findFragmentById(container);
    }

    private static void layout(View view) {
        // Measures at exactly 1080 px wide and at most 4000 px high, then lays out at the measured
        // height; without a layout pass, grids and lists create no children in a Robolectric test,
        // so getChildAt and findViewHolderForAdapterPosition would find nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * Returns the first laid-out cell that carries the "isEventDay" tag and shows the given day
     * number, or null; a cell showing the same number without the tag is skipped, and the null
     * result keeps the waits below polling until the slot's cell appears.
     */
    private static View cellTagged(GridView grid, String day) {
        layout(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView tv = cell.findViewById(R.id.tvDay);
            if ("isEventDay".equals(cell.getTag()) && tv.getText().toString().equals(day)) return cell;
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, so
        // asking for a row beyond the laid-out height fails here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the drop-down and picks the row named [name]. */
    private static void choose(View dropDown, String name) {
        // The click must open an AlertDialog that ShadowDialog reports as the latest one, and each
        // item of its list must be a String, or the casts fail.
        dropDown.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) names.add((String) dialog.getListView().getAdapter().getItem(i));
        // The position comes from the rows' labels, so name must match one exactly; if it is
        // absent, indexOf gives -1.
        dialog.getListView().performItemClick(null, names.indexOf(name), names.indexOf(name));
    }

    private static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is read once; unlike the payment tests, this version does not wait, so the click must
        // already have started the activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aBookingWithTwoItemsIsCancelledAndShownCancelledInTheHistoryList() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        String user = "booking@example.com";
        // The stored vehicle's vin matches the one passed to signIn below.
        server.collection("vehicles").add(map("userid", user, "vin", "VIN-BOOK-1", "carName", "Model A", "vehicRegno", "12A3456", "hasElecEngine", "N"));
        // Center one and Center two differ in sido and gugun, which are the values chosen through
        // the region drop-downs below.
        server.collection("serviceCenters").add(map("asrRefCode", "C1", "asrName", "Center one", "sido", "Seoul", "gugun", "Gangnam", "svcType", "Q,M"));
        server.collection("serviceCenters").add(map("asrRefCode", "C2", "asrName", "Center two", "sido", "Busan", "gugun", "Haeundae", "svcType", "Q"));
        // The three parts fall into three groups; only the engine group (Engine oil) and the
        // chassis group (Brake pads) are ticked later, so Wiper must stay out of the summaries.
        server.collection("parts").add(map("itemCode", "P1", "itemName", "Engine oil", "price", 50000, "partGroup", "engine"));
        server.collection("parts").add(map("itemCode", "P2", "itemName", "Brake pads", "price", 90000, "partGroup", "chassis"));
        server.collection("parts").add(map("itemCode", "P3", "itemName", "Wiper", "price", 10000, "partGroup", "etc"));
        // Two days ahead can fall in the next month, for example the 30th plus two days; the month
        // check before the calendar handles that case.
        LocalDate day = LocalDate.now().plusDays(2);
        // The single slot is for Center two on that day at 0930, so the time grid later shows
        // exactly one entry.
        server.collection("reserveSlots").add(map("asrRefCd", "C2", "date", day.toString(), "hour", "0930", "laborTeamCd", "T1"));
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, user, "VIN-BOOK-1");

        Fragment home = ScreenTestSupport.openVehicleTab();
        FragmentVehicleAurora1Binding.bind(home.requireView()).sectionMaintenance.llRepair.performClick();
        // setup() runs the activity through create, start and resume before its views are used.
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, next(home.requireActivity(), MaintenanceActivity.class)).setup().get();
        maintenance.findViewById(R.id.llMaintenance).performClick();
        ReservationActivity wizard = Robolectric.buildActivity(ReservationActivity.class, next(maintenance, ReservationActivity.class)).setup().get();

        ReservationFragment01 step1 = (ReservationFragment01) current(wizard, R.id.fragmentContainer);
        // Switches to the tab at index 1 before the test uses the region tab's drop-downs.
        step1.getBinding().searchTypeTabs.getTabAt(1).select();
        TabAsCenterRegionBinding region = step1.getBinding().tabRegion;
        // Waits for the recent tab's center card to show Center one before any drop-down is
        // opened.
        ScreenTestSupport.waitFor(() -> step1.getBinding().tabRecent.centerInfoBinding.centerName.getText().toString().equals("Center one"));
        // Province, city and center are picked in that order, using Center two's seeded sido and
        // gugun.
        choose(region.provinceSelectLayout, "Busan");
        choose(region.citySelectLayout, "Haeundae");
        choose(region.centerSelectLayout, "Center two");
        region.centerInfoBinding.next.performClick();

        // The region tab's next leads to ReservationFragment03, so the step after choosing a
        // center is the parts step.
        ScreenTestSupport.waitFor(() -> current(wizard, R.id.fragmentContainer) instanceof ReservationFragment03);
        ReservationFragment03 step2 = (ReservationFragment03) current(wizard, R.id.fragmentContainer);
        step2.getBinding().quickCheck.performClick();
        // Waiting only for the chassis list's adapter is enough here: the engine list's row is
        // laid out through row() right after.
        ScreenTestSupport.waitFor(() -> step2.getBinding().chassisList.getAdapter() != null);
        // Row 0 of each list is that group's only seeded part: Engine oil in the engine list,
        // Brake pads in the chassis list.
        ItemAsCenterPartsBinding.bind(row(step2.getBinding().engineList, 0)).checkBox.performClick();
        ItemAsCenterPartsBinding.bind(row(step2.getBinding().chassisList, 0)).checkBox.performClick();
        step2.getBinding().nextText.performClick();

        ScreenTestSupport.waitFor(() -> current(wizard, R.id.fragmentContainer) instanceof ReservationFragment04);
        ReservationFragment04 step3 = (ReservationFragment04) current(wizard, R.id.fragmentContainer);
        // If the slot's month is not today's month, the calendar must move one month ahead first,
        // or the tagged cell is never shown.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            ScreenTestSupport.waitFor(() -> step3.getBinding().gridCalendar.getAdapter() != null);
            step3.getBinding().nextMonthImage.performClick();
        }
        String dayOfMonth = String.valueOf(day.getDayOfMonth());
        // Both conditions are polled together: the grid needs an adapter, and the slot's cell
        // needs its event tag, before it can be clicked.
        ScreenTestSupport.waitFor(() -> step3.getBinding().gridCalendar.getAdapter() != null && cellTagged(step3.getBinding().gridCalendar, dayOfMonth) != null);
        cellTagged(step3.getBinding().gridCalendar, dayOfMonth).performClick();
        // A count of 1 matches the one seeded 0930 slot.
        ScreenTestSupport.waitFor(() -> step3.getBinding().gridTime.getAdapter() != null && step3.getBinding().gridTime.getAdapter().getCount() == 1);
        layout(step3.getBinding().gridTime);
        ((AppCompatCheckBox) ((ViewGroup) step3.getBinding().gridTime.getChildAt(0)).findViewById(R.id.cbTime)).setChecked(true);
        step3.getBinding().nextText.performClick();

        ScreenTestSupport.waitFor(() -> current(wizard, R.id.fragmentContainer) instanceof ReservationFragment05);
        ReservationFragment05 step4 = (ReservationFragment05) current(wizard, R.id.fragmentContainer);
        step4.getBinding().userNameEdit.setText("Kim");
        step4.getBinding().userMobileEdit.setText("01012345678");
        step4.getBinding().nextText.performClick();

        ScreenTestSupport.waitFor(() -> current(wizard, R.id.fragmentContainer) instanceof ReservationFragment06);
        ReservationFragment06 step5 = (ReservationFragment06) current(wizard, R.id.fragmentContainer);
        // The summary lists the two ticked parts, one per line, with the engine part first.
        assertEquals("Engine oil\nBrake pads", step5.getBinding().repairItemsText.getText().toString());
        step5.getBinding().nextText.performClick();
        ScreenTestSupport.waitFor(() -> wizard.findViewById(R.id.rlResultLayout).getVisibility() == View.VISIBLE);
        // The stored reservation names C2, which shows that the region choice reached the server.
        assertEquals("C2", server.collection("reservations").get(0).get("asrRefCd"));

        wizard.findViewById(R.id.tvSeeReservation).performClick();
        ReservationHistoryActivity history = Robolectric.buildActivity(ReservationHistoryActivity.class, next(wizard, ReservationHistoryActivity.class)).setup().get();
        ScreenTestSupport.waitFor(() -> current(history, R.id.flHistoryContainer) instanceof ReservationHistoryListFragment
                && ((ReservationHistoryListFragment) current(history, R.id.flHistoryContainer)).getBinding().rvReserveHistory.getAdapter() != null);
        RecyclerView list = ((ReservationHistoryListFragment) current(history, R.id.flHistoryContainer)).getBinding().rvReserveHistory;
        // Row 0 is the booking just made, shown as Reserved before it is cancelled.
        assertEquals("Reserved", ItemReservationInfoBinding.bind(row(list, 0)).tvReserveStatus.getText().toString());
        row(list, 0).performClick();

        ScreenTestSupport.waitFor(() -> current(history, R.id.flHistoryContainer) instanceof ReservationHistoryDetailFragment
                && ((ReservationHistoryDetailFragment) current(history, R.id.flHistoryContainer)).getBinding().tvReserveNo.getText().length() > 0);
        ReservationHistoryDetailFragment detail = (ReservationHistoryDetailFragment) current(history, R.id.flHistoryContainer);
        assertEquals("Engine oil\nBrake pads", detail.getBinding().tvRepairItems.getText().toString());
        detail.getBinding().tvCancel.performClick();
        // Confirms the cancellation in the dialog that the cancel tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();

        // Waits for the return to the list and for the stored status code to become "3" before the
        // row is read.
        ScreenTestSupport.waitFor(() -> current(history, R.id.flHistoryContainer) instanceof ReservationHistoryListFragment
                && ((ReservationHistoryListFragment) current(history, R.id.flHistoryContainer)).getBinding().rvReserveHistory.getAdapter() != null
                && "3".equals(server.collection("reservations").get(0).get("rsvStsCode")));
        RecyclerView after = ((ReservationHistoryListFragment) current(history, R.id.flHistoryContainer)).getBinding().rvReserveHistory;
        // The row is polled again until its text reads Cancelled, since it can still show the old
        // text right after the list returns.
        ScreenTestSupport.waitFor(() -> "Cancelled".equals(ItemReservationInfoBinding.bind(row(after, 0)).tvReserveStatus.getText().toString()));
        assertEquals("Cancelled", ItemReservationInfoBinding.bind(row(after, 0)).tvReserveStatus.getText().toString());
    }

    @Test
    public void theFastTrackListsItsCentersAndCallsTheOneShown() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        // Center one has no fastTrack flag, so only Center two should appear in the pager.
        server.collection("serviceCenters").add(map("asrRefCode", "C1", "asrName", "Center one", "asrTel1", "02", "asrTel2", "123", "asrTel3", "4567"));
        server.collection("serviceCenters").add(map("asrRefCode", "C2", "asrName", "Center two", "asrTel1", "051", "asrTel2", "765", "asrTel3", "4321", "fastTrack", "Y"));
        ScreenTestSupport.signIn(RuntimeEnvironment.getApplication(), "fasttrack@example.com", "VIN-FAST-1");
        Fragment home = ScreenTestSupport.openVehicleTab();
        FragmentVehicleAurora1Binding.bind(home.requireView()).sectionMaintenance.llRepair.performClick();
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, next(home.requireActivity(), MaintenanceActivity.class)).setup().get();
        maintenance.findViewById(R.id.llFastTrackMaintenance).performClick();
        FastTrackActivity fastTrack = Robolectric.buildActivity(FastTrackActivity.class, next(maintenance, FastTrackActivity.class)).setup().get();
        ViewPager pager = fastTrack.findViewById(R.id.pagerAsCenter);
        ScreenTestSupport.waitFor(() -> pager.getAdapter() != null);
        // One page, for Center two, the only center flagged fastTrack "Y".
        assertEquals(1, pager.getAdapter().getCount());
        fastTrack.findViewById(R.id.tvCall).performClick();
        // The number joins asrTel1, asrTel2 and asrTel3 of the center shown: "051" + "765" +
        // "4321" gives tel:0517654321.
        assertEquals("tel:0517654321", shadowOf(fastTrack).getNextStartedActivity().getDataString());
    }
}
