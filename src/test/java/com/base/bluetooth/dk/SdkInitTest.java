package com.base.bluetooth.dk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.BleSDKInitResult;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.client.TSPDigitalKeyClient;
import com.base.bluetooth.dk.service.DigtalKeyLocalService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {

    /** The app's init starts the key service, binds it and reports success. */
    @Test
    public void initBindsTheKeyServiceAndReportsSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DigtalKeyLocalService service = Robolectric.buildService(DigtalKeyLocalService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, DigtalKeyLocalService.class),
                new ComponentName(app, DigtalKeyLocalService.class), binder);
        AppInfo info = new AppInfo();
        info.setAppID("app-1");
        info.setLicense("licence-1");
        BleSDKInitResult[] result = new BleSDKInitResult[1];

        MyApp.getInstance().init(app, info, null, r -> result[0] = r);
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(result[0]);
        assertEquals(BleSDKInitResult.INIT_SUCCESS, result[0].getCode());
        assertTrue(MyApp.getInstance().isDK20SDKInit());
        assertTrue(TSPDigitalKeyClient.getInstance().setUserId("user-1"));
        assertEquals("user-1", MyApp.getInstance().getUserId());
    }
}
