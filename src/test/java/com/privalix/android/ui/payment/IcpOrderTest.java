package com.privalix.android.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.privalix.android.ScreenTestSupport.map;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.ActivityIcpBinding;
import com.privalix.android.databinding.ActivityIcpPairBinding;
import com.privalix.android.databinding.FragmentIcpJoin01Binding;
import com.privalix.android.databinding.FragmentIcpJoin02Binding;
import com.privalix.android.databinding.FragmentIcpJoin03Binding;
import com.privalix.android.databinding.ItemOrderDetailFnbRetailBinding;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.payment.join.IcpJoinActivity;
import com.privalix.android.ui.payment.join.IcpJoinFragment01;
import com.privalix.android.ui.payment.join.IcpJoinFragment02;
import com.privalix.android.ui.payment.join.IcpJoinFragment03;
import com.privalix.android.ui.payment.order.IcpOrderActivity;
import com.privalix.android.ui.payment.order.IcpOrderFnbRetailFragment;
import com.privalix.android.ui.payment.order.OrderTabAllFragment;
import com.privalix.android.ui.payment.pair.IcpPairActivity;
import com.privalix.android.ui.popup.FullLayerPopupActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/**
 * A new user joins in-car payment from its home, and their order is listed with its detail, items and fees;
 * a member pairs the vehicle with the PIN it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class IcpOrderTest {

    /**
     * Runs after each test; stopping the server and forgetting the view model factory keeps one
     * test's members and orders out of the next.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
        ScreenTestSupport.forgetViewModelFactory();
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // Only fragments added to the activity's own fragment manager are checked; the first one
        // of the requested type is returned once any appears.
        ScreenTestSupport.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static View row(RecyclerView list, int position) {
        // Lays out at 1080 by 1920 so the view holder exists; a position outside that area has no
        // holder and fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(Activity from, Class<?> expected) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still takes it.
        ScreenTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void anOrderIsListedAndItsDetailShowsItsItemsAndFees() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        String user = "icp@example.com";
        // totPage "1" is stored with the order in the collection.
        server.collection("orders").add(map("userid", user, "noOrder", "O1", "bizKind", "FNB", "nmPartner", "Cafe one", "totPage", "1"));
        server.collection("orderDetails").add(map("userid", user, "noOrder", "O1", "nmShop", "Cafe one", "bizKind", "FNB",
                "atPrice", 12500, "atPricePg", 12500, "atSendPrice", 2000, "atCommissionRate", 500, "nmStatus", "Not paid",
                "listProduct", List.of(
                        map("nmProduct", "Latte", "atPriceProduct", 4500, "ctInven", 2, "option", List.of(map("nmOption", "Large", "addPrice", 500))),
                        map("nmProduct", "Bagel", "atPriceProduct", 3000, "ctInven", 1))));
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, user, "VIN-ICP-1");

        // not a member yet: the home sends the user to the sign-up
        ActivityController<IcpActivity> home = Robolectric.buildActivity(IcpActivity.class).setup();
        IcpJoinActivity join = Robolectric.buildActivity(IcpJoinActivity.class, next(home.get(), IcpJoinActivity.class)).setup().get();
        FragmentIcpJoin01Binding terms = shown(join, IcpJoinFragment01.class).getBinding();
        // Next is live only once the required terms are ticked
        assertFalse(terms.nextText01.isEnabled());
        // The all-terms box ticks the required terms and enables Next.
        terms.checkJoin01All.performClick();
        assertTrue(terms.nextText01.isEnabled());
        terms.nextText01.performClick();
        FragmentIcpJoin02Binding signUp = shown(join, IcpJoinFragment02.class).getBinding();
        signUp.nextText02.performClick();
        FragmentIcpJoin03Binding done = shown(join, IcpJoinFragment03.class).getBinding();
        ViewPager2 steps = join.findViewById(R.id.vpIcpJoin);
        // Index 2 is the third page of the join pager, the completion step.
        ScreenTestSupport.waitFor(() -> steps.getCurrentItem() == 2);
        done.nextText03.performClick();
        assertTrue(join.isFinishing());

        // back on the home, the member's token is the app's; the orders list the user's order
        home.pause().resume();
        ScreenTestSupport.waitFor(() -> !AppPreferences.Factory.create(app).getOwinToken().isEmpty());
        // The menu is reached through a binding on the root of the home's content view.
        ActivityIcpBinding.bind(((ViewGroup) home.get().findViewById(android.R.id.content)).getChildAt(0)).rlMenuOrder.performClick();
        IcpOrderActivity orders = Robolectric.buildActivity(IcpOrderActivity.class, next(home.get(), IcpOrderActivity.class)).setup().get();
        RecyclerView list = shown(orders, OrderTabAllFragment.class).getBinding().orderList;
        // The list has an adapter once the fragment is shown, so the wait is on the row count
        // alone.
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();

        FullLayerPopupActivity popup = Robolectric.buildActivity(FullLayerPopupActivity.class, next(orders, FullLayerPopupActivity.class)).setup().get();
        IcpOrderFnbRetailFragment detail = shown(popup, IcpOrderFnbRetailFragment.class);
        ScreenTestSupport.waitFor(() -> detail.getBinding().orderItemsList.getAdapter() != null);
        // Every amount below ends with the app's currency string.
        String won = app.getString(R.string.currency_won);
        assertEquals(2, detail.getBinding().orderItemsList.getAdapter().getItemCount());
        ItemOrderDetailFnbRetailBinding latte = ItemOrderDetailFnbRetailBinding.bind(row(detail.getBinding().orderItemsList, 0));
        assertEquals("Latte / Large", latte.tvOrderItemName.getText().toString());
        assertEquals("2", latte.tvOrderItemCount.getText().toString());
        // The asserted 5,000 is the Latte's 4,500 plus the Large option's 500, not multiplied by
        // its count of 2.
        assertEquals("5,000" + won, latte.tvOrderItemPrice.getText().toString());
        assertEquals("2,000" + won, detail.getBinding().totalDeliverFeeText.getText().toString());
        // The order total and delivery fee match the seeded atPrice of 12,500 and atSendPrice of
        // 2,000.
        assertEquals("12,500" + won, detail.getBinding().totalOrderPriceText.getText().toString());
        assertEquals("Not paid", detail.getBinding().orderStateText.getText().toString());
    }

    @Test
    public void theLastPageOfOrdersIsLoadedAtTheBottomOfTheList() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        String user = "icp-pages@example.com";
        // A member row with a token and access status "Y" is seeded, so this user goes straight to
        // the home without signing up.
        server.collection("icpMembers").add(map("userid", user, "vin", "VIN-ICP-3", "owinToken", "owin-pages-1", "ynAccessStatus", "Y"));
        // the stand-in serves ten orders a page: two pages
        for (int i = 1; i <= 12; i++) server.collection("orders").add(map("userid", user, "noOrder", "P" + i, "bizKind", "FNB", "nmPartner", "Cafe " + i));
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, user, "VIN-ICP-3");

        ActivityController<IcpActivity> home = Robolectric.buildActivity(IcpActivity.class).setup();
        ScreenTestSupport.waitFor(() -> !AppPreferences.Factory.create(app).getOwinToken().isEmpty());
        home.get().getBinding().rlMenuOrder.performClick();
        IcpOrderActivity orders = Robolectric.buildActivity(IcpOrderActivity.class, next(home.get(), IcpOrderActivity.class)).setup().get();
        RecyclerView list = shown(orders, OrderTabAllFragment.class).getBinding().orderList;
        // The first page holds ten of the twelve orders.
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // at the bottom of the list, the second and last page follows
        ScreenTestSupport.waitFor(() -> {
            // Each poll scrolls to the last row and lays the list out again, so the end of the
            // list is reached, until the count becomes 10 + 2 = 12.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 12;
        });
        assertEquals(12, list.getAdapter().getItemCount());
    }

    private static void typePin(ActivityIcpPairBinding pair, String pin) {
        // The six boxes take one character each, so pin must have at least six characters, or
        // substring throws.
        EditText[] boxes = {pair.pairPin1, pair.pairPin2, pair.pairPin3, pair.pairPin4, pair.pairPin5, pair.pairPin6};
        for (int i = 0; i < 6; i++) boxes[i].setText(pin.substring(i, i + 1));
        pair.actionPairText.performClick();
    }

    @Test
    public void pairingShowsItsCompletedLayerOnlyAfterTheVehiclesPin() throws Exception {
        StandInServer server = ScreenTestSupport.startServer();
        String user = "icp-pair@example.com";
        // The test keeps this map and later reads pairPin and ynAccessStatus from it, relying on
        // the server to update the same map it was given.
        Map<String, Object> member = map("userid", user, "vin", "VIN-ICP-2", "owinToken", "owin-pair-1", "ynAccessStatus", "N");
        server.collection("icpMembers").add(member);
        Application app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, user, "VIN-ICP-2");

        ActivityController<IcpActivity> home = Robolectric.buildActivity(IcpActivity.class).setup();
        ScreenTestSupport.waitFor(() -> !AppPreferences.Factory.create(app).getOwinToken().isEmpty());
        home.get().getBinding().rlMenuPair.performClick();
        IcpPairActivity screen = Robolectric.buildActivity(IcpPairActivity.class, next(home.get(), IcpPairActivity.class)).setup().get();
        ActivityIcpPairBinding pair = screen.getBinding();
        // the vehicle shows the PIN of the code the screen asked for
        ScreenTestSupport.waitFor(() -> member.get("pairPin") != null && !pair.warningRetryLayout.isShown());
        String pin = (String) member.get("pairPin");
        // Before a PIN is entered, none of the completion views are shown.
        assertFalse(pair.pairCompleteLayout.isShown());
        assertFalse(pair.completeBottomLayout.isShown());
        assertFalse(pair.actionDoneText.isShown());

        // Only the first digit is changed, so the typed PIN always differs from the stored one:
        // 123456 becomes 923456, and 912345 becomes 012345.
        typePin(pair, (pin.charAt(0) == '9' ? "0" : "9") + pin.substring(1));
        // A wrong PIN brings up the retry warning and leaves the completion views hidden.
        ScreenTestSupport.waitFor(pair.warningRetryLayout::isShown);
        assertTrue(pair.warningRetryLayout.isShown());
        assertFalse(pair.pairCompleteLayout.isShown());
        assertFalse(pair.actionDoneText.isShown());

        typePin(pair, pin);
        // The right PIN shows the completion layer and Done, and hides the pairing button and its
        // bottom bar.
        ScreenTestSupport.waitFor(pair.pairCompleteLayout::isShown);
        assertTrue(pair.pairCompleteLayout.isShown());
        assertTrue(pair.actionDoneText.isShown());
        assertFalse(pair.bottomLayout.isShown());
        assertFalse(pair.actionPairText.isShown());
        // Pairing sets the member's access status to "Y" in the server's stored map.
        assertEquals("Y", member.get("ynAccessStatus"));
        pair.actionDoneText.performClick();
        assertTrue(screen.isFinishing());
    }
}
