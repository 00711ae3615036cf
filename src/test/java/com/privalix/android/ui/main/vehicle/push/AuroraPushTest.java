/*
 * Checks the vehicle's push message list: 21 messages for the signed-in vehicle and one for
 * another vehicle are stored on the StandInServer, and the list is opened from the vehicle tab's
 * notification button. The first page shows 20 rows. Scrolling to its last row loads a second page
 * that adds the one remaining row and raises the view model's page count to 2. The last row then
 * opens the detail fragment with its body and date. setUp starts the server for each test, and
 * tearDown resets the view-model factory and stops the server so nothing carries into the next
 * test.
 */
package com.privalix.android.ui.main.vehicle.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.R;
import com.privalix.android.databinding.ActivityAuroraPushBinding;
import com.privalix.android.databinding.FragmentAuroraPushDetailBinding;
import com.privalix.android.databinding.ItemPushBinding;
import com.privalix.android.ui.main.vehicle.aurora1.push.AuroraPushActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The vehicle tab's notification button lists the vehicle's push messages a page at a time; a message opens in full. */
@RunWith(RobolectricTestRunner.class)
public class AuroraPushTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        ScreenTestSupport.forgetViewModelFactory();
        StandInServer.stop();
    }

    /**
     * Robolectric runs no layout pass by itself, so measuring and laying out the list at 1080x1920
     * makes it bind rows for the current scroll position. measure(0, 0) passes unspecified specs.
     * It must be called again after each scrollToPosition, or findViewHolderForAdapterPosition
     * finds no holder for the new position.
     */
    private static RecyclerView list(ActivityAuroraPushBinding screen) {
        screen.rvAuroraPush.measure(0, 0);
        screen.rvAuroraPush.layout(0, 0, 1080, 1920);
        return screen.rvAuroraPush;
    }

    @Test
    public void theVehiclesMessagesAreListedPageByPageAndOpenInFull() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "push-owner@example.com", "VIN-PUSH-1");
        // Stores messages with idx 1 to 21; the day is zero-padded to two digits, so i = 7 gives
        // 07 and i = 21 gives 21.
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("vin", "VIN-PUSH-1");
            push.put("idx", i);
            push.put("title", "Door open " + i);
            push.put("body", "A door was left open (" + i + ")");
            push.put("date", "2026-12-" + (i < 10 ? "0" : "") + i);
            server.collection("pushes").add(push);
        }
        // A message for another VIN; the counts of 20 and 21 below hold only if the list leaves it
        // out.
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("vin", "VIN-OTHER");
        other.put("idx", 99);
        other.put("title", "Not mine");
        other.put("body", "-");
        other.put("date", "2026-12-01");
        server.collection("pushes").add(other);

        Fragment home = ScreenTestSupport.openAuroraVehicleTab();
        home.requireView().findViewById(R.id.rlBtnNotification).performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(AuroraPushActivity.class.getName(), opened.getComponent().getClassName());
        AuroraPushActivity screen = Robolectric.buildActivity(AuroraPushActivity.class, opened).setup().get();
        ActivityAuroraPushBinding b = screen.getBinding();

        // the first page holds 20; reaching its end asks for the second, which ends the list
        ScreenTestSupport.waitFor(() -> b.rvAuroraPush.getAdapter().getItemCount() > 0);
        assertEquals(20, b.rvAuroraPush.getAdapter().getItemCount());
        assertEquals(View.GONE, b.rlAuroraPushEmptyLayout.getVisibility());
        RecyclerView rows = list(b);
        // Index 19 is the 20th and last row of page one; laying it out in the next call is what
        // asks for page two.
        rows.scrollToPosition(19);
        list(b);
        ScreenTestSupport.waitFor(() -> b.rvAuroraPush.getAdapter().getItemCount() == 21);
        assertEquals(21, b.rvAuroraPush.getAdapter().getItemCount());
        // Two pages loaded: 20 rows from the first and 1 from the second.
        assertEquals(2, screen.viewModel.getMPageCount());

        // Index 20 is the single row that page two added.
        rows.scrollToPosition(20);
        list(b);
        ItemPushBinding last = ItemPushBinding.bind(rows.findViewHolderForAdapterPosition(20).itemView);
        assertEquals("Door open 21", last.tvTitle.getText().toString());
        // Clicking the row content shows containerAuroraPushDetail and puts the detail fragment in
        // it, which then shows row 21's body and date.
        last.rlAuroraPushContent.performClick();
        ScreenTestSupport.waitFor(() -> b.containerAuroraPushDetail.getVisibility() == View.VISIBLE);
        Fragment detail = screen.getSupportFragmentManager().findFragmentById(R.id.containerAuroraPushDetail);
        FragmentAuroraPushDetailBinding d = FragmentAuroraPushDetailBinding.bind(detail.requireView());
        assertEquals("A door was left open (21)", d.contentText.getText().toString());
        assertEquals("2026-12-21", d.dateText.getText().toString());
    }
}
