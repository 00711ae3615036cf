package com.privalix.android.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.privalix.android.R;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.coupon.register.CouponRegisterActivity;
import com.privalix.android.ui.coupon.register.CouponRegisterViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** A coupon code is registered for the vehicle; an empty, unknown or used code is refused with its message. */
@RunWith(RobolectricTestRunner.class)
public class CouponRegisterTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        System.setProperty("privalix.server", server.baseUrl());
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        server.store.clear();
        app = RuntimeEnvironment.getApplication();
        ScreenTestSupport.signIn(app, "coupon-owner@example.com", "VIN1");
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("cpnNo", "WELCOME-2026");
        coupon.put("cpnNm", "Welcome");
        server.collection("coupons").add(coupon);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    private String submitOnScreen(CouponRegisterActivity screen, String code) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.etCouponNm)).setText(code);
        screen.findViewById(R.id.btnCouponRegister).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvPrimary)).getText().toString();
    }

    @Test
    public void aCodeEnteredOnTheScreenIsRegisteredAndAnUnknownOneRefused() throws Exception {
        CouponRegisterActivity screen = Robolectric.buildActivity(CouponRegisterActivity.class).setup().get();
        assertEquals("The coupon number is not valid.", submitOnScreen(screen, "NOPE"));
        assertEquals(app.getString(R.string.coupon_register_complete), submitOnScreen(screen, "WELCOME-2026"));
        assertEquals("VIN1", server.collection("myCoupons").get(0).get("vin"));
    }

    private CouponRegisterViewModel register(String code) throws InterruptedException {
        CouponRegisterViewModel vm = new CouponRegisterViewModel(app);
        vm.registerCoupon(code);
        await(() -> vm.isSuccess() || vm.state().getValue() == 1 || vm.state().getValue() == 2);
        return vm;
    }

    @Test
    public void emptyOrUsedCodesAreRefusedWithTheirMessage() throws Exception {
        CouponRegisterViewModel empty = register("");
        assertFalse(empty.isSuccess());
        assertEquals("Enter a coupon number.", empty.errorMessage());
        assertTrue(register("WELCOME-2026").isSuccess());
        CouponRegisterViewModel again = register("WELCOME-2026");
        assertFalse(again.isSuccess());
        assertEquals(Integer.valueOf(1), again.state().getValue());
        assertEquals("The coupon has already been registered.", again.errorMessage());
    }
}
