/*
 * Robolectric tests of which vehicle is current: sign-in stores the user's fields and a vehicle,
 * the garage screen picks another, and the vehicle tab shows the chosen one. One server runs for
 * the whole class, so rows added by any test stay for later ones; each test therefore uses its own
 * e-mail addresses and VINs. After every test the view model factory is forgotten so screens get
 * fresh view models. vehicle() seeds the "vehicles" collection, and ScreenTestSupport signs in,
 * returns the next intent and opens the vehicle tab.
 */
package com.privalix.android.ui.main.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privalix.android.ScreenTestSupport;
import com.privalix.android.databinding.ActivityGarageBinding;
import com.privalix.android.databinding.FragmentVehicleAurora1Binding;
import com.privalix.android.helper.AppPreferences;
import com.privalix.android.ui.garage.GarageActivity;
import com.privalix.android.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The current vehicle: the sign-in stores it with the user's fields, the garage chooses another, the vehicle tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class CurrentVehicleTest {

    private static StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ScreenTestSupport.startServer();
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
     * carName is derived from the VIN, so "VIN-ROW-2" becomes "Car VIN-ROW-2", the text the title
     * assertions wait for. A null platform with "N" seeds an ordinary, unshared vehicle.
     */
    private static void vehicle(String user, String vin, String platform, String shared) {
        Map<String, Object> vehicle = new HashMap<>();
        vehicle.put("userid", user);
        vehicle.put("vin", vin);
        vehicle.put("carName", "Car " + vin);
        vehicle.put("platform", platform);
        vehicle.put("isSharedCar", shared);
        server.collection("vehicles").add(vehicle);
    }

    @Test
    public void signInStoresTheUsersFieldsAndTheGaragesFirstVehicle() {
        // The phone number is stored in three parts; sign-in must join them, "010" + "1234" +
        // "5678" giving "01012345678".
        Map<String, Object> account = new HashMap<>();
        account.put("email", "first@example.com");
        account.put("userid", "first@example.com");
        account.put("password", "secret-1");
        account.put("tel1", "010");
        account.put("tel2", "1234");
        account.put("tel3", "5678");
        server.collection("accounts").add(account);
        vehicle("first@example.com", "VIN-FIRST-1", null, "N");
        vehicle("first@example.com", "VIN-FIRST-2", null, "N");

        Intent next = ScreenTestSupport.signIn(app, "first@example.com", "VIN-FIRST-1");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppPreferences prefs = AppPreferences.Factory.create(app);
        assertEquals("VIN-FIRST-1", prefs.getVin());
        assertEquals("Car VIN-FIRST-1", prefs.getVehiclesData().getCarName());
        assertEquals("01012345678", prefs.getUserMobileNumber());
        assertEquals("first@example.com", prefs.getAuroraUserId());
    }

    @Test
    public void aVehicleSharedOnTheCarSharePlatformOpensTheSharingScreenAfterSignIn() {
        // Platform "JALLATEC" with isSharedCar "Y" makes sign-in go to the car sharing screen
        // instead of MainActivity.
        vehicle("sharee@example.com", "VIN-SHARED-9", "JALLATEC", "Y");
        Intent next = ScreenTestSupport.signIn(app, "sharee@example.com", "VIN-SHARED-9");
        // The class is compared by its name string rather than a class literal.
        assertEquals("com.privalix.android.ui.main.vehicle.aurora1.carshare.CarSharingActivity", next.getComponent().getClassName());
    }

    @Test
    public void theVehicleTabShowsTheVehicleAGarageRowChooses() throws Exception {
        vehicle("chooser@example.com", "VIN-ROW-1", null, "N");
        vehicle("chooser@example.com", "VIN-ROW-2", null, "N");
        ScreenTestSupport.signIn(app, "chooser@example.com", "VIN-ROW-1");
        FragmentVehicleAurora1Binding home = FragmentVehicleAurora1Binding.bind(ScreenTestSupport.openVehicleTab().requireView());
        // The title is filled asynchronously, so the test waits for the text before asserting.
        ScreenTestSupport.waitFor(() -> "Car VIN-ROW-1".contentEquals(home.titleLayout.title.getText()));
        assertEquals("Car VIN-ROW-1", home.titleLayout.title.getText().toString());

        home.titleLayout.garageButtonLayout.performClick();
        // The click only records an intent on the application; the test builds GarageActivity from
        // that intent itself.
        GarageActivity garage = Robolectric.buildActivity(GarageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The garage layout is the first child of the content frame, so the binding is bound to
        // that view.
        RecyclerView list = ActivityGarageBinding.bind(((ViewGroup) garage.findViewById(android.R.id.content)).getChildAt(0)).rvMyVehicles;
        // Both vehicles seeded for this user must be listed before a row can be clicked.
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row at position 1 is expected to choose VIN-ROW-2, as the title check below
        // confirms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing a vehicle finishes the garage screen.
        assertTrue(garage.isFinishing());

        // The tab is opened again to bind its current view after the choice.
        TextView title = FragmentVehicleAurora1Binding.bind(ScreenTestSupport.openVehicleTab().requireView()).titleLayout.title;
        ScreenTestSupport.waitFor(() -> "Car VIN-ROW-2".contentEquals(title.getText()));
        assertEquals("Car VIN-ROW-2", title.getText().toString());
    }

    @Test
    public void anEmptyGarageShowsTheNoVehiclePage() {
        // No vehicle rows exist for this user and the VIN is null, so the vehicle tab must be the
        // no-vehicle fragment.
        ScreenTestSupport.signIn(app, "no-car@example.com", null);
        assertTrue(ScreenTestSupport.openVehicleTab() instanceof NoVehicleFragment);
    }
}
