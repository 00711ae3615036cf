package com.privalix.android.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.ui.coupon.register.CouponRegisterViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        AppPreferences.Factory.create(app).setVin("VIN1");
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("cpnNo", "WELCOME-2026");
        coupon.put("cpnNm", "Welcome");
        server.collection("coupons").add(coupon);
    }

    private CouponRegisterViewModel register(String code) throws InterruptedException {
        CouponRegisterViewModel vm = new CouponRegisterViewModel(app);
        vm.registerCoupon(code);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && !(vm.isSuccess() || vm.state().getValue() == 1 || vm.state().getValue() == 2)) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return vm;
    }

    @Test
    public void aKnownCodeIsRegistered() throws Exception {
        CouponRegisterViewModel vm = register("WELCOME-2026");
        assertTrue(vm.isSuccess());
        assertEquals(Integer.valueOf(0), vm.state().getValue());
        assertEquals("VIN1", server.collection("myCoupons").get(0).get("vin"));
    }

    @Test
    public void emptyUnknownOrUsedCodesAreRefusedWithTheirMessage() throws Exception {
        String[][] cases = {
                {"", "Enter a coupon number."},
                {"NOPE", "The coupon number is not valid."},
        };
        for (String[] c : cases) {
            CouponRegisterViewModel vm = register(c[0]);
            assertFalse(vm.isSuccess());
            assertEquals(Integer.valueOf(1), vm.state().getValue());
            assertEquals(c[1], vm.errorMessage());
        }
        assertTrue(register("WELCOME-2026").isSuccess());
        CouponRegisterViewModel again = register("WELCOME-2026");
        assertFalse(again.isSuccess());
        assertEquals("The coupon has already been registered.", again.errorMessage());
    }
}
