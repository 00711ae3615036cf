/*
 * Drives the garage screen under Robolectric against the StandInServer. Each test seeds vehicle
 * records into the server's "vehicles" collection and signs a user in. It reaches the garage by
 * tapping the vehicle tab's garage button and building the activity from the intent that tap
 * started. It then acts on rows of the vehicle list through the row's more-option dialog and
 * checks the list and the server's own records. The server is started once for the class and
 * stopped after all tests. The view-model factory is forgotten after each test, and each test uses
 * its own user and VINs.
 */
package com.privalix.android.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.R;
import com.privalix.android.databinding.ActivityGarageBinding;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.databinding.ItemGarageMyCarBinding;
import com.privalix.android.databinding.ItemGarageSharedToMeBinding;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** The garage from the vehicle tab: the user's vehicles, deleting one, accepting or declining a vehicle shared with the user. */
@RunWith(RobolectricTestRunner.class)
public class GarageTest {

    /**
     * Set once in startServer and shared by every test and by vehicle(), which adds records to its
     * collections.
     */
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

    @Test
    public void theGarageListsTheUsersVehiclesAndDeletesOneOnTheServer() throws Exception {
        String user = "garage-owner@example.com";
        vehicle(user, "VIN-GARAGE-1", "N", null);
        vehicle(user, "VIN-GARAGE-2", "N", null);
        GarageActivity garage = openGarage(user, "VIN-GARAGE-1");
        // The activity's layout is the first child of the content frame, so the binding is made
        // from that child to reach the vehicles list.
        RecyclerView list = ActivityGarageBinding.bind(((ViewGroup) garage.findViewById(android.R.id.content)).getChildAt(0)).rvMyVehicles;
        // The list fills asynchronously, so waitFor polls until both seeded vehicles are in the
        // adapter before the count is asserted.
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // row() lays the list out first. Index 1 is expected to hold the second seeded vehicle,
        // which the VIN check confirms.
        ItemGarageMyCarBinding second = ItemGarageMyCarBinding.bind(row(list, 1));
        assertEquals("VIN-GARAGE-2", second.vin.getText().toString());
        second.moreOption.performClick();
        // The more-option tap opens a dialog, and its delete entry removes the vehicle. The
        // removal is checked both in the list and on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.llDeleteCar).performClick();
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("VIN-GARAGE-1", ItemGarageMyCarBinding.bind(row(list, 0)).vin.getText().toString());
        // No record with the deleted VIN may remain in the server's vehicles collection, so the
        // list change alone does not pass the test.
        assertTrue(server.collection("vehicles").stream().noneMatch(v -> "VIN-GARAGE-2".equals(v.get("vin"))));
    }

    @Test
    public void aVehicleSharedWithTheUserIsAcceptedThroughTheUsersConsent() throws Exception {
        String user = "garage-sharee@example.com";
        // Stored under "owner" on the shared vehicle; its "uName" is the text the shared row is
        // expected to show as the owner's name.
        Map<String, Object> owner = new HashMap<>();
        owner.put("userid", "owner@example.com");
        owner.put("uName", "Park");
        // isSharedCar "Y" makes the vehicle appear as a shared row. umsCheckDi starts at "N" from
        // vehicle(), and the test expects it to read "Y" after accepting.
        Map<String, Object> shared = vehicle(user, "VIN-SHARED-1", "Y", owner);
        GarageActivity garage = openGarage(user, "VIN-SHARED-1");
        RecyclerView list = ActivityGarageBinding.bind(((ViewGroup) garage.findViewById(android.R.id.content)).getChildAt(0)).rvMyVehicles;
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);

