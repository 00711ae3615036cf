/*
 * Signs in against an account whose pwDate is 0 and follows what comes next. The login tap must
 * start the full-layer popup on its temporary-password fragment and store the server's tempToken.
 * "Change later" must finish the popup and make the server move pwDate off 0. A second tap on the
 * same login screen must then start MainActivity. The server is started inside the test and
 * stopped after it.
 */
package com.privalix.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.popup.FullLayerPopupActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** A sign-in whose answer asks for a new password opens the prompt; "change later" keeps the password for now. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordPromptTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void anOldPasswordOpensThePromptAndChangeLaterLetsTheNextSignInThrough() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = ScreenTestSupport.startServer();
        Map<String, Object> account = new HashMap<>();
        account.put("email", "driver@example.com");
        account.put("userid", "driver");
        account.put("password", "secret-1");
        // pwDate 0 is what this account relies on to draw the new-password answer; the test later
        // expects the server to have changed it.
        account.put("pwDate", 0L);
        server.collection("accounts").add(account);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etLoginEmail)).setText("driver@example.com");
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret-1");
        login.findViewById(R.id.tvLoginBtn).performClick();
        Intent prompt = next(login);
        assertEquals(FullLayerPopupActivity.TEMP_PASS, prompt.getStringExtra(FullLayerPopupActivity.FRAGMENT_EXTRA));
        // tempToken is read from the account map after the sign-in, so it is the value the server
        // wrote there, and the app must have stored the same one.
        assertEquals(account.get("tempToken"), AppPreferences.Factory.create(app).getTempToken());

        FullLayerPopupActivity popup = Robolectric.buildActivity(FullLayerPopupActivity.class, prompt).setup().get();
        popup.findViewById(R.id.btnChangeLater).performClick();
        // The popup finishing is the sign that its "change later" call has completed.
        ScreenTestSupport.waitFor(popup::isFinishing);
        // pwDate moved off 0 is what lets the next sign-in through without the prompt.
        assertNotEquals(0L, account.get("pwDate"));

        login.findViewById(R.id.tvLoginBtn).performClick();
        // The second tap reuses the fields already filled, and this time Main is expected instead
        // of the popup.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    /**
     * Polls until the login activity has started another activity and returns that intent.
     * getNextStartedActivity removes the intent it returns, so the one-slot array keeps the one
     * the lambda pulled.
     */
    private static Intent next(LoginActivity login) throws InterruptedException {
        Intent[] next = new Intent[1];
        ScreenTestSupport.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }
}
