/*
 * Drives the digital key screen under Robolectric against a StandInServer and checks what it shows
 * and what it sends. The first test opens the screen from the vehicle tab's digital key row. It
 * expects the SDK's init failure alert, every action button disabled and no request under the key
 * service path. The second test places the app behind the licence check through KeyServiceTest,
 * then sets the activity's private sdkStarted flag and fires its reload callback by reflection. A
 * register click must then end on the create-failure view with nothing stored in the server's key
 * collection.
 */
package com.privalix.android.ui.main.vehicle.digitalkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.base.bluetooth.dk.KeyServiceTest;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.R;
import com.privalix.android.databinding.ActivityDigitalKeyBinding;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.digitalkey.DigitalKeyManager;
import com.privalix.android.ui.main.vehicle.aurora1.digitalkey.DigitalKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StandInServer;

/** The digital key from the vehicle tab: the app holds no licence for the key SDK, so the screen shows the SDK's refusal. */
@RunWith(RobolectricTestRunner.class)
public class DigitalKeyScreenTest {

    @Test
    public void theScreenShowsTheSdksRefusalAndMakesNoKey() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        // Counts the calls already logged so the final check looks only at requests made after
        // this point; with 5 earlier entries, subList(5, size) skips them.
        int before = server.calls.size();
        // Points the SDK's host at the local server, with a trailing slash, before anything opens
        // the screen.
        System.setProperty(com.dalvotia.CommonOpenApi.HOST_PROPERTY, server.baseUrl() + "/");
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "key-owner@example.com", "VIN-KEY-1");

        Fragment home = ScreenTestSupport.openVehicleTab();
        // The click starts an activity through an intent, which Robolectric records instead of
        // launching, so the test reads it back with getNextStartedActivity.
        FragmentVehicleAurora1Binding.bind(home.requireView()).sectionDigitalKey.llDigitalKey.performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(DigitalKeyActivity.class.getName(), opened.getComponent().getClassName());

        // Building the activity from the recorded intent gives it the same extras the vehicle tab
        // passed; setup() runs it through create, start and resume.
        DigitalKeyActivity activity = Robolectric.buildActivity(DigitalKeyActivity.class, opened).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The inflated layout root is the first child of the content frame, so the binding is made
        // on that child.
        ActivityDigitalKeyBinding screen = ActivityDigitalKeyBinding.bind(content.getChildAt(0));
        // The alert layer is added later, not during setup, so this polls until a view tagged
        // alertLayer exists before reading its tvAlert text.
        ScreenTestSupport.waitFor(() -> content.findViewWithTag("alertLayer") != null);
        assertEquals("SDK INIT FAILED", ((TextView) content.findViewWithTag("alertLayer").findViewById(R.id.tvAlert)).getText().toString());
        assertEquals(View.VISIBLE, screen.unregisteredLayout.getRoot().getVisibility());

        // the SDK has not started: no button is live, no register result or search shows, the key service is never asked
        for (View button : new View[] {screen.unregisteredLayout.registerText, screen.connectText, screen.activateText, screen.resetText}) {
            assertFalse(button.isEnabled());
        }
        for (View part : new View[] {screen.registerResultLayout.getRoot(), screen.searchLayout.getRoot(), screen.keyList}) {
            assertEquals(View.GONE, part.getVisibility());
        }
        // noneMatch is also true when no requests were made at all, so a screen that never reaches
        // the network passes this check.
        assertTrue(server.calls.subList(before, server.calls.size()).stream().noneMatch(c -> c.path.startsWith("/digitalkey-service-20/")));
    }

    /**
     * Behind the licence check (the state a successful start leaves: the SDK runs, the keys are listed),
     * a key the key service refuses (no vehicle, so no vin) ends on the register result's failure (retry).
     */
    @Test
    public void aRefusedRegistrationShowsTheCreateFailure() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Signing in with a null VIN leaves the account without a vehicle, which is why the key
        // service refuses the registration below.
        ScreenTestSupport.signIn(app, "key-none@example.com", null);
        KeyServiceTest.behindTheLicenceCheck(app, server);
        DigitalKeyActivity activity = Robolectric.buildActivity(DigitalKeyActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityDigitalKeyBinding screen = ActivityDigitalKeyBinding.bind(content.getChildAt(0));
        // Waits for the screen's own start attempt to report before the test overwrites its state.
        ScreenTestSupport.waitFor(() -> content.findViewWithTag("alertLayer") != null);
        // The field name must match the activity's private field exactly, or ReflectionHelpers
        // throws.
        ReflectionHelpers.setField(activity, "sdkStarted", true);
        ((DigitalKeyManager.DigitalKeyCallback) ReflectionHelpers.getField(activity, "reload")).onSuccess(new Object());
        ScreenTestSupport.waitFor(() -> screen.unregisteredLayout.registerText.isEnabled());

        screen.unregisteredLayout.registerText.performClick();
        ScreenTestSupport.waitFor(() -> screen.registerResultLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.registerResultLayout.createFailLayout.getVisibility());
        assertEquals(View.GONE, screen.registerResultLayout.createSuccessLayout.getVisibility());
        // The register click must have posted to a path ending in /digitalkeys; the refusal leaves
        // the dk.keys collection empty.
        assertTrue(server.calls.stream().anyMatch(c -> c.method.equals("POST") && c.path.endsWith("/digitalkeys")));
        assertTrue(server.collection("dk.keys").isEmpty());
    }
}
