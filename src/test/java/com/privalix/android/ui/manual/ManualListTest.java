/*
 * Opens the car-manual list by calling the web page's JavaScript bridge with "carManual", then
 * builds the popup activity from the intent that call started. The three seeded manuals share
 * model AUR1, the vehicle's mcode, and their depth1 values group them into two chapters. The test
 * expands a chapter with a real touch sequence, taps a section to read the document URL it opens,
 * and collapses the chapter again. tap() and top() work in window coordinates, so the list must be
 * laid out before either is used.
 */
package com.privalix.android.ui.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.privalix.android.ScreenTestSupport.map;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.webbridge.ActivityWebBridge;
import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.ItemCarManualBinding;
import com.privalix.android.databinding.ItemCarManualSubBinding;
import com.privalix.android.ui.popup.FullLayerPopupActivity;
import com.privalix.android.ui.web.WebPopupActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** A page's "car manual" call lists the vehicle's manuals by chapter; a tap on a chapter's name opens its sections; a section opens its document. */
@RunWith(RobolectricTestRunner.class)
public class ManualListTest {

    /**
     * Runs after each test; stopping the server and forgetting the view model factory keeps seeded
     * data and view models out of later tests.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
        ScreenTestSupport.forgetViewModelFactory();
    }

    @Test
    public void aPagesCarManualCallListsTheManualsAndASectionOpensItsDocument() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        String user = "manual@example.com";
        server.collection("vehicles").add(map("userid", user, "vin", "VIN-MANUAL-1", "mcode", "AUR1", "modelCode", "AUR"));
        server.collection("manuals").add(map("model", "AUR1", "depth1", "Driving", "depth2", "Starting", "url", "https://manuals.example/start.pdf"));
        server.collection("manuals").add(map("model", "AUR1", "depth1", "Driving", "depth2", "Parking", "url", "https://manuals.example/park.pdf"));
        server.collection("manuals").add(map("model", "AUR1", "depth1", "Safety", "depth2", "Airbags", "url", "https://manuals.example/airbags.pdf"));
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, user, "VIN-MANUAL-1");
        Fragment home = ScreenTestSupport.openVehicleTab();

        // The page is opened with a url extra; the bridge object is then fetched from the web
        // view's shadow by its registered name and called directly.
        WebPopupActivity web = Robolectric.buildActivity(WebPopupActivity.class,
                new Intent(app, WebPopupActivity.class).putExtra("url", "https://web.example/page/carInfo")).setup().get();
        ((ActivityWebBridge) shadowOf(web.getBinding().webView).getJavascriptInterface("PrivaLixApp")).openModalForEvent("carManual", false, "");
        // Runs the tasks queued on the main looper, so that the popup's intent is queued before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        FullLayerPopupActivity popup = Robolectric.buildActivity(FullLayerPopupActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        RecyclerView chapters = ((ManualListFragment) popup.getSupportFragmentManager().findFragmentById(R.id.fragment)).getBinding().rvManualList;
        ScreenTestSupport.waitFor(() -> chapters.getAdapter() != null);
        // Driving groups Starting and Parking and Safety holds Airbags, which makes two chapter
        // rows.
        assertEquals(2, chapters.getAdapter().getItemCount());

        // Lays out the list at 1080 by 1920 so that view holders exist for the visible rows.
        chapters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chapters.layout(0, 0, 1080, 1920);
        ItemCarManualBinding driving = ItemCarManualBinding.bind(chapters.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Driving", driving.manualTitle.getText().toString());
        // a tap on a chapter's name opens its sections below it, and a second tap closes them
        assertFalse(driving.subContainer.isShown());
        // The title is tapped through the list's touch dispatch rather than with performClick, so
        // the tap follows the same path as on a device.
        tap(chapters, driving.manualTitle);
        assertTrue(driving.subContainer.isShown());
        assertEquals(2, driving.subContainer.getChildCount());
        // The list is laid out again after it expands, so the positions compared next reflect the
        // opened sections.
        chapters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chapters.layout(0, 0, 1080, 1920);
        // The sections must begin at or below the bottom edge of the chapter title.
        assertTrue(top(driving.llSub) >= top(driving.manualTitle) + driving.manualTitle.getHeight());
        // Child 1 is Parking, the second of Driving's sections, so its document is park.pdf.
        ItemCarManualSubBinding.bind(driving.subContainer.getChildAt(1)).getRoot().performClick();
        assertEquals("https://manuals.example/park.pdf", shadowOf(popup).getNextStartedActivity().getStringExtra("url"));
        tap(chapters, driving.manualTitle);
        assertFalse(driving.subContainer.isShown());
    }

    /**
     * Returns the view's top edge in window coordinates.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** A finger down and up on the middle of target, dispatched to the list as the screen would. */
    private static void tap(View list, View target) {
        int[] from = new int[2];
        int[] at = new int[2];
        list.getLocationInWindow(from);
        target.getLocationInWindow(at);
        // The touch point is the target's centre relative to the list; for example, with the list
        // at window y 200 and a title at y 260 that is 100 tall, y is 260 - 200 + 50 = 110.
        float x = at[0] - from[0] + target.getWidth() / 2f;
        float y = at[1] - from[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view runs its click after the up event through a posted task, so the looper is idled
        // before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
