/*
 * Checks the repair history screen. Repairs, repair details, estimates and estimate details for
 * one vehicle are placed in StandInServer collections, and MaintenanceListActivity is built. A
 * click on the first row of a list must open the matching detail fragment, with costs grouped by
 * thousands and ending in the won currency string. Each test starts the server, points both the
 * privalix.server property and ApiUrls at it, and clears the store before signing in. Waiting uses
 * ReservationFlowTest.await, and top takes the last fragment in the activity's manager as the one
 * in front.
 */
package com.privalix.android.ui.maintenance;

import static com.privalix.android.ScreenTestSupport.map;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.maintenance.list.MaintenanceDetailFragment;
import com.privalix.android.ui.maintenance.list.MaintenanceEstimateDetailFragment;
import com.privalix.android.ui.maintenance.list.MaintenanceListActivity;
import com.privalix.android.ui.maintenance.list.MaintenanceListFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The repair history lists the vehicle's repairs and estimates; a row opens its costs. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceListTest {

    /**
     * Waits for rows, then measures and lays the list out at exactly 1080x1920 so its children
     * exist. Since the list is never scrolled, child 0 is the row at position 0.
     */
    private static void clickFirstRow(RecyclerView list) throws InterruptedException {
        ReservationFlowTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
    }

    @Test
    public void repairsAndEstimatesOpenTheirCosts() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("privalix.server", server.baseUrl());
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        server.store.clear();
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "repairs-owner@example.com", "VIN1");
        // ISeq "7" links this repair to the detail entry with iSeq "7". That entry's part value
        // 20000 and labor value 30000 are shown below as 20,000 and 30,000.
        server.collection("repairs").add(map("vin", "VIN1", "DServiceF", "2026.01.10", "amtCurrentMilage", "12000",
                "amtTotalRevenue", 150000, "TLabor", "Oil change", "DService", "20260110", "ISeq", "7", "IVehicMagic", "M1"));
        server.collection("repairDetails").add(map("iSeq", "7",
                "repairInfo", map("mile", "12000", "DServiceF", "2026.01.10", "repairCost", 50000, "asrName", "Center one",
                        "TLabor", "Oil change", "CSaletypeNm", "General", "carModel", "Model A"),
                "partDetail", List.of(map("TPlDesc", "Oil filter", "amtQuantity", 1, "amtServiceValue", 20000)),
                "laborDetail", List.of(map("TPlDesc", "Labour", "amtQuantity", 1, "amtServiceValue", 30000))));
        // estiNo E1 links the estimate to its detail. The detail's outyear, in yyyyMMdd form, is
        // shown with dots between year, month and day, as the last assertion checks.
        server.collection("estimates").add(map("vin", "VIN1", "shopCd", "S1", "shopNm", "Shop one", "estiNo", "E1",
                "estiDate", "2026-02-01", "repairType", "1", "amtTotal", "99000", "rateVehiTp", "A"));
        server.collection("estimateDetails").add(map("estiNo", "E1",
                "carOwnerInfo", map("carName", "Model A", "mile", "12000", "outyear", "20200315", "vin", "VIN1"),
                "laborRateTp", "1", "estiParts", List.of(map("nm", "Pads", "price", 90000)), "estiLabor", List.of(),
                "vat", 9000, "estiTotal", 99000));

        MaintenanceListActivity screen = Robolectric.buildActivity(MaintenanceListActivity.class).setup().get();
        // The list fragment sits in flDetailContainer. Detail fragments are added after it, so the
        // last fragment in the manager is the one shown.
        MaintenanceListFragment list = (MaintenanceListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.flDetailContainer);
        String won = app.getString(R.string.currency_won);

        clickFirstRow(list.getBinding().maintenanceRecyclerView);
        // Waits for both the detail fragment and its parts cost, because the fragment is on top
        // before its data has arrived.
        ReservationFlowTest.await(() -> top(screen) instanceof MaintenanceDetailFragment
                && ((MaintenanceDetailFragment) top(screen)).getBinding().costParts.getText().toString().endsWith(won));
        MaintenanceDetailFragment detail = (MaintenanceDetailFragment) top(screen);
        assertEquals("20,000" + won, detail.getBinding().costParts.getText().toString());
        assertEquals("30,000" + won, detail.getBinding().costLabor.getText().toString());

        // Back pops the detail; the list must be in front again before the estimate row is
        // clicked.
        screen.getOnBackPressedDispatcher().onBackPressed();
        ReservationFlowTest.await(() -> top(screen) == list);
        clickFirstRow(list.getBinding().estimateRecyclerView);
        ReservationFlowTest.await(() -> top(screen) instanceof MaintenanceEstimateDetailFragment
                && ((MaintenanceEstimateDetailFragment) top(screen)).getBinding().costTotal.getText().toString().endsWith(won));
        MaintenanceEstimateDetailFragment estimate = (MaintenanceEstimateDetailFragment) top(screen);
        // estiTotal 99000 is shown as 99,000 followed by the won string.
        assertEquals("99,000" + won, estimate.getBinding().costTotal.getText().toString());
        assertEquals("2020.03.15", estimate.getBinding().registerDate.getText().toString());
    }

    @Test
    public void anEstimateWithoutLaborItemsShowsItsCosts() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("privalix.server", server.baseUrl());
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        server.store.clear();
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "estimate-owner@example.com", "VIN2");
        // Estimate E2's detail has parts of 10000, VAT of 1000 and a total of 11000.
        server.collection("estimates").add(map("vin", "VIN2", "shopCd", "S2", "shopNm", "Shop two", "estiNo", "E2",
                "estiDate", "2026-02-02", "repairType", "1", "amtTotal", "11000", "rateVehiTp", "A"));
        // the server leaves out the labor list of an estimate that has none
        server.collection("estimateDetails").add(map("estiNo", "E2",
                "carOwnerInfo", map("carName", "Model B", "mile", "8000", "outyear", "20210101", "vin", "VIN2"),
                "laborRateTp", "1", "estiParts", List.of(map("nm", "Wiper", "price", 10000)), "vat", 1000, "estiTotal", 11000));

        MaintenanceListActivity screen = Robolectric.buildActivity(MaintenanceListActivity.class).setup().get();
        MaintenanceListFragment list = (MaintenanceListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.flDetailContainer);
        String won = app.getString(R.string.currency_won);
        clickFirstRow(list.getBinding().estimateRecyclerView);
        ReservationFlowTest.await(() -> top(screen) instanceof MaintenanceEstimateDetailFragment
                && ((MaintenanceEstimateDetailFragment) top(screen)).getBinding().costTotal.getText().toString().endsWith(won));
        MaintenanceEstimateDetailFragment estimate = (MaintenanceEstimateDetailFragment) top(screen);
        // With no estiLabor key in the reply, labor is shown as 0 instead of failing.
        assertEquals("0" + won, estimate.getBinding().costLabor.getText().toString());
        assertEquals("11,000" + won, estimate.getBinding().costTotal.getText().toString());
    }

    /**
     * Returns null when no fragment is attached, otherwise the last one added.
     */
    private static Fragment top(MaintenanceListActivity screen) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
