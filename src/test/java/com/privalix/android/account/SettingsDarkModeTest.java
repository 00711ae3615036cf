/*
 * Opens Settings, chooses forced dark mode in the fragment tagged DarkMode, and checks two
 * results: AppPreferences stores "dark", and AppCompat's default night mode is set to yes. The
 * finally block destroys the activity and resets the default mode even when an assertion fails.
 */
package com.privalix.android.account;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.privalix.android.R;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Settings: the dark-mode choice is stored and applied. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDarkModeTest {

    @Test
    public void darkModeChoiceIsStoredAndApplied() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        try {
            chooseDark(activity);
        } finally {
            // the mode is process-wide: the other tests' screens start in the default again
            controller.pause().stop().destroy();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        }
    }

    private static void chooseDark(SettingsActivity activity) {
        activity.findViewById(R.id.rlDayNightMode).performClick();
        // Idling commits the transaction that shows the DarkMode fragment, so findFragmentByTag
        // can find it.
        ShadowLooper.idleMainLooper();

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("DarkMode");
        sheet.requireView().findViewById(R.id.radioDarkForce).performClick();
        sheet.requireView().findViewById(R.id.tvConfirm).performClick();
        // Idling lets the work started by confirm run before the stored and applied modes are
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals("dark", AppPreferences.Factory.create(activity).getDayNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
