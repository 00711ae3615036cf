/*
 * Robolectric tests that seed the server's "events" collection, sign in, open MainActivity's store
 * tab and read its views through view binding. Each test builds MainActivity, clicks the store
 * menu button and idles the main looper so the fragment's view exists before it is bound. The
 * after-test hook stops the server and clears the view model factory, so every test starts its own
 * server and gets fresh view models.
 */
package com.privalix.android.ui.main.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.FragmentStoreBinding;
import com.privalix.android.databinding.ItemEventListBinding;
import com.privalix.android.helper.AesCipher;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.web.WebPopupActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The store tab lists the running events, "closed events" the ended ones, and a product button opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class StoreTabTest {

    @After
    public void stopServer() {
        // Runs after each test, pass or fail, so a test that fails partway still leaves no server
        // running.
        StandInServer.stop();
        ScreenTestSupport.forgetViewModelFactory();
    }

    private static void event(StandInServer server, int seq, String name, String process) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("TSeq", seq);
        e.put("TCampaignName", name);
        e.put("process", process);
        e.put("URL", "https://events.example/" + seq);
        server.collection("events").add(e);
    }

    /**
     * Waits for a non-empty adapter, then returns the title text of the row at position 0.
     */
    private static String firstTitle(RecyclerView list) throws InterruptedException {
        ScreenTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // With no window attached, RecyclerView creates view holders only after an explicit
        // measure and layout; without them findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ItemEventListBinding.bind(list.findViewHolderForAdapterPosition(0).itemView).eventTitle.getText().toString();
    }

    @Test
    public void theStoreTabListsRunningAndEndedEventsAndOpensAProductPage() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        event(server, 204, "Winter tyre week", "ING");
        event(server, 180, "Autumn check", "END");
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "store@example.com", "VIN-STORE-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMenuStore).performClick();
        // Runs the fragment transaction and any posted work queued by the click, so containerStore
        // holds a fragment with a view.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentStoreBinding store = FragmentStoreBinding.bind(main.getSupportFragmentManager().findFragmentById(R.id.containerStore).requireView());

        assertEquals("Winter tyre week", firstTitle(store.rvEventList));
        // Two events were seeded but only one is listed, so the "END" event is filtered out of the
        // running list.
        assertEquals(1, store.rvEventList.getAdapter().getItemCount());
        assertEquals(View.GONE, store.rlNoEvent.getVisibility());

        RecyclerView.Adapter<?> running = store.rvEventList.getAdapter();
        store.tvClosedEvent.performClick();
        // The closed-events click installs a new adapter rather than refreshing the old one, so
        // the wait compares adapter instances.
        ScreenTestSupport.waitFor(() -> store.rvEventList.getAdapter() != running);
        assertEquals("Autumn check", firstTitle(store.rvEventList));

        store.btnNewCarDetail.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPopupActivity.class.getName(), page.getComponent().getClassName());
        // The URL is passed as the failure message so a mismatch shows the whole link.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("/page/webLink/modelAll"));
    }

    /** "More" opens the event list page with the user's sealed id escaped once in its query, so the page reads it back as sealed. */
    @Test
    public void theEventListPageGetsTheSealedUserId() throws Exception {
        ScreenTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "ev@example.com", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMenuStore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentById(R.id.containerStore).requireView().findViewById(R.id.tvEventMore).performClick();
        // getQueryParameter decodes the value once, so a value escaped exactly once comes back as
        // the raw sealed text.
        String uidv = Uri.parse(shadowOf(main).getNextStartedActivity().getStringExtra("url")).getQueryParameter("uidv");
        // A '%' left after one decode would mean the id was escaped twice.
        assertFalse(uidv, uidv.contains("%"));
        // Decrypting the query value must give back the stored user id.
        assertEquals(AppPreferences.Factory.create(app).getUserId(), new AesCipher("CHANGE_ME_16CHAR").decrypt(uidv));
    }
}
