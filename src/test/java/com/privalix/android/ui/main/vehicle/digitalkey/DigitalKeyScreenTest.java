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

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.R;
import com.privalix.android.databinding.ActivityDigitalKeyBinding;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.ui.main.vehicle.aurora1.digitalkey.DigitalKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The digital key from the vehicle tab: the app holds no licence for the key SDK, so the screen shows the SDK's refusal. */
@RunWith(RobolectricTestRunner.class)
public class DigitalKeyScreenTest {

    @Test
    public void theScreenShowsTheSdksRefusalAndMakesNoKey() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        System.setProperty(com.dalvotia.CommonOpenApi.HOST_PROPERTY, server.baseUrl() + "/");
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "key-owner@example.com", "VIN-KEY-1");

        Fragment home = ScreenTestSupport.openVehicleTab();
        FragmentVehicleAurora1Binding.bind(home.requireView()).sectionDigitalKey.llDigitalKey.performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(DigitalKeyActivity.class.getName(), opened.getComponent().getClassName());

        DigitalKeyActivity activity = Robolectric.buildActivity(DigitalKeyActivity.class, opened).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityDigitalKeyBinding screen = ActivityDigitalKeyBinding.bind(content.getChildAt(0));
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
        assertTrue(server.calls.stream().noneMatch(c -> c.path.startsWith("/digitalkey-service-20/")));
    }
}
