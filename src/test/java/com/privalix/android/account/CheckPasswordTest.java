/*
 * Runs CheckPasswordDialog over Main against a StandInServer holding one account. A wrong password
 * shows the dialog's error row and leaves the callback unrun. The right one runs the callback,
 * closes the dialog and stores the temp token that the server wrote onto the account record.
 * Sign-in must happen before Main is built, so that a session exists. The dialog answers
 * asynchronously, so waitFor keeps idling the main looper until the view or flag changes, and the
 * server is stopped after each test.
 */
package com.privalix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.dialog.CheckPasswordDialog;
import com.privalix.android.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import stubs.server.StandInServer;

/** Temporary password: the password typed again over Main gives a temp token, a wrong one does not. */
@RunWith(RobolectricTestRunner.class)
public class CheckPasswordTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void rightPasswordStoresTheTempTokenAndWrongOneShowsTheMessage() throws Exception {
        StandInServer server = StandInServer.start();
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        Map<String, Object> account = new HashMap<>();
        account.put("email", "driver@example.com");
        account.put("userid", "driver");
        account.put("password", "secret-1");
        // The test later reads tempToken from this same map, so the server stores the token on the
        // record it was given.
        server.collection("accounts").add(account);
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences prefs = AppPreferences.Factory.create(app);
        // A null vin means the account gets no vehicle.
        ScreenTestSupport.signIn(app, "driver@example.com", null);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AtomicBoolean passed = new AtomicBoolean();
        ViewGroup root = main.findViewById(android.R.id.content);

        // The callback returns Unit because the dialog takes a Kotlin function; it runs only on a
        // correct password.
        new CheckPasswordDialog(main, root, () -> { passed.set(true); return Unit.INSTANCE; }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.evCheckPassword)).setText("secret-2");
        dialog.findViewById(R.id.tvPositive).performClick();
        View wrong = dialog.findViewById(R.id.llPwValid);
        // The error row appears only after the check answers, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> wrong.getVisibility() == View.VISIBLE);
        assertFalse(passed.get());

        ((TextView) dialog.findViewById(R.id.evCheckPassword)).setText("secret-1");
        dialog.findViewById(R.id.tvPositive).performClick();
        waitFor(passed::get);
        assertFalse(dialog.isShowing());
        // The token is compared with the record's value and checked non-empty, so two missing
        // tokens cannot pass as equal.
        assertEquals(account.get("tempToken"), prefs.getTempToken());
        assertTrue(prefs.getTempToken().length() > 0);
        // Main is taken through the end of its lifecycle before the server is stopped.
        controller.pause().stop().destroy();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Gives up after ten seconds; each turn runs the main looper's pending tasks and sleeps 10
        // ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so waitFor needs no throws clause.
                throw new RuntimeException(e);
            }
        }
    }
}
