/*
 * Signs in on VIN-SHARE-1, taps the vehicle tab's sharer entry and builds InfoShareActivity from
 * the started intent. It checks the header against the vehicle kept in AppPreferences and waits
 * for the empty state. It then opens the register form, checks its phone-length gate and registers
 * a sharer. The sharer is expected listed with a date in the first slot; the test then deletes it
 * and confirms the server's shareDrivers collection no longer has it. The server runs once per
 * class, and the view-model factory is forgotten after each test.
 */
package com.privalix.android.ui.infoshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.model2.VehiclesData;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.R;
import com.privalix.android.databinding.ActivityInfoShareBinding;
import com.privalix.android.databinding.FragmentInfoShareRegisterBinding;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.helper.AppPreferences;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Info sharing from the vehicle tab: a sharer registered shows in the list and can be removed. */
@RunWith(RobolectricTestRunner.class)
public class InfoShareTest {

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
    public void aSharerRegisteredIsListedWithItsDateAndCanBeRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "share-owner@example.com", "VIN-SHARE-1");

        Fragment home = ScreenTestSupport.openVehicleTab();
        FragmentVehicleAurora1Binding.bind(home.requireView()).sectionVehicleInfo.infoSharerLayout.performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(InfoShareActivity.class.getName(), opened.getComponent().getClassName());

        InfoShareActivity activity = Robolectric.buildActivity(InfoShareActivity.class, opened).setup().get();
        // The activity's layout is the content frame's first child, so the binding is made from
        // it.
        ActivityInfoShareBinding list = ActivityInfoShareBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // the model and plate of the vehicle the app keeps as the current one
        VehiclesData.VehicleDetail vehicle = AppPreferences.Factory.create(app).getVehiclesData();
        // Expected texts come from AppPreferences, with "" when no vehicle or plate is stored. The
        // assertion therefore holds whatever vehicle the sign-in left stored.
        assertEquals(vehicle == null ? "" : vehicle.getCarName(), list.modelNameText.getText().toString());
        assertEquals(vehicle == null || vehicle.getVehicRegno() == null ? "" : vehicle.getVehicRegno(), list.plateNoText.getText().toString());
        // The empty state is an add button shown and the first sharer slot hidden. It is polled
        // because the sharer list comes from the server.
        ScreenTestSupport.waitFor(() -> list.addSharerLayout.getVisibility() == View.VISIBLE && list.sharerInfo1.getRoot().getVisibility() == View.GONE);
        list.addSharerLayout.performClick();
        // Runs the main-looper work the click posted, such as the fragment transaction, so the
        // register fragment is attached before it is looked up in the container.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment register = activity.getSupportFragmentManager().findFragmentById(list.container.getId());
        FragmentInfoShareRegisterBinding form = FragmentInfoShareRegisterBinding.bind(register.requireView());

        // the phone number needs ten digits before the sharer can be registered
        form.nameEditText.setText("Lee");
        form.emailEditText.setText("lee@example.com");
        // Nine digits leave register disabled; the tenth digit on the next text enables it.
        form.phoneEditText.setText("010123456");
        assertFalse(form.actionRegisterText.isEnabled());
        form.phoneEditText.setText("0101234567");
        assertTrue(form.actionRegisterText.isEnabled());

        form.actionRegisterText.performClick();
        ScreenTestSupport.waitFor(() -> list.sharerInfo1.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("Lee", list.sharerInfo1.tvSharerName.getText().toString());
        // Only the presence of a registration date is checked, not its format.
        assertFalse(list.sharerInfo1.tvRegisterDate.getText().toString().isEmpty());
        // A single sharer fills only the first slot.
        assertEquals(View.GONE, list.sharerInfo2.getRoot().getVisibility());

        list.sharerInfo1.rlDeleteSharer.performClick();
        ScreenTestSupport.waitFor(() -> list.sharerInfo1.getRoot().getVisibility() == View.GONE);
        assertEquals(View.GONE, list.sharerInfo1.getRoot().getVisibility());
        // The sharer's email is matched against the ptnUserResnoDi field of each shareDrivers
        // record, and none may match.
        assertTrue(server.collection("shareDrivers").stream().noneMatch(d -> "lee@example.com".equals(d.get("ptnUserResnoDi"))));
    }
}
