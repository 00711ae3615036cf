/*
 * Drives the whole sign-up journey through Robolectric activities against one StandInServer, which
 * the class starts before its tests and stops after them. The single test starts from a live Login
 * activity and hands the intent Login started to the join activity. It then moves page by page,
 * with page() waiting until each step's fragment is resumed and returning that fragment's view
 * binding. Step 2 is completed by identityCheck, which posts a form straight to the identity page
 * over HTTP and replays the page's answer into the app's JavaScript bridge. Every asynchronous
 * wait goes through waitFor, which pumps the main looper, and the Login activity built at the
 * start is reused for signing in at the end.
 */
package com.privalix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.webbridge.ActivityWebBridge;

import com.google.gson.Gson;

import com.privalix.android.R;
import com.privalix.android.databinding.FragmentMembership01Binding;
import com.privalix.android.databinding.FragmentMembership03Binding;
import com.privalix.android.databinding.FragmentMembership04Binding;
import com.privalix.android.databinding.FragmentMembership05Binding;
import com.privalix.android.databinding.FragmentMembership06Binding;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.base.BaseFragment;
import com.privalix.android.ui.join.JoinMembershipActivity;
import com.privalix.android.ui.join.JoinMembershipFragment01;
import com.privalix.android.ui.join.JoinMembershipFragment02;
import com.privalix.android.ui.join.JoinMembershipFragment03;
import com.privalix.android.ui.join.JoinMembershipFragment04;
import com.privalix.android.ui.join.JoinMembershipFragment05;
import com.privalix.android.ui.join.JoinMembershipFragment06;
import com.privalix.android.ui.login.LoginActivity;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.popup.FullLayerPopupActivity;
import com.privalix.android.ui.web.WebPopupActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/**
 * Sign-up from Login's Register: the six steps (step 2's identity check on the identity service's page)
 * end in a new account on the stand-in server and the done screen greeting the user by name; it then signs
 * in on Login and its account screen shows the name, e-mail and phone.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinMembershipTest {

    /**
     * Shared by the one test, which reads what the app stored through server.collection.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        // the identity service's page is on this machine too
        System.setProperty("privalix.server", server.baseUrl());
        // Points the app's network layer at the same server, so the sign-up, sign-in and account
        // calls made later all reach it.
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void registerLeadsThroughSixStepsToANewAccountThatSignsIn() throws Exception {
        // setup() takes Login through create, start and resume; its controller is kept so the same
        // Login screen can be used for signing in after sign-up closes.
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginController.get();
        login.findViewById(R.id.tvRegister).performClick();
        // Robolectric records the intent that Register started instead of launching it, so the
        // test builds the join activity from that intent itself.
        Intent join = shadowOf(login).getNextStartedActivity();
        assertEquals(JoinMembershipActivity.class.getName(), join.getComponent().getClassName());
        ActivityController<JoinMembershipActivity> controller = Robolectric.buildActivity(JoinMembershipActivity.class, join).setup();
        JoinMembershipActivity activity = controller.get();

        FragmentMembership01Binding terms = this.<FragmentMembership01Binding>page(activity, JoinMembershipFragment01.class);
        terms.tvNext01.performClick();
        assertTrue("required terms unchecked: the step stays", activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof JoinMembershipFragment02 && f.isResumed()));
        // Ticking the all-agree box is enough for next to lead to step 2, which the page() wait
        // below requires.
        terms.cbJoin01All.performClick();
        terms.tvNext01.performClick();

        page(activity, JoinMembershipFragment02.class);
        activity.findViewById(R.id.tvSmsCertDetail).performClick();
        // This call consumes the info popup's intent as well as checking it, so the next
        // getNextStartedActivity in identityCheck returns the web popup's intent.
        assertEquals(FullLayerPopupActivity.SMS_CERT_INFO, shadowOf(activity).getNextStartedActivity().getStringExtra(FullLayerPopupActivity.FRAGMENT_EXTRA));
        // a refused check keeps the step and says why; a verified one gives the name and phone typed on the page
        identityCheck(activity, "name=&mobile=0101234");
        // A refused check shows an alert view; once the alert exists, page() confirms that step 2
        // is still the resumed page.
        waitFor(() -> activity.findViewById(R.id.tvAlert) != null);
        page(activity, JoinMembershipFragment02.class);
        // The same helper with a full form: its name and mobile are what step 4 shows and what the
        // new account stores.
        identityCheck(activity, "name=Hong+Gildong&mobile=01012345678&birth=19900101");

        FragmentMembership03Binding car = this.<FragmentMembership03Binding>page(activity, JoinMembershipFragment03.class);
        // Buying new is stored as carType "NEW" on the account, which is checked below.
        car.radioBuyNew.performClick();
        car.tvNext03.performClick();

        FragmentMembership04Binding email = this.<FragmentMembership04Binding>page(activity, JoinMembershipFragment04.class);
        // Step 4 shows the name that came back from the identity check.
        assertEquals("Hong Gildong", email.tvUserName.getText().toString());
        email.etEmail.setText("new.driver@example.com");
        email.tvCheckEmail.performClick();
        // Waits for next to become enabled after the e-mail check request, and only then clicks
        // it.
        waitFor(email.tvNext04::isEnabled);
        email.tvNext04.performClick();

        FragmentMembership05Binding password = this.<FragmentMembership05Binding>page(activity, JoinMembershipFragment05.class);
        password.etPassword.setText("secret-1");
        password.etConfirm.setText("secret-1");
        password.tvNext05.performClick();

        FragmentMembership06Binding wallet = this.<FragmentMembership06Binding>page(activity, JoinMembershipFragment06.class);
        wallet.nextText.performClick();
        // The completion view is looked up at once, then polled until it becomes visible.
        View done = activity.findViewById(R.id.rlJoinComplete);
        waitFor(() -> done.getVisibility() == View.VISIBLE);

        List<Map<String, Object>> accounts = server.collection("accounts");
        // Takes the last stored account as the one this sign-up just created.
        Map<String, Object> account = accounts.get(accounts.size() - 1);
        assertEquals("new.driver@example.com", account.get("email"));
        assertEquals("NEW", account.get("carType"));
        assertEquals("Hong Gildong", account.get("lastName"));
        // The phone is stored in three parts; joined, "010" + "1234" + "5678" gives "01012345678",
        // the mobile sent to the identity page.
        assertEquals("010" + "1234" + "5678", "" + account.get("tel1") + account.get("tel2") + account.get("tel3"));
        assertEquals("Welcome, Hong Gildong", ((TextView) activity.findViewById(R.id.tvSuccessUserName)).getText().toString());

        // closed, sign-up leaves the Login screen, where the new account signs in
        activity.findViewById(R.id.tvCloseJoin).performClick();
        // Closing finishes the join activity, which leaves the Login activity built at the start
        // as the screen to use.
        assertTrue(activity.isFinishing());
        ((TextView) login.findViewById(R.id.etLoginEmail)).setText("new.driver@example.com");
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret-1");
        login.findViewById(R.id.tvLoginBtn).performClick();
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the started intent out.
        Intent[] next = new Intent[1];
        // Each poll pops one started intent, and the wait ends on the first one that appears after
        // the login click.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // MainActivity is not built; the account screen is opened directly as the EDIT_INFO
        // fragment of FullLayerPopupActivity.
        Activity edit = Robolectric.buildActivity(FullLayerPopupActivity.class, new Intent(login, FullLayerPopupActivity.class)
                .putExtra(FullLayerPopupActivity.FRAGMENT_EXTRA, FullLayerPopupActivity.EDIT_INFO)).setup().get();
        TextView name = edit.findViewById(R.id.tvName);
        // The details load asynchronously, so the name field is polled until it has text.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Hong Gildong", name.getText().toString());
        assertEquals("new.driver@example.com", ((TextView) edit.findViewById(R.id.evEmail)).getText().toString());
        assertEquals("01012345678", ((TextView) edit.findViewById(R.id.evPhoneNumber)).getText().toString());
        // Destroys both activities so their lifecycles end before AfterClass stops the server.
        controller.pause().stop().destroy();
        loginController.pause().stop().destroy();
    }

    /**
     * Step 2's check: the identity service's page opens in the web popup, the user sends its form, and
     * the page's answer calls the app's bridge, whose result goes back to sign-up.
     */
    private static void identityCheck(JoinMembershipActivity activity, String form) throws Exception {
        // Starts the web popup for the identity check; its intent carries the page's address under
        // "url".
        activity.findViewById(R.id.tvNext02).performClick();
        Intent check = shadowOf(activity).getNextStartedActivity();
        // Building the popup from that intent runs its creation, so its WebView holds the bridge
        // object that is looked up below.
        WebPopupActivity popup = Robolectric.buildActivity(WebPopupActivity.class, check).setup().get();
        // The form is posted with a plain HttpURLConnection as url-encoded data, not through the
        // WebView.
        HttpURLConnection http = (HttpURLConnection) new URL(check.getStringExtra("url")).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the response completes the request and returns the page's script.
        String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The answer contains a getCertInfo(...) call; indexOf finds "getCertInfo(", and adding
        // its 12 characters reaches the first argument, which runs up to ");". Wrapped in
        // brackets, that argument list becomes a JSON array, and Gson yields the Boolean and the
        // five strings cast below.
        List<?> a = new Gson().fromJson("[" + answer.substring(answer.indexOf("getCertInfo(") + 12, answer.indexOf(");")) + "]", List.class);
        // The popup's WebView exposes the bridge under the name "PrivaLixApp", and the shadow
        // returns that registered object.
        ActivityWebBridge bridge = (ActivityWebBridge) shadowOf(popup.getBinding().webView).getJavascriptInterface("PrivaLixApp");
        // Calls the bridge the way the page's script would, with the six parsed values in order.
        bridge.getCertInfo((Boolean) a.get(0), (String) a.get(1), (String) a.get(2), (String) a.get(3), (String) a.get(4), (String) a.get(5));
        // The bridge's call ends the popup; the test waits for that before reading the popup's
        // result.
        waitFor(popup::isFinishing);
        // Delivers the popup's result code and intent to sign-up as an activity result, matched to
        // the intent that started the popup.
        shadowOf(activity).receiveResult(check, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
    }

    /** The binding of the pager's current page once it is that step's fragment. */
    @SuppressWarnings("unchecked")
    private <B> B page(JoinMembershipActivity activity, Class<? extends Fragment> step) {
        // The loop keeps the last matching fragment, and only one that is resumed and has a
        // created view counts, so a step still being added or already left is passed over.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (step.isInstance(f) && f.isResumed() && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        // Each step fragment is taken to be a BaseFragment, and its binding is cast to whatever
        // type the caller asks for, so a wrong type fails with ClassCastException at the caller.
        return (B) ((BaseFragment<?>) found[0]).getBinding();
    }

    private static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds from the first check; the condition is tested before any
        // looper idle, so a condition that is already true returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // fail throws an AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs the queued main-thread work on each pass, and the 10 ms sleep gives background
            // threads time between polls.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption is rethrown unchecked, so the test stops instead of polling on.
                throw new RuntimeException(e);
            }
        }
    }
}
