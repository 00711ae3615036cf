/*
 * Registers coupon codes against a server seeded once for the class with two coupons, both through
 * the screens (vehicle tab, coupon list, register screen) and directly through
 * CouponRegisterViewModel. On screen, each submit's result is read from the text of the newest
 * dialog; through the view model, it is read once isSuccess or a state of 1 or 2 is reached. The
 * view-model factory is forgotten after every test and the server stopped only after the class, so
 * registrations made in one test stay on the server for the next.
 */
package com.privalix.android.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.ActivityCouponListBinding;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.ui.coupon.register.CouponRegisterActivity;
import com.privalix.android.ui.coupon.register.CouponRegisterViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Coupon codes registered from the vehicle tab's coupons; an empty, unknown or (for this user) used code is refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class CouponRegisterTest {

    /**
     * Static so the seeded coupons serve both tests.
     */
    private static StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ScreenTestSupport.startServer();
        // Each coupon is seeded with just its number cpnNo and name cpnNm.
        for (String code : new String[] {"WELCOME-2026", "SPRING-2026"}) {
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("cpnNo", code);
            coupon.put("cpnNm", "Coupon " + code);
            server.collection("coupons").add(coupon);
        }
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @After
    public void forgetViewModelFactory() {
        ScreenTestSupport.forgetViewModelFactory();
    }

    /**
     * Returns the primary text of the dialog the submit brings up; the dialog shown before the
     * submit is remembered so the wait ignores it.
     */
    private String submitOnScreen(CouponRegisterActivity screen, String code) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.etCouponNm)).setText(code);
        screen.findViewById(R.id.btnCouponRegister).performClick();
        // Without the check against before, a second submit could read the first submit's dialog
        // before its own appears.
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvPrimary)).getText().toString();
    }

    @Test
    public void twoCouponsAreRegisteredFromTheVehicleTabAfterAWrongCode() throws Exception {
        ScreenTestSupport.signIn(app, "coupons@example.com", "VIN-COUPON-1");
        Fragment home = ScreenTestSupport.openVehicleTab();
        // Tapping the coupon section must start CouponListActivity, read back from the fragment's
        // activity shadow.
        FragmentVehicleAurora1Binding.bind(home.requireView()).sectionCoupon.llCoupon.performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(CouponListActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<CouponListActivity> list = Robolectric.buildActivity(CouponListActivity.class, opened).setup();
        // The content view's first child is the list layout, bound here to reach its title bar and
        // list.
        ActivityCouponListBinding listScreen = ActivityCouponListBinding.bind(((ViewGroup) list.get().findViewById(android.R.id.content)).getChildAt(0));
        listScreen.titleLayout.rightBtn.performClick();
        Intent register = shadowOf(list.get()).getNextStartedActivity();
        CouponRegisterActivity screen = Robolectric.buildActivity(CouponRegisterActivity.class, register).setup().get();

        // An unknown code gives the invalid-number message, and the screen stays open for the next
        // code.
        assertEquals("The coupon number is not valid.", submitOnScreen(screen, "NOPE"));
        assertEquals(app.getString(R.string.coupon_register_complete), submitOnScreen(screen, "WELCOME-2026"));
        assertEquals(app.getString(R.string.coupon_register_complete), submitOnScreen(screen, "SPRING-2026"));

        // Pausing and resuming the list must bring up the two codes registered meanwhile; the
        // refused NOPE adds none, so the count is 2.
        list.pause().resume();
        RecyclerView coupons = listScreen.couponList;
        ScreenTestSupport.waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        assertEquals(2, coupons.getAdapter().getItemCount());
    }

    /**
     * Builds a view model on its own, without a screen, and waits until it reports success or a
     * state of 1 or 2.
     */
    private CouponRegisterViewModel register(String code) throws InterruptedException {
        CouponRegisterViewModel vm = new CouponRegisterViewModel(app);
        vm.registerCoupon(code);
        ScreenTestSupport.waitFor(() -> vm.isSuccess() || vm.state().getValue() == 1 || vm.state().getValue() == 2);
        return vm;
    }

    @Test
    public void emptyOrUsedCodesAreRefusedAndAUsedOneIsStillOpenToAnotherUser() throws Exception {
        ScreenTestSupport.signIn(app, "first@example.com", "VIN-COUPON-2");
        // An empty code is refused with a prompt to enter a number.
        CouponRegisterViewModel empty = register("");
        assertFalse(empty.isSuccess());
        assertEquals("Enter a coupon number.", empty.errorMessage());
        assertTrue(register("WELCOME-2026").isSuccess());
        // Registering the same code again as the same user is refused.
        CouponRegisterViewModel again = register("WELCOME-2026");
        assertFalse(again.isSuccess());
        assertEquals("The coupon has already been registered.", again.errorMessage());

        // After signing in as another user, the code the first user already registered is
        // accepted.
        ScreenTestSupport.signIn(app, "second@example.com", "VIN-COUPON-3");
        assertTrue(register("WELCOME-2026").isSuccess());
    }
}