        ItemGarageSharedToMeBinding item = ItemGarageSharedToMeBinding.bind(row(list, 0));
        assertEquals("Park", item.shareOwnerName.getText().toString());
        item.moreOption.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View accept = sheet.findViewById(R.id.tvAcceptShare);
        // Before the consent is given, the sheet offers the accept entry.
        assertEquals(View.VISIBLE, accept.getVisibility());
        accept.performClick();
        // the consent is done, then the list is read again
        GarageViewModel model = garage.viewModel;
        // Both the share state and the loading flag must read 0 before the check below. A null
        // value fails equals, so an unset LiveData keeps the wait going.
        ScreenTestSupport.waitFor(() -> Integer.valueOf(0).equals(model.getCarShareState().getValue()) && Integer.valueOf(0).equals(model.getLoading().getValue()));
        // The map returned by vehicle() is the very object in the server collection, so the
        // server's write of the consent is visible here.
        assertEquals("Y", shared.get("umsCheckDi"));

        // and the vehicle's sheet no longer asks for the consent
        ItemGarageSharedToMeBinding.bind(row(list, 0)).moreOption.performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvAcceptShare).getVisibility());
    }

    @Test
    public void aDeclinedShareLeavesTheMembersGarage() throws Exception {
        String user = "garage-decliner@example.com";
        // The shareId on the vehicle links it to the owner's share record built below.
        vehicle(user, "VIN-SHARED-2", "Y", null).put("shareId", "share-2");
        // the owner's share as the app server keeps it (toUserEmail: the member)
        Map<String, Object> share = new HashMap<>();
        share.put("shareId", "share-2");
        share.put("userid", "owner@example.com");
        share.put("toUserEmail", user);
        server.collection("rkShares").add(share);
        GarageActivity garage = openGarage(user, "VIN-DECLINER-1");
        RecyclerView list = ActivityGarageBinding.bind(((ViewGroup) garage.findViewById(android.R.id.content)).getChildAt(0)).rvMyVehicles;
        // Only a non-empty list is awaited, and its size is kept. The decline is measured as a
        // drop of exactly one from that size, not as a fixed count.
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        int listed = list.getAdapter().getItemCount();

        // Row 0 is bound as a shared row, so the shared vehicle is expected first in the list.
        ItemGarageSharedToMeBinding.bind(row(list, 0)).moreOption.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeclineShare).performClick();
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == listed - 1);
        assertEquals(listed - 1, list.getAdapter().getItemCount());
        // The share map is the one held in "rkShares", so the server's change of its state to "2"
        // shows here.
        assertEquals("2", share.get("state"));
    }

    /**
     * Builds a vehicle record for user with carName "Car " plus the VIN, the given shared flag and
     * umsCheckDi "N", and adds owner only when it is non-null. It adds the record to the server
     * and returns the same map, so callers can add fields or read the server's later writes.
     */
    private static Map<String, Object> vehicle(String user, String vin, String shared, Map<String, Object> owner) {
        Map<String, Object> vehicle = new HashMap<>();
        vehicle.put("userid", user);
        vehicle.put("vin", vin);
        vehicle.put("carName", "Car " + vin);
        vehicle.put("isSharedCar", shared);
        vehicle.put("umsCheckDi", "N");
        if (owner != null) vehicle.put("owner", owner);
        server.collection("vehicles").add(vehicle);
        return vehicle;
    }

    /**
     * Signs in on vin and taps the vehicle tab's garage button. Under Robolectric the tap only
     * records the started intent, so the test checks it targets GarageActivity and builds that
     * activity from it through setup, which runs create, start and resume.
     */
    private static GarageActivity openGarage(String user, String vin) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, user, vin);
        Fragment home = ScreenTestSupport.openVehicleTab();
        FragmentVehicleAurora1Binding.bind(home.requireView()).titleLayout.garageButtonLayout.performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(GarageActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(GarageActivity.class, opened).setup().get();
    }

    /** The list's row at [position], laid out as a screen would. */
    private static View row(RecyclerView list, int position) {
        // A fixed 1080x1920 measure and layout pass makes RecyclerView bind view holders. Without
        // it, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // null when no holder exists for the position, for example one past the last item.
        return holder == null ? null : holder.itemView;
    }
}
