package com.base.bluetooth.dk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.BleSDKInitResult;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.bean.vehicle.VehicleEngine;
import com.base.bluetooth.dk.bean.vehicle.VehicleStatus;
import com.base.bluetooth.dk.callback.listener.BleClientListener;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.client.TSPDigitalKeyClient;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.config.DkConfig;
import com.base.bluetooth.dk.http.response.DkDetaiBean;
import com.base.bluetooth.dk.service.DigtalKeyLocalService;
import com.jallatec.iwallsdk.CipherEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import stubs.ble.VehicleStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VehicleControlTest.VehicleGatt.class)
public class VehicleControlTest {

    private static final String CAR_MAC = "12:34:56:78:9A:BC";
    private static final String SVC = "02362AFF-CF3A-11E1-EFDE-0002A5D5C51B";
    private static VehicleStandIn vehicle;

    /** The vehicle end of the link: what the app writes to a characteristic reaches the stand-in. */
    @Implements(BluetoothGatt.class)
    public static class VehicleGatt extends ShadowBluetoothGatt {
        @Implementation
        @Override
        protected boolean writeCharacteristic(BluetoothGattCharacteristic c) {
            byte[] chunk = c.getValue();
            boolean ok = super.writeCharacteristic(c);
            vehicle.onGattWrite(chunk);
            return ok;
        }
    }

    @After
    public void tearDown() {
        if (vehicle != null) vehicle.close();
    }

    /**
     * The app's init binds the key service; connectVehicle scans, matches the vehicle's broadcast, connects,
     * sets the MTU, enables notifications and runs the handshake (certificate, factors, key); a lock command
     * is then confirmed and the vehicle's status comes back parsed.
     */
    @Test
    public void clientConnectsAuthenticatesAndLocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DigtalKeyLocalService service = Robolectric.buildService(DigtalKeyLocalService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, DigtalKeyLocalService.class),
                new ComponentName(app, DigtalKeyLocalService.class), service.onBind(new Intent()));
        AppInfo info = new AppInfo();
        info.setAppID("app-1");
        info.setLicense("licence-1");
        Object[] init = new Object[1];
        MyApp.getInstance().init(app, info, null, r -> init[0] = r);
        await(() -> init[0] != null);
        assertEquals(BleSDKInitResult.INIT_SUCCESS, ((BleSDKInitResult) init[0]).getCode());

        // the key the server issued for this user and vehicle; a certificate and key for the phone (the vehicle's, for brevity)
        String vin = new String(BleServerParams.VIN, DfCfg.CHARSET_DEF);
        CipherEngine engine = CipherEngine.newInstance(2);
        FactorEngine.initBleCertKey();
        engine.importCert("user-1", engine.exportCert(BleServerParams.BLE_CERT_ID_NAME));
        engine.writeFile("prikey:user-1", BleServerParams.priKeyCertV);
        DkDetaiBean key = new DkDetaiBean();
        key.setId("0102030405060708");
        key.setVin(vin);
        key.setTemId("tem-1");
        key.setDigitalKey(Base64.encodeToString(new byte[300], Base64.NO_WRAP));
        DkConfig.getInstance().addDkBean("user-1" + vin, key);
        TSPDigitalKeyClient client = TSPDigitalKeyClient.getInstance();
        client.setUserId("user-1");
        client.setVehicleParam(vin, "tem-1");

        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        byte[][] status = new byte[1][];
        client.setListener("test", new Listener(events, status));

        // the vehicle advertises and serves the key's GATT service
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice car = adapter.getRemoteDevice(CAR_MAC);
        shadowOf(car).setGattConnectionInterceptor(gatt -> serve(gatt));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(car, ScanRecord.parseFromBytes(VehicleStandIn.advertising()), -50, 0));

        client.connectVehicle();
        await(() -> !events.isEmpty());
        assertEquals("[connected]", events.toString());

        client.sendControlCmd((byte) 1);
        await(() -> status[0] != null);
        VehicleStatus parsed = new VehicleEngine().getVehicleStatus(status[0]);
        assertEquals(2, parsed.getLockStatus().getFrontLeft());
    }

    private static void serve(BluetoothGatt gatt) {
        BluetoothGattService s = new BluetoothGattService(UUID.fromString(SVC), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic[] notify = new BluetoothGattCharacteristic[2];
        for (int i = 0; i < 2; i++) {
            s.addCharacteristic(new BluetoothGattCharacteristic(uuid(0x10 + 2 * i),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            notify[i] = new BluetoothGattCharacteristic(uuid(0x11 + 2 * i), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            notify[i].addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            s.addCharacteristic(notify[i]);
        }
        ShadowBluetoothGatt sg = shadowOf(gatt);
        sg.addDiscoverableService(s);
        sg.allowCharacteristicNotification(notify[0]);
        sg.allowCharacteristicNotification(notify[1]);
        byte[] can = new byte[14];
        can[1] = (byte) 0xAA;   // four door locks locked (2)
        BleServerParams.canData = can;
        vehicle = new VehicleStandIn(CAR_MAC, 240, (chn, frame) ->
                sg.getGattCallback().onCharacteristicChanged(gatt, notify[chn], frame));
        gatt.connect();
    }

    private static UUID uuid(int n) {
        return UUID.fromString(String.format("02362A%02X-CF3A-11E1-EFDE-0002A5D5C51B", n));
    }

    private interface Cond {
        boolean met();
    }

    private static void await(Cond cond) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.met(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    private static final class Listener extends BleClientListener {
        final BlockingQueue<String> events;
        final byte[][] status;

        Listener(BlockingQueue<String> events, byte[][] status) {
            this.events = events;
            this.status = status;
        }

        public void onConnectSuccess(String mac, int code) { events.add("connected"); }
        public void onConnectFail(int code, String msg) { events.add("fail " + code + " " + msg); }
        public void onCarControlExecuted(byte[] s) { status[0] = s; }
        public void onVehicleStatusUpdate(byte[] s) { }
        public void onRpaChallenge(byte s) { }
        public void onRpaSync(byte[] t) { }
        public void onRpaStatus(byte s, boolean f) { }
        public void onCarControlSendResult(boolean succ) { }
        public void onSendTimeout() { events.add("timeout"); }
        public void onSendSuccess(int instId) { }
        public void onError(int code, byte[] err) { events.add("error " + code); }
        public void onCustResp(int cmdId, int code, byte[] r) { }
        public void onDisConnected(int code) { events.add("disconnected " + code); }
    }
}
