/*
 * Tests a signed-in user's Main tabs, account popups and notice screen, each from the same fresh
 * state: a new StandInServer, the SDK started, one account with a known password and a completed
 * sign-in. Activities are built through open(), which records their controllers so close() can
 * destroy them all before the server stops. The app's started intents are not launched; started()
 * pops them from Robolectric's queue until one of the wanted class appears, and the test then
 * builds that activity itself. The account map added to the server is kept in a field, and
 * assertions read it to see the password and ad-push values the server stored.
 */
package com.privalix.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvotia.CommonOpenApi;
import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.login.LoginActivity;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.notice.NoticeActivity;
import com.privalix.android.ui.popup.FullLayerPopupActivity;
import com.privalix.android.ui.web.WebPopupActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** Main's my and help tabs, and the notice Main opens, for a signed-in user (whose sign-in opened the SDKs' session). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsAccountTest {

    /**
     * The Robolectric application, used as the context for intents and preferences; its shadow is
     * polled for started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private StandInServer server;
    /**
     * The same map object sits in the server's accounts collection, so its values show what the
     * server changed.
     */
    private Map<String, Object> account;

    @Before
    public void signedIn() throws Exception {
        server = ScreenTestSupport.startServer();
        ScreenTestSupport.sdkStarted(app, server);
        account = new HashMap<>();
        account.put("email", "driver@example.com");
        account.put("userid", "driver");
        account.put("password", "secret-1");
        // The account is added before signIn, which needs it on the server.
        server.collection("accounts").add(account);
        // This sign-in gives CommonOpenApi the token that the sign-out tests expect to be cleared.
        ScreenTestSupport.signIn(app, "driver@example.com", null);
    }

    @After
    public void close() {
        // Destroys every activity a test opened, in the order they were opened, before the server
        // stops.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        StandInServer.stop();
    }

    @Test
    public void myTabChangesThePasswordOnTheServer() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rbMenuMy).performClick();
        // Idling runs the tab switch, so the my tab's rows exist before they are clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rlChangePassword).performClick();

        // The change-password row starts the full-layer popup, and the test builds it from that
        // intent.
        Activity popup = open(FullLayerPopupActivity.class, started(FullLayerPopupActivity.class));
        ((TextView) popup.findViewById(R.id.evCurrPw)).setText("secret-1");
        ((TextView) popup.findViewById(R.id.evNewPw)).setText("secret-2");
        ((TextView) popup.findViewById(R.id.evNewPwConfirm)).setText("secret-2");
        popup.findViewById(R.id.btnChangePassword).performClick();
        // The popup finishes once the change succeeds; only after that is the stored password
        // read.
        waitFor(popup::isFinishing);
        assertEquals("secret-2", account.get("password"));
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedOnChangeAndOnWithdraw() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rbMenuMy).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rlChangePassword).performClick();
        Activity change = open(FullLayerPopupActivity.class, started(FullLayerPopupActivity.class));
        ((TextView) change.findViewById(R.id.evCurrPw)).setText("NotMine-000");
        ((TextView) change.findViewById(R.id.evNewPw)).setText("secret-2");
        ((TextView) change.findViewById(R.id.evNewPwConfirm)).setText("secret-2");
        change.findViewById(R.id.btnChangePassword).performClick();
        // A refused change shows an alert view, leaves the popup open and keeps the stored
        // password unchanged.
        waitFor(() -> change.findViewById(R.id.tvAlert) != null);
        assertFalse(change.isFinishing());
        assertEquals("secret-1", account.get("password"));

        // withdrawal, over the account screen
        Activity edit = open(FullLayerPopupActivity.class, editInfo());
        // The first withdraw click and a looper idle come before the password field is filled; the
        // second click sends the withdrawal.
        edit.findViewById(R.id.btnWithdraw).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) edit.findViewById(R.id.evCheckPassword)).setText("Wrong-Secret-1");
        edit.findViewById(R.id.btnWithdraw).performClick();
        waitFor(() -> edit.findViewById(R.id.tvAlert) != null);
        assertFalse(edit.isFinishing());
        // The account is still in the server's collection, so the withdrawal was not carried out.
        assertTrue(server.collection("accounts").contains(account));
    }

    @Test
    public void signOutEndsTheSdkSessionTheSignInOpened() {
        // The token from the setup sign-in, kept so the server's sessions can be checked after
        // sign-out.
        String token = CommonOpenApi.getInstance().getToken("");
        assertFalse(token.isEmpty());
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rbMenuMy).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btnSignOut).performClick();

        // The SDK token is cleared asynchronously, so the test polls for that before checking that
        // no server session still holds the old access token.
        waitFor(() -> CommonOpenApi.getInstance().getToken("").isEmpty());
        assertTrue(server.collection("sessions").stream().noneMatch(s -> token.equals(s.get("accessToken"))));
    }

    @Test
    public void withdrawalEndsTheSdkSessionToo() {
        String token = CommonOpenApi.getInstance().getToken("");
        Activity edit = open(FullLayerPopupActivity.class, editInfo());
        edit.findViewById(R.id.btnWithdraw).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) edit.findViewById(R.id.evCheckPassword)).setText("secret-1");
        edit.findViewById(R.id.btnWithdraw).performClick();

        // The account screen finishes after a successful withdrawal; after that, the SDK token
        // must be cleared and its session removed on the server.
        waitFor(edit::isFinishing);
        waitFor(() -> CommonOpenApi.getInstance().getToken("").isEmpty());
        assertTrue(server.collection("sessions").stream().noneMatch(s -> token.equals(s.get("accessToken"))));
    }

    @Test
    public void aSignInWhoseSdkLoginIsRefusedKeepsNoEarlierUsersToken() throws Exception {
        // Set by the setup sign-in; this value must not survive the failed second sign-in.
        String earlier = CommonOpenApi.getInstance().getToken("");
        assertFalse(earlier.isEmpty());
        Map<String, Object> other = new HashMap<>();
        other.put("email", "other@example.com");
        other.put("userid", "other");
        other.put("password", "secret-1");
        server.collection("accounts").add(other);
        ScreenTestSupport.forgetViewModelFactory();
        LoginActivity login = open(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.etLoginEmail)).setText("other@example.com");
        ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret-1");
        login.findViewById(R.id.tvLoginBtn).performClick();
        // the code this sign-in gives is spent before the SDKs' login uses it (Login hears the answer on its next turn)
        List<Map<String, Object>> codes = server.collection("tspAuthCodes");
        // Polls up to 500 times with 10 ms sleeps, about five seconds, for the code issued to
        // "other", and goes on without failing if none appears. Clearing every stored code then
        // makes the SDK login be refused.
        for (int i = 0; i < 500 && codes.stream().noneMatch(c -> "other".equals(c.get("userid"))); i++) Thread.sleep(10);
        codes.clear();

        // Login still finishes; the token is then expected to come back empty rather than hold the
        // earlier user's.
        waitFor(login::isFinishing);
        assertEquals("", CommonOpenApi.getInstance().getToken(""));
    }

    @Test
    public void aChangedPhoneAndTheAdPushChoiceStayAfterSigningInAgain() {
        Activity edit = open(FullLayerPopupActivity.class, editInfo());
        TextView email = edit.findViewById(R.id.evEmail);
        // Waits for the loaded e-mail, so the account is on screen before the phone is typed over
        // it.
        waitFor(() -> email.getText().length() > 0);
        ((TextView) edit.findViewById(R.id.evPhoneNumber)).setText("01098765432");
        edit.findViewById(R.id.btnCompleteModify).performClick();
        // The popup finishes once the change is saved.
        waitFor(edit::isFinishing);

        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rbMenuMy).performClick();
        ShadowLooper.idleMainLooper();
        CheckBox adPush = main.findViewById(R.id.cbAdPushNotiSetting);
        // The setup account starts with the box unchecked; clicking it must reach the server as
        // "Y" in rmkrAgree.
        assertFalse(adPush.isChecked());
        adPush.performClick();
        waitFor(() -> "Y".equals(account.get("rmkrAgree")));

        // A fresh sign-in and a new Main reload the account, so both changes have to come back
        // after signing in again.
        ScreenTestSupport.signIn(app, "driver@example.com", null);
        MainActivity again = open(MainActivity.class, null);
        again.findViewById(R.id.rbMenuMy).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((CheckBox) again.findViewById(R.id.cbAdPushNotiSetting)).isChecked());
        TextView phone = open(FullLayerPopupActivity.class, editInfo()).findViewById(R.id.evPhoneNumber);
        waitFor(() -> phone.getText().length() > 0);
        // The e-mail is read from the same popup's root view, which confirms the popup loaded the
        // same account.
        assertEquals("driver@example.com", ((TextView) phone.getRootView().findViewById(R.id.evEmail)).getText().toString());
        assertEquals("01098765432", phone.getText().toString());
    }

    @Test
    public void helpTabOpensTheFaqInTheWebPopup() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rbMenuHelp).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rlFaq).performClick();

        Intent web = started(WebPopupActivity.class);
        // The URL is the assertion message, so a mismatch shows the address that was actually
        // opened.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/page/agcenter/faq2"));
        assertEquals(app.getString(R.string.faq), web.getStringExtra("title"));
    }

    @Test
    public void noticeShowsUntilNeverShowAgain() {
        Map<String, Object> notice = new HashMap<>();
        notice.put("idx", 7);
        notice.put("modiDate", "2026-12-01");
        notice.put("contentUrl", server.baseUrl() + "/notice/7");
        server.collection("notices").add(notice);

        open(MainActivity.class, null);
        // Opening Main with a notice on the server starts NoticeActivity, and the test builds it
        // from that intent.
        Activity shown = open(NoticeActivity.class, started(NoticeActivity.class));
        shown.findViewById(R.id.tvNeverShow).performClick();
        assertTrue(shown.isFinishing());
        // Never-show-again finishes the notice and stores its idx, 7.
        assertEquals(7, AppPreferences.Factory.create(app).getNoticeIdx());

        MainActivity again = open(MainActivity.class, null);
        // Waits until the new Main has loaded the notice, so the check below runs after Main could
        // have started NoticeActivity again.
        waitFor(() -> again.getViewModel().getNoticeItem() != null);
        ShadowLooper.idleMainLooper();
        Intent next;
        // Drains every started intent left in the queue, and none of them may be for
        // NoticeActivity.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertNotEquals(NoticeActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /**
     * setup() runs create, start and resume, and the controller is kept for close(); a null intent
     * is passed to Robolectric as given.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The intent for the account screen, FullLayerPopupActivity showing its EDIT_INFO fragment.
     */
    private Intent editInfo() {
        return new Intent(app, FullLayerPopupActivity.class).putExtra(FullLayerPopupActivity.FRAGMENT_EXTRA, FullLayerPopupActivity.EDIT_INFO);
    }

    /** The next started activity of that type (others started before it are passed over). */
    private Intent started(Class<? extends Activity> type) {
        // Each poll pops queued intents until one matches, discarding the others; when the queue
        // is empty it returns false, and waitFor idles the looper and tries again.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each looper idle, the wait fails after ten seconds, and
        // each poll sleeps 10 ms.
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
