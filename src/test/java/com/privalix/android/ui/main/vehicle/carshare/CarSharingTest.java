package com.privalix.android.ui.main.vehicle.carshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotia.BaseResult;
import com.dalvotia.CommonOpenApi;
import com.dalvotia.entity.LoginResponse;
import com.jallatec.carShare.api.CarShareApi;
import com.privalix.android.ScreenTestSupport;
import com.privalix.android.R;
import com.privalix.android.databinding.ActivityEditCarShareBinding;
import com.privalix.android.databinding.ItemCarSharedBinding;
import com.privalix.android.network.NetworkApiImpl;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.CarSharingActivity;
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.EditCarShareActivity;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.openapi.CommonOpenApi2;
import stubs.server.StandInServer;

/** Car sharing from the vehicle tab: a share made on the edit screen is listed by the stand-in, and cancelled from the list. */
@RunWith(RobolectricTestRunner.class)
public class CarSharingTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenTestSupport.startServer();
        // The view-model factory and the car-share SDK's listing service keep what they first met, across tests.
        for (Object[] cached : new Object[][] {{androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance"}, {CarShareApi.class, "service"}}) {
            Field field = ((Class<?>) cached[0]).getDeclaredField((String) cached[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        Context context = RuntimeEnvironment.getApplication();
        CommonOpenApi2.init(context, "app-1", null);
        CommonOpenApi2.getInstance().setEnvType("production");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // the state a successful (licensed) initComOpenAPI leaves: the context and the app id
        CommonOpenApi openApi = CommonOpenApi.getInstance();
        openApi.setContext(context);
        openApi.setAppId("app-1");
        openApi.setHostUrl(null, server.baseUrl());
        openApi.setAppSecret("secret-1");
        openApi.setOperator("GEELY");
    }

    private static void join(String email, String lastName, String tel2) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", "secret-1");
        fields.put("consolidation", "");
        fields.put("lastName", lastName);
        fields.put("tel1", "010");
        fields.put("tel2", tel2);
        fields.put("tel3", "0001");
        new NetworkApiImpl().getUsageHistory(fields).blockingGet();
    }

    private static RecyclerView shares(CarSharingActivity screen) {
        RecyclerView list = screen.getBinding().rvSharedList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aShareMadeOnTheEditScreenIsListedAndCanBeCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        join("share-friend@example.com", "Lee", "5555");
        ScreenTestSupport.signIn(app, "share-owner@example.com", "VIN-SHARE-1");
        BaseResult<LoginResponse> login = ApiClient.getInstance().loginWithUsernamePassword("share-owner@example.com", "pw").blockingFirst();
        CommonOpenApi.getInstance().setToken(login.getData().accessToken);

        // the vehicle tab opens the car-sharing screen
        Fragment home = ScreenTestSupport.openAuroraVehicleTab();
        home.requireView().findViewById(R.id.llVehicleShare).performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(CarSharingActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<CarSharingActivity> sharing = Robolectric.buildActivity(CarSharingActivity.class, opened).setup();
        sharing.get().findViewById(R.id.rlShareNew).performClick();
        Intent edit = shadowOf(sharing.get()).getNextStartedActivity();
        EditCarShareActivity editor = Robolectric.buildActivity(EditCarShareActivity.class, edit).setup().get();
        ActivityEditCarShareBinding form = editor.getBinding();

        form.userNameEditText.setText("Lee");
        form.userPhoneEditText.setText("01055550001");
        form.checkUserText.performClick();
        ScreenTestSupport.waitFor(() -> form.userName1Text.getText().toString().equals("Lee"));
        assertEquals("Lee", form.userName1Text.getText().toString());

        form.shareExecuteText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        ScreenTestSupport.waitFor(editor::isFinishing);
        assertTrue(editor.isFinishing());

        // back on the list, which reloads on resume
        sharing.pause().resume();
        ScreenTestSupport.waitFor(() -> shares(sharing.get()).getAdapter().getItemCount() == 1);
        RecyclerView list = shares(sharing.get());
        assertEquals(1, list.getAdapter().getItemCount());
        ItemCarSharedBinding row = ItemCarSharedBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Lee", row.sharedUserName.getText().toString());
        assertEquals("01055550001", row.sharedUserPhone.getText().toString());
        assertEquals("23:59", row.sharedPeriod.getText().toString());

        // the share is opened from the list and, not yet accepted, cancelled
        row.llShareInfo.performClick();
        EditCarShareActivity change = Robolectric.buildActivity(EditCarShareActivity.class, shadowOf(sharing.get()).getNextStartedActivity()).setup().get();
        change.getBinding().shareCancelStopText.performClick();
        ScreenTestSupport.waitFor(change::isFinishing);
        assertTrue(change.isFinishing());
        sharing.pause().resume();
        ScreenTestSupport.waitFor(() -> shares(sharing.get()).getAdapter().getItemCount() == 0);
        assertEquals(0, shares(sharing.get()).getAdapter().getItemCount());
    }
}
