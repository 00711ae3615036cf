/*
 * Drives the app's web screens under Robolectric: WebPopupActivity with its WebView, the
 * JavaScript bridge object it registers, its WebViewClient and WebChromeClient, and the sign-in
 * WebView of TidActivity. Each test builds the activity from an Intent carrying the page URL. It
 * then calls the client or bridge methods directly, as the page would, and reads the outcome from
 * the Robolectric shadows: the last loaded URL, started intents, result codes, dialogs and
 * fragments. The main looper is idled after bridge and chooser calls, before effects are checked.
 * Tests that need a session start the server and sign in first, and the server is stopped after
 * every test.
 */
package com.privalix.android.ui.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.TextView;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.maintenance.MaintenanceActivity;
import com.privalix.android.ui.tid.TidActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.webbridge.ActivityWebBridge;
import stubs.server.StandInServer;

/** What a page in the app's web views can call: the bridge the web popup registers, its file input, and the sign-in page's callback URLs. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /**
     * The Robolectric application of the current run, used both to build intents and to set or
     * read shadow state such as granted permissions and activity resolution.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, including the ones that never start the server.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void thePagesBridgeCallsReachTheWebPopupAndItsOpener() throws Exception {
        ScreenTestSupport.startServer();
        // The sign-in stores an auth key in AppPreferences, and the page-finished check below
        // expects that same key inside the initView call.
        ScreenTestSupport.signIn(app, "web@example.com", null);
        AppPreferences prefs = AppPreferences.Factory.create(app);
        String page = "https://web.example/page/easyConnect/subscriptionSettingAgreement2";
        // The popup reads its page from the url extra and loads it during setup, so before any
        // callback fires the last loaded URL is the page itself.
        WebPopupActivity popup = Robolectric.buildActivity(WebPopupActivity.class,
                new Intent(app, WebPopupActivity.class).putExtra("url", page).putExtra("title", "Agreement")).setup().get();
        WebView web = popup.getBinding().webView;
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // the loaded page is handed the session
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        // The session is handed over by loading a javascript: URL, which replaces the last loaded
        // URL; the assertion message prints that URL if the check fails.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:initView(")
                && shadowOf(web).getLastLoadedUrl().contains("'" + prefs.getAuthKey() + "'"));

        // The bridge is looked up under the JavaScript interface name PrivaLixApp, the name page
        // scripts call, and the test expects it to be an ActivityWebBridge.
        ActivityWebBridge bridge = (ActivityWebBridge) shadowOf(web).getJavascriptInterface("PrivaLixApp");
        bridge.updateSettingAgree();
        bridge.openModal("https://web.example/page/terms", "Terms");
        bridge.updateVehicle();
        // A single idle of the main looper lets all three calls take effect, so the preference
        // flag, the started modal and the popup's result code are checked together.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isSubscriptionChanged());
        // openModal starts a further WebPopupActivity on the given URL instead of loading that URL
        // in this popup.
        Intent modal = shadowOf(popup).getNextStartedActivity();
        assertEquals(WebPopupActivity.class.getName(), modal.getComponent().getClassName());
        assertEquals("https://web.example/page/terms", modal.getStringExtra("url"));
        // One of the bridge calls above sets RESULT_OK on the popup, so its opener gets that
        // result when the popup finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());

        // The event name picks the destination: maintReserve starts MaintenanceActivity, and the
        // message is shown there.
        bridge.openModalForEvent("maintReserve", true, "Booking is open");
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is used to build a real MaintenanceActivity so the message can be
        // checked where it ends up: in the tvAlert view of the view tagged alertLayer under the
        // content root.
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, shadowOf(popup).getNextStartedActivity()).setup().get();
        TextView alert = maintenance.findViewById(android.R.id.content).findViewWithTag("alertLayer").findViewById(R.id.tvAlert);
        assertEquals("Booking is open", alert.getText().toString());

        // close finishes the popup itself once the looper has run.
        bridge.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isFinishing());
    }

    /** A page the opened one leads to on another host (a redirect, a fallback) is not handed the session. */
    @Test
    public void aPageOnAnotherHostIsNotHandedTheSession() throws Exception {
        ScreenTestSupport.startServer();
        ScreenTestSupport.signIn(app, "web@example.com", null);
        String page = "https://web.example/page/easyConnect/subscriptionSettingAgreement2";
        WebPopupActivity popup = Robolectric.buildActivity(WebPopupActivity.class,
                new Intent(app, WebPopupActivity.class).putExtra("url", page).putExtra("title", "Agreement")).setup().get();
        WebView web = popup.getBinding().webView;
        // The finished URL is on a different host from the opened page, so no initView URL is
        // loaded and the last loaded URL is still the opened page.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://partner.example/landing");
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    /** A mail link on a page opens a mail app with the address; where none is installed, the page stays. */
    @Test
    public void aMailLinkOpensAMailAppWithTheAddress() {
        // No server or session is needed here, because only the WebViewClient's handling of mail
        // links is exercised.
        WebPopupActivity popup = Robolectric.buildActivity(WebPopupActivity.class,
                new Intent(app, WebPopupActivity.class).putExtra("url", "https://web.example/page/agcenter/email")).setup().get();
        WebView web = popup.getBinding().webView;
        // Returning true means the WebView does not load the mailto URL itself; the client starts
        // a send intent instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@example.com"));
        Intent mail = shadowOf(popup).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        // The address is the part after mailto:, passed as a one-element array in EXTRA_EMAIL.
        assertArrayEquals(new String[] {"help@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents no
        // activity resolves, which acts out a phone without a mail app. The call must still return
        // true and leave the popup open, so the client has to catch that failure.
        shadowOf(app).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@example.com"));
        assertFalse(popup.isFinishing());
    }

    /** The chat help without the chat app offers its store page; on a phone without a store app, yes just closes the offer. */
    @Test
    public void theChatStoreOfferClosesWhereNoStoreAppIs() {
        WebPopupActivity popup = Robolectric.buildActivity(WebPopupActivity.class,
                new Intent(app, WebPopupActivity.class).putExtra("url", "https://web.example/page/agcenter/email")).setup().get();
        ActivityWebBridge bridge = (ActivityWebBridge) shadowOf(popup.getBinding().webView).getJavascriptInterface("PrivaLixApp");
        // Set before the event, so the store intent started from the offer cannot resolve.
        shadowOf(app).checkActivities(true);
        bridge.openModalForEvent("angelCenterTalk", false, "");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        // tvPositive is the yes button, and performClick returns true only when a click listener
        // ran. The offer must then be dismissed and the popup must stay open, even though the
        // store page could not be started.
        assertTrue(offer.findViewById(R.id.tvPositive).performClick());
        assertFalse(offer.isShowing());
        assertFalse(popup.isFinishing());
    }

    /** A file input on the page: the photo permission is asked for, then the image picked in the gallery is handed to the page. */
    @Test
    public void thePagesFileInputGetsTheImagePickedInTheGallery() throws Exception {
        WebPopupActivity popup = Robolectric.buildActivity(WebPopupActivity.class,
                new Intent(app, WebPopupActivity.class).putExtra("url", "https://web.example/page/agcenter/email")).setup().get();
        WebView web = popup.getBinding().webView;
        // The page side is a ValueCallback lambda that writes into a one-element array, because a
        // lambda can only change state it reaches through an effectively final reference.
        Uri[][] answered = new Uri[1][];
        // Returning true tells the WebView that the app takes the file request and will answer the
        // callback later.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answered[0] = uris, new ImageInput()));

        // No permission has been granted yet, so the chooser first asks for READ_MEDIA_IMAGES, and
        // the test reads the request Robolectric recorded.
        ShadowActivity.PermissionsRequest asked = shadowOf(popup).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        // Robolectric does not answer permission requests, so the test grants the permission and
        // then calls onRequestPermissionsResult itself with the recorded code and names.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        popup.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Once the permission is granted, the popup starts the gallery pick for a result.
        ShadowActivity.IntentForResult gallery = shadowOf(popup).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());

        // the gallery's image: a media row whose file is on the device
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The DATA column of the inserted row names the path of the row's file; the parent folders
        // are created first, and createNewFile must return true, so the file cannot already exist.
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = app.getContentResolver().query(image, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        // The gallery's answer comes back through receiveResult with the picked URI as intent
        // data, and the page callback must then get an array holding exactly that URI.
        shadowOf(popup).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[] {image}, answered[0]);
    }

    /** With access to selected photos only, the page's file input shows the app's image sheet, which a rotation re-creates. */
    @Test
    public void theImageSheetOfSelectedPhotosAccessOutlivesARotation() {
        // The grant is made before the activity is built, and READ_MEDIA_IMAGES is never granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        ActivityController<WebPopupActivity> screen = Robolectric.buildActivity(WebPopupActivity.class,
                new Intent(app, WebPopupActivity.class).putExtra("url", "https://web.example/page/agcenter/email")).setup();
        WebView web = screen.get().getBinding().webView;
        // The callback ignores its answer, because only the sheet being shown is checked here.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> { }, new ImageInput()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("imageAttachBottomSheet"));
        // recreate destroys and rebuilds the activity as a configuration change does. The sheet is
        // looked up again by tag in the new activity's fragment manager, and the test does not
        // show it again.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("imageAttachBottomSheet"));
    }

    /** The page's input: images, one at a time. */
    private static final class ImageInput extends WebChromeClient.FileChooserParams {
        /**
         * MODE_OPEN is the single-file mode and the accept types limit it to images; the remaining
         * values are left null or false.
         */
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    @Test
    public void theSignInPageHandsItsResultBackOrCloses() {
        // The sign-in URL names tmap_auth_cb as its redirect target, and a URL with that scheme is
        // later fed to the client.
        String signIn = "https://auth.example/login?redirect_uri=tmap_auth_cb";
        Intent start = new Intent(app, TidActivity.class).putExtra("url", signIn);

        TidActivity signedIn = Robolectric.buildActivity(TidActivity.class, start).setup().get();
        // The WebView is reached as the first child of the content root, which is where the test
        // expects it.
        WebView web = (WebView) ((ViewGroup) signedIn.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(signIn, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A URL with the callback scheme ends the sign-in: the activity finishes with RESULT_OK,
        // and the URL's query string is returned unchanged in the result extra.
        assertTrue(client.shouldOverrideUrlLoading(web, "tmap_auth_cb://login?code=c-1&state=s-1"));
        ShadowActivity result = shadowOf(signedIn);
        assertTrue(signedIn.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("code=c-1&state=s-1", result.getResultIntent().getStringExtra("result"));

        // A second activity built from the same start Intent covers a refused sign-in.
        TidActivity refused = Robolectric.buildActivity(TidActivity.class, start).setup().get();
        WebView web2 = (WebView) ((ViewGroup) refused.findViewById(android.R.id.content)).getChildAt(0);
        // An error parameter on the sign-in host also ends the flow: the URL is consumed and the
        // activity finishes with RESULT_CANCELED.
        assertTrue(shadowOf(web2).getWebViewClient().shouldOverrideUrlLoading(web2,
                "https://auth.example/login?error=access_denied&error_description=denied"));
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
    }
}
