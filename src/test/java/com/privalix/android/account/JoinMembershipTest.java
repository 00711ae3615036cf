package com.privalix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

/** Sign-up from Login's Register: the six steps end in a new account on the stand-in server and the done screen; it then signs in on Login. */
@RunWith(RobolectricTestRunner.class)
public class JoinMembershipTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void registerLeadsThroughSixStepsToANewAccountThatSignsIn() throws Exception {
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginController.get();
        login.findViewById(R.id.tvRegister).performClick();
        Intent join = shadowOf(login).getNextStartedActivity();
        assertEquals(JoinMembershipActivity.class.getName(), join.getComponent().getClassName());
        ActivityController<JoinMembershipActivity> controller = Robolectric.buildActivity(JoinMembershipActivity.class, join).setup();
        JoinMembershipActivity activity = controller.get();

        FragmentMembership01Binding terms = this.<FragmentMembership01Binding>page(activity, JoinMembershipFragment01.class);
        terms.tvNext01.performClick();
        assertTrue("required terms unchecked: the step stays", activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof JoinMembershipFragment02 && f.isResumed()));
        terms.cbJoin01All.performClick();
        terms.tvNext01.performClick();

        page(activity, JoinMembershipFragment02.class);
        activity.findViewById(R.id.tvNext02).performClick();

        FragmentMembership03Binding car = this.<FragmentMembership03Binding>page(activity, JoinMembershipFragment03.class);
        car.radioBuyNew.performClick();
        car.tvNext03.performClick();

        FragmentMembership04Binding email = this.<FragmentMembership04Binding>page(activity, JoinMembershipFragment04.class);
        email.etEmail.setText("new.driver@example.com");
        email.tvCheckEmail.performClick();
        waitFor(email.tvNext04::isEnabled);
        email.tvNext04.performClick();

        FragmentMembership05Binding password = this.<FragmentMembership05Binding>page(activity, JoinMembershipFragment05.class);
        password.etPassword.setText("secret-1");
        password.etConfirm.setText("secret-1");
        password.tvNext05.performClick();

        FragmentMembership06Binding wallet = this.<FragmentMembership06Binding>page(activity, JoinMembershipFragment06.class);
        wallet.nextText.performClick();
        View done = activity.findViewById(R.id.rlJoinComplete);
        waitFor(() -> done.getVisibility() == View.VISIBLE);

        List<Map<String, Object>> accounts = server.collection("accounts");
        Map<String, Object> account = accounts.get(accounts.size() - 1);
        assertEquals("new.driver@example.com", account.get("email"));
        assertEquals("NEW", account.get("carType"));

        // closed, sign-up leaves the Login screen, where the new account signs in
        activity.findViewById(R.id.tvCloseJoin).performClick();
        assertTrue(activity.isFinishing());
        ((TextView) login.findViewById(R.id.etLoginEmail)).setText("new.driver@example.com");
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret-1");
        login.findViewById(R.id.tvLoginBtn).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        controller.pause().stop().destroy();
        loginController.pause().stop().destroy();
    }

    /** The binding of the pager's current page once it is that step's fragment. */
    @SuppressWarnings("unchecked")
    private <B> B page(JoinMembershipActivity activity, Class<? extends Fragment> step) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (step.isInstance(f) && f.isResumed() && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return (B) ((BaseFragment<?>) found[0]).getBinding();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
