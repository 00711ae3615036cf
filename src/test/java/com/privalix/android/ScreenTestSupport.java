package com.privalix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvotia.BaseResult;
import com.dalvotia.CommonOpenApi;
import com.dalvotia.entity.LoginResponse;
import com.dalvotia.enums.IdentityType;
import com.privalix.android.helper.AesCipher;
import com.privalix.android.network.ApiUrls;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.login.LoginActivity;
import com.privalix.android.ui.main.MainActivity;
import com.privalix.android.ui.main.vehicle.aurora1.Aurora1VehicleFragment;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import app.api.ApiClient;
import app.openapi.CommonOpenApi2;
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

    /**
     * Sets the state a successful (licensed) start of the telematics SDK leaves, which the app reaches only past
     * its licence check: the log engine's settings and the device id its interceptor reads, and CommonOpenApi's
     * context, app id, host (the stand-in), secret and operator.
     */
    public static void sdkStarted(Application app, StandInServer server) {
        CommonOpenApi2.init(app, "app-1", null);
        CommonOpenApi2.getInstance().setEnvType("production");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        CommonOpenApi openApi = CommonOpenApi.getInstance();
        openApi.setContext(app);
        openApi.setAppId("app-1");
        openApi.setHostUrl(null, server.baseUrl());
        openApi.setAppSecret("secret-1");
        openApi.setOperator("GEELY");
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

    /**
     * Joins the account email on the stand-in (password "secret-1"), registers the vehicle vin to it
     * there as the server holds an account's vehicles (unless it holds it already; none for a null
     * vin), and signs in on the Login screen, which stores the session, the user's fields and the
     * current vehicle. Returns the screen Login opened next.
     */
    public static Intent signIn(Application app, String email, String vin) {
        forgetViewModelFactory();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", new AesCipher().encrypt(email));
        fields.put("password", new AesCipher().encrypt("secret-1"));
        fields.put("consolidation", "");
        fields.put("lastName", "Kim");
        new NetworkApiImpl().getUsageHistory(fields).blockingGet();
        try {
            List<Map<String, Object>> vehicles = StandInServer.start().collection("vehicles");
            if (vin != null && vehicles.stream().noneMatch(v -> email.equals(v.get("userid")) && vin.equals(v.get("vin")))) {
                Map<String, Object> vehicle = new HashMap<>();
                vehicle.put("userid", email);
                vehicle.put("vin", vin);
                vehicle.put("carName", "Car " + vin);
                vehicle.put("mile", "0");
                vehicles.add(vehicle);
            }
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((TextView) login.findViewById(R.id.etLoginEmail)).setText(email);
            ((TextView) login.findViewById(R.id.etLoginPassword)).setText("secret-1");
            login.findViewById(R.id.tvLoginBtn).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            return next[0];
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The SDKs' session for the account email (password "pw"), opened with the code its sign-in on the app server gives. */
    public static BaseResult<LoginResponse> sdkSession(String email) {
        NetworkApiImpl app = new NetworkApiImpl();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", new AesCipher().encrypt(email));
        fields.put("password", new AesCipher().encrypt("pw"));
        app.getUsageHistory(fields).blockingGet();
        fields.put("email", email);
        String code = app.getVersionedData(fields, "3").blockingGet().getData().getTspAuthCode();
        return ApiClient.getInstance().loginWithToken(IdentityType.THIRD_PARTY.getKey(), code).blockingFirst();
    }

    /** A record of the stand-in's collections from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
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
