package com.privalix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.privalix.android.helper.AesCipher;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.main.vehicle.aurora1.Aurora1VehicleFragment;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stubs.server.StandInServer;

/** Set-up the screen tests share: the server stand-in, the view-model factory's cache, signing in, Main's vehicle tab. */
public final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    /** Starts the server stand-in and points the app's base and UMS addresses at it. */
    public static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start();
        ApiUrls.INSTANCE.setCurrentBaseUrl(server.baseUrl());
        ApiUrls.INSTANCE.setCurrentUmsUrl(server.baseUrl());
        return server;
    }

    /** The view-model factory keeps the first Application it is given in a static, across tests: this clears it. */
    public static void forgetViewModelFactory() {
        try {
            java.lang.reflect.Field cached = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            cached.setAccessible(true);
            cached.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Joins and signs in a user on the stand-in and stores the session as the app does. */
    public static void signIn(Application app, String email, String vin) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", new AesCipher().encrypt(email));
        fields.put("password", new AesCipher().encrypt("secret-1"));
        fields.put("consolidation", "");
        fields.put("lastName", "Kim");
        NetworkApiImpl api = new NetworkApiImpl();
        api.getUsageHistory(fields).blockingGet();
        fields.put("email", email);
        String token = api.getVersionedData(fields, "3").blockingGet().getData().getAuthToken();
        AppPreferences prefs = AppPreferences.Factory.create(app);
        prefs.setAuthKey(token);
        prefs.setVin(vin);
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens Main and returns the fragment its vehicle tab shows. */
    public static Fragment openVehicleTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.containerVehicle);
    }

    /** Opens Main with the Aurora 1 vehicle home put on its vehicle tab, and returns that fragment. */
    public static Fragment openAuroraVehicleTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.containerVehicle, new Aurora1VehicleFragment()).commitNow();
        return main.getSupportFragmentManager().findFragmentById(R.id.containerVehicle);
    }
}
