/*
 * Robolectric tests walk car sharing from the vehicle tab: creating a share on the edit screen,
 * listing and cancelling it, accepting a share offered to the member, member lookups that fail,
 * and a period sheet that survives a rotation. Each test starts a fresh StandInServer, clears two
 * cached statics by reflection and starts the car-share SDK against that server. join registers an
 * account through NetworkApiImpl, newShareEditor signs in and clicks through to a new share's edit
 * screen, and shares lays out the shared list so its rows can be read. Assertions read the
 * screens' bindings and the server's "shares" collection.
 */
package com.privalix.android.ui.main.vehicle.carshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.jallatec.carShare.CarShareNetApiImpl;
import com.jallatec.carShare.api.CarShareApi;
import com.jallatec.carShare.entity.CreateSharingRequestBody;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.R;
import com.privalix.android.databinding.ActivityEditCarShareBinding;
import com.privalix.android.databinding.FragmentAcceptCarShareBinding;
import com.privalix.android.databinding.FragmentCarShareResultBinding;
import com.privalix.android.databinding.ItemCarSharedBinding;
import com.privalix.android.databinding.ItemCarSharedToMeBinding;
import com.privalix.android.helper.AesCipher;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.CarShareResultFragment;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.CarSharingActivity;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.EditCarShareActivity;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/**
 * Car sharing from the vehicle tab: a share made on the edit screen is listed by the stand-in, and
 * cancelled from the list; a share offered to the member is accepted and then in use.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSharingTest {

    /**
     * An instance field, unlike the other test classes here, because setUp starts a new server
     * before every test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenTestSupport.startServer();
        // The view-model factory and the car-share SDK's listing service keep what they first met, across tests.
        for (Object[] cached : new Object[][] {{androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance"}, {CarShareApi.class, "service"}}) {
            Field field = ((Class<?>) cached[0]).getDeclaredField((String) cached[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Runs after the caches are cleared, so the SDK is started against this test's server.
        ScreenTestSupport.sdkStarted(RuntimeEnvironment.getApplication(), server);
    }

    /**
     * The account is sent with email and password encrypted by AesCipher and the phone split into
     * three parts; tel1 "010", tel2 "5555" and tel3 "0001" give 01055550001, the number the edit
     * screen later looks up.
     */
    private static void join(String email, String lastName, String tel2) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", new AesCipher().encrypt(email));
        fields.put("password", new AesCipher().encrypt("secret-1"));
        fields.put("consolidation", "");
        fields.put("lastName", lastName);
        fields.put("tel1", "010");
        fields.put("tel2", tel2);
        fields.put("tel3", "0001");
        // blockingGet waits for the reply, so the account exists before any lookup runs.
        new NetworkApiImpl().getUsageHistory(fields).blockingGet();
    }

    /**
     * Lays the list out at 1080×1920 so its view holders are bound; it is called again after every
     * reload because rows are not rebound without a new layout.
     */
    private static RecyclerView shares(CarSharingActivity screen) {
        RecyclerView list = screen.getBinding().rvSharedList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Signs in, then goes from the vehicle tab through car sharing to a new share's edit screen. */
    private static EditCarShareActivity newShareEditor(Application app, String email, String vin) throws Exception {
        ScreenTestSupport.signIn(app, email, vin);
        Fragment home = ScreenTestSupport.openAuroraVehicleTab();
        home.requireView().findViewById(R.id.llVehicleShare).performClick();
        // The car-sharing activity is built from the intent the tab's click started, and the edit
        // screen below from the intent the "new share" click started.
        CarSharingActivity sharing = Robolectric.buildActivity(CarSharingActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        sharing.findViewById(R.id.rlShareNew).performClick();
        return Robolectric.buildActivity(EditCarShareActivity.class, shadowOf(sharing).getNextStartedActivity()).setup().get();
    }

    /** The end-day sheet, shown while the edit screen is re-created, comes back on the new screen. */
    @Test
    public void theEndDaySheetOutlivesARotation() throws Exception {
        ScreenTestSupport.signIn(RuntimeEnvironment.getApplication(), "share-turner@example.com", "VIN-SHARE-5");
        Fragment home = ScreenTestSupport.openAuroraVehicleTab();
        home.requireView().findViewById(R.id.llVehicleShare).performClick();
        CarSharingActivity sharing = Robolectric.buildActivity(CarSharingActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        sharing.findViewById(R.id.rlShareNew).performClick();
        ActivityController<EditCarShareActivity> editor = Robolectric.buildActivity(EditCarShareActivity.class, shadowOf(sharing).getNextStartedActivity()).setup();
        // Clicking the period-end field shows the sheet tagged "calendar"; idling lets it attach
        // before recreate() destroys and rebuilds the activity, and the second idle lets the
        // fragment manager restore it on the new instance.
        editor.get().getBinding().periodEndLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(editor.get().getSupportFragmentManager().findFragmentByTag("calendar"));
    }

    @Test
    public void aShareOfferedToTheMemberIsAcceptedAndThenInUse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the owner, signed in, offers the member a share of their car
        ScreenTestSupport.signIn(app, "share-giver@example.com", "VIN-SHARE-2");
        // The owner creates the share while signed in as the owner; the receiving member is set
        // with setToUserId, and the name "Park" is set so it can be checked on the member's row
        // and accept screen.
        CreateSharingRequestBody offer = new CreateSharingRequestBody("VIN-SHARE-2", "", "giver", "01000000000", "01055550002", "android", 0, false, 0, 0, 0, 0, 1);
        offer.setToUserId("share-member@example.com");
        offer.setOwnerName("Park");
        CarShareNetApiImpl.getInstance().createCarSharing(offer).blockingFirst();
        // Signing in again switches the app to the member, whose accepted list should now hold the
        // offer.
        ScreenTestSupport.signIn(app, "share-member@example.com", "VIN-MEMBER-1");

        Fragment home = ScreenTestSupport.openAuroraVehicleTab();
        home.requireView().findViewById(R.id.llVehicleShare).performClick();
        CarSharingActivity sharing = Robolectric.buildActivity(CarSharingActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        RecyclerView toMe = sharing.getBinding().rvAcceptedList;
        // The accepted list fills asynchronously, so the test waits for exactly one item before
        // laying it out to bind that row.
        ScreenTestSupport.waitFor(() -> toMe.getAdapter().getItemCount() == 1);
        toMe.measure(0, 0);
        toMe.layout(0, 0, 1080, 1920);
        ItemCarSharedToMeBinding row = ItemCarSharedToMeBinding.bind(toMe.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Park", row.shareOwnerName.getText().toString());
        assertEquals(app.getString(R.string.car_shared_state_wait_accept), row.sharedState.getText().toString());

        // the accept screen: confirm once the terms are agreed to, then the result
        row.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentAcceptCarShareBinding accept = FragmentAcceptCarShareBinding.bind(sharing.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView());
        assertEquals("Park", accept.ownerNameText.getText().toString());
        // Confirm stays disabled until the terms check layer is clicked, and only then does the
        // second click go through.
        assertFalse(accept.confirmAcceptText.isEnabled());
        accept.checkLayer.performClick();
        accept.confirmAcceptText.performClick();
        // Accepting replaces the fragment in android.R.id.content with CarShareResultFragment once
        // the server has answered.
        ScreenTestSupport.waitFor(() -> sharing.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof CarShareResultFragment);
        FragmentCarShareResultBinding result = FragmentCarShareResultBinding.bind(sharing.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView());
        assertEquals(app.getString(R.string.accept_car_share_success_title), result.resultTitleText.getText().toString());
        // The server's stored share for VIN-SHARE-2 must now carry status 5 as a Long.
        assertTrue(server.collection("shares").stream().anyMatch(sh -> "VIN-SHARE-2".equals(sh.get("vin")) && Long.valueOf(5).equals(sh.get("status"))));

        // back on the lists, the share is in use and the member may stop it
        result.confirmText.performClick();
        String inUse = app.getString(R.string.car_shared_state_sharing);
        // The stop button's visibility is the sign that the lists have reloaded after the result's
        // confirm click.
        ScreenTestSupport.waitFor(() -> sharing.getBinding().tvShareToMeStop.getVisibility() == View.VISIBLE);
        toMe.measure(0, 0);
        toMe.layout(0, 0, 1080, 1920);
        assertEquals(inUse, ItemCarSharedToMeBinding.bind(toMe.findViewHolderForAdapterPosition(0).itemView).sharedState.getText().toString());
        assertEquals(app.getString(R.string.car_share_car_type_my), sharing.getBinding().tvMyCarType.getText().toString());
        // Stopping removes the share, so the accepted list drops to zero items.
        sharing.getBinding().tvShareToMeStop.performClick();
        ScreenTestSupport.waitFor(() -> toMe.getAdapter().getItemCount() == 0);
        assertEquals(0, toMe.getAdapter().getItemCount());
    }

    @Test
    public void aMemberNobodyHasIsNotFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No account was joined in this test, so the lookup of 01099990009 can only fail.
        EditCarShareActivity editor = newShareEditor(app, "share-seeker@example.com", "VIN-SHARE-3");
        ActivityEditCarShareBinding form = editor.getBinding();

        // a phone no account has: the app's own "not found", not the sign-in-again text
        form.userNameEditText.setText("Kim");
        form.userPhoneEditText.setText("01099990009");
        form.checkUserText.performClick();
        // The alert view exists only once the failed lookup has been shown, so its presence is
        // what the test waits for.
        ScreenTestSupport.waitFor(() -> editor.findViewById(R.id.tvAlert) != null);
        assertEquals(app.getString(R.string.car_share_not_found_user), ((TextView) editor.findViewById(R.id.tvAlert)).getText().toString());
    }

    @Test
    public void aFailedLookupDropsTheMemberFoundBefore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account's phone parts give 01055570001, the number the first lookup below succeeds
        // with.
        join("share-found@example.com", "Choi", "5557");
        EditCarShareActivity editor = newShareEditor(app, "share-looker@example.com", "VIN-SHARE-4");
        ActivityEditCarShareBinding form = editor.getBinding();
        form.userNameEditText.setText("Choi");
        form.userPhoneEditText.setText("01055570001");
        form.checkUserText.performClick();
        ScreenTestSupport.waitFor(() -> form.newSharerInfoLayout.getVisibility() == View.VISIBLE);

        // another phone that no account has: the member found before is not shared with
        form.userPhoneEditText.setText("01099990009");
        form.checkUserText.performClick();
        ScreenTestSupport.waitFor(() -> editor.findViewById(R.id.tvAlert) != null);
        // After the failed lookup the member info found before is hidden again.
        assertEquals(View.GONE, form.newSharerInfoLayout.getVisibility());
        form.shareExecuteText.performClick();
        // Execute shows no confirmation dialog, because no member is selected any more.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aShareMadeOnTheEditScreenIsListedAndCanBeCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        join("share-friend@example.com", "Lee", "5555");
        ScreenTestSupport.signIn(app, "share-owner@example.com", "VIN-SHARE-1");

        // the vehicle tab opens the car-sharing screen
        Fragment home = ScreenTestSupport.openAuroraVehicleTab();
        home.requireView().findViewById(R.id.llVehicleShare).performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(CarSharingActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<CarSharingActivity> sharing = Robolectric.buildActivity(CarSharingActivity.class, opened).setup();
        sharing.get().findViewById(R.id.rlShareNew).performClick();
        Intent edit = shadowOf(sharing.get()).getNextStartedActivity();
        EditCarShareActivity editor = Robolectric.buildActivity(EditCarShareActivity.class, edit).setup().get();
        ActivityEditCarShareBinding form = editor.getBinding();

        form.userNameEditText.setText("Lee");
        form.userPhoneEditText.setText("01055550001");
        form.checkUserText.performClick();
        // The member's name showing in userName1Text marks the end of the asynchronous lookup.
        ScreenTestSupport.waitFor(() -> form.userName1Text.getText().toString().equals("Lee"));
        assertEquals("Lee", form.userName1Text.getText().toString());

        form.shareExecuteText.performClick();
        // Share execution asks for confirmation; tvPositive confirms it, and the editor finishing
        // shows the share was made.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        ScreenTestSupport.waitFor(editor::isFinishing);
        assertTrue(editor.isFinishing());

        // back on the list, which reloads on resume
        sharing.pause().resume();
        ScreenTestSupport.waitFor(() -> shares(sharing.get()).getAdapter().getItemCount() == 1);
        RecyclerView list = shares(sharing.get());
        assertEquals(1, list.getAdapter().getItemCount());
        ItemCarSharedBinding row = ItemCarSharedBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Lee", row.sharedUserName.getText().toString());
        assertEquals("01055550001", row.sharedUserPhone.getText().toString());
        // A share made without picking an end time shows the period's end time as "23:59", the
        // default that SharePeriodRulesTest pins down.
        assertEquals("23:59", row.sharedPeriod.getText().toString());
        assertEquals(app.getString(R.string.car_shared_state_wait_accept), row.sharedState.getText().toString());

        // the share is opened from the list and, not yet accepted, cancelled
        row.llShareInfo.performClick();
        EditCarShareActivity change = Robolectric.buildActivity(EditCarShareActivity.class, shadowOf(sharing.get()).getNextStartedActivity()).setup().get();
        // A share not yet accepted shows cancel on the change screen; its click removes the share
        // and finishes the screen.
        change.getBinding().shareCancelStopText.performClick();
        ScreenTestSupport.waitFor(change::isFinishing);
        assertTrue(change.isFinishing());
        // Another pause and resume reloads the list, which is then empty.
        sharing.pause().resume();
        ScreenTestSupport.waitFor(() -> shares(sharing.get()).getAdapter().getItemCount() == 0);
        assertEquals(0, shares(sharing.get()).getAdapter().getItemCount());
    }
}
