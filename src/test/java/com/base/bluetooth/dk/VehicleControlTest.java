package com.base.bluetooth.dk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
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
import com.base.bluetooth.application.InitStatusMgr;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.BleSimulator.BleHandler;
import com.base.bluetooth.dk.BleSimulator.advertiser.BleServerManager;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.bean.payload.Request.CustomPayload;
import com.base.bluetooth.dk.bean.vehicle.LockStatus;
import com.base.bluetooth.dk.bean.vehicle.VehicleEngine;
import com.base.bluetooth.dk.callback.listener.BleClientListener;
import com.base.bluetooth.dk.callback.listener.BleServerListener;
import com.base.bluetooth.dk.client.TSPDigitalKeyClient;
import com.base.bluetooth.dk.client.TSPDigitalKeyService;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.http.interfaces.OnDkListener;
import com.base.bluetooth.dk.service.DigtalKeyLocalService;
import com.base.bluetooth.dk.service.DigtalKeyService;
import com.base.bluetooth.helper.iwall.DataCrc;
import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.fastble.exception.BleException;
import com.jallatec.iwallsdk.CipherEngine;
import com.privalix.android.digitalkey.DigitalKeyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothGattServer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import stubs.ble.VehicleStandIn;
import stubs.server.StandInServer;

/**
 * The digital key behind the licence check (the state a successful start leaves, then the client bound
 * to the key service as the start goes on), through the app's DigitalKeyManager: the phone's certificate
 * comes from the key PKI, the owner key is made on the key service, and the vehicle checks both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VehicleControlTest.VehicleGatt.class, VehicleControlTest.SimulatorGattServer.class})
public class VehicleControlTest {

    private static final String CAR_MAC = "12:34:56:78:9A:BC";
    // This is the primary service of both GATT layouts; it is the same UUID that uuid(0xFF)
    // yields.
    private static final String SVC = "02362AFF-CF3A-11E1-EFDE-0002A5D5C51B";
    // The VIN is decoded from the simulator's parameter bytes with the SDK's default charset;
    // setUserInfo and setVehicleParam take this same VIN.
    private static final String VIN = new String(BleServerParams.VIN, DfCfg.CHARSET_DEF);
    // It is static because the static shadow VehicleGatt and serve both reach it. serve closes it
    // and replaces it on each GATT connect, and tearDown closes it.
    private static VehicleStandIn vehicle;

    // Only makeKey sets this field, so keyMaterialFor, which reads the field's dk.keys collection,
    // works only after makeKey has run.
    private StandInServer server;
    // Listener fills this queue, and the tests compare its toString, for example "[connected]" or
    // "[fail 10017 ..., disconnected 0]".
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    // This one-slot holder lets Listener hand back the bytes of an executed control; the slot
    // stays null until onCarControlExecuted fires.
    private final byte[][] status = new byte[1][];
    private final DigitalKeyManager keys = new DigitalKeyManager();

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

    /** The simulator's GATT server: notes the characteristic of each notification it sends. */
    @Implements(BluetoothGattServer.class)
    public static class SimulatorGattServer extends ShadowBluetoothGattServer {
        /**
         * The list is static, so it is shared across tests;
         * theSimulatorAnswersOnTheChannelTheRequestCameIn clears it first and then checks its
         * order.
         */
        static final List<UUID> notified = new ArrayList<>();
        @RealObject BluetoothGattServer real;

        @Implementation
        protected boolean notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic c, boolean confirm) {
            notified.add(c.getUuid());
            // The @Direct reflector call runs the framework's method instead of re-entering this
            // shadow, so the notification still goes out after being recorded.
            return reflector(ServerReflector.class, real).notifyCharacteristicChanged(device, c, confirm);
        }
    }

    // SimulatorGattServer alone uses this reflector, to forward notifyCharacteristicChanged past
    // itself.
    @ForType(BluetoothGattServer.class)
    interface ServerReflector {
        @Direct
        boolean notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic c, boolean confirm);
    }

    @After
    public void tearDown() {
        if (vehicle != null) vehicle.close();
    }

    /**
     * The key made for this vehicle: shown with another vehicle's key material it is refused (the vehicle
     * answers its own code); with its own it connects (certificates and key checked), a lock comes back
     * as four locked doors, a control type the vehicle does not know is refused, and the vehicle answers
     * the disconnect so the SDK calls back.
     */
    @Test
    public void keyMadeOnTheServiceLocksTheVehicle() throws Exception {
        // makeKey returns the key id, which the cipher engine uses below as the name of the file
        // holding this key's material.
        String keyId = makeKey();
        CipherEngine engine = CipherEngine.newInstance(2);
        // The phone's own key material is saved here so that it can be written back for the second
        // connect.
        byte[] own = engine.readFile(keyId);
        // The stored key is overwritten with material the service issued for another VIN, so the
        // first connect presents a key that does not match.
        engine.writeFile(keyId, keyMaterialFor("LVOTHERVEHICLE001"));
        keys.connectVehicle2();
        await(() -> !events.isEmpty());
        // Two events are awaited because the failure is followed by the disconnect notice, and
        // both must be in the queue before the comparison.
        await(() -> events.size() > 1);
        // The failure message carries 10017 with the DKVerify return, which is the vehicle's
        // EEC_dkNotMatchV code, and the disconnect reports 0.
        assertEquals("[fail 10017 DKVerify ret: " + ErrCode.EEC_dkNotMatchV.getCode() + ", disconnected 0]", events.toString());

        // After the own material is restored, events are cleared so that only the second attempt's
        // events are compared.
        engine.writeFile(keyId, own);
        events.clear();
        keys.connectVehicle2();
        await(() -> !events.isEmpty());
        assertEquals("[connected]", events.toString());
        // The vehicle state moves to 1 through the main looper, so it is polled rather than read
        // once.
        await(() -> keys.getVehicleState().getValue() == 1);

        // Control type 2 is the lock this test describes; the vehicle's answer arrives through
        // onCarControlExecuted into status.
        TSPDigitalKeyClient.getInstance().sendControlCmd((byte) 2);
        await(() -> status[0] != null);
        LockStatus locks = new VehicleEngine().getVehicleStatus(status[0]).getLockStatus();
        // Each of the four LockStatus getters returns 2 here, so the concatenation reads "2222".
        assertEquals("2222", "" + locks.getFrontLeft() + locks.getFrontRight() + locks.getRearLeft() + locks.getRearRight());
        events.clear();
        TSPDigitalKeyClient.getInstance().sendControlCmd((byte) 0x6E);
        await(() -> !events.isEmpty());
        // Listener records a send result only when it is false, so the single event shows that the
        // vehicle refused type 0x6E.
        assertEquals("[sent false]", events.toString());

        keys.disconnect();
        // hasAutoKey turns false only after the vehicle answers the disconnect, so the test waits
        // for that before checking that the state is 0.
        await(() -> !keys.hasAutoKey());
        assertFalse(keys.hasAutoKey());
        assertEquals(Integer.valueOf(0), keys.getVehicleState().getValue());
    }

    /** Either key service, started by an intent without the notification's remote views, comes up. */
    @Test
    public void aKeyServiceStartsWithoutRemoteViews() {
        // A bare Intent carries no extras; startCommand passes flags 0 and start id 1, and destroy
        // then ends the service.
        Robolectric.buildService(DigtalKeyLocalService.class, new Intent()).create().startCommand(0, 1).destroy();
        Robolectric.buildService(DigtalKeyService.class, new Intent()).create().startCommand(0, 1).destroy();
    }

    /**
     * The SDK's own vehicle simulator: a phone's write that comes in as the simulator's reply to it ends
     * still reaches the simulator once the reply is done.
     */
    @Test
    public void theSimulatorHearsAWriteThatComesInAsItsReplyEnds() throws Exception {
        BlockingQueue<String> log = new LinkedBlockingQueue<>();
        BluetoothDevice phone = startSimulatorWithPhone(log);
        BleHandler simulator = BleHandler.getInstance();
        // The simulator's private GATT server is read through reflection so that its shadow can
        // fire the callbacks that a real phone would cause.
        BluetoothGattServer server = ReflectionHelpers.getField(BleServerManager.getInstance(), "mBluetoothGattServer");

        // The test data goes out as one notification that is still waiting for its sent callback,
        // which the next line delivers.
        simulator.sendTestData(new byte[]{1, 2, 3});
        // the reply's one notification is sent, and the phone writes before the main thread takes either up
        shadowOf(server).getGattServerCallback().onNotificationSent(phone, BluetoothGatt.GATT_SUCCESS);
        // The write arrives on uuid(0x10), the first write characteristic, which the simulator
        // logs as UUID 0.
        shadowOf(server).notifyOnCharacteristicWriteRequest(phone, 1,
                server.getService(UUID.fromString(SVC)).getCharacteristic(uuid(0x10)), false, false, 0, new byte[]{4, 5});
        // The log line gives the length of 2 and the bytes 4, 5 in hex, which shows that the write
        // arriving during the reply was not lost.
        await(() -> log.contains("REV UUID 0 (len : 2) \n  0405"));
        // BleHandler is a singleton, so the listener is cleared here to stop this test's log from
        // collecting later tests' messages.
        simulator.setMsgListner(null);

        // log.toString() is the failure message, so a failed assertion prints the whole log.
        assertTrue(log.toString(), log.contains("Send Success !"));
        assertTrue(log.toString(), log.contains("REV UUID 0 (len : 2) \n  0405"));
    }

    /**
     * The SDK's own vehicle simulator: its answer to a custom request written on the second channel,
     * sealed with the session key and so longer than one 20-byte packet, goes out wholly on that
     * channel's notify characteristic.
     */
    @Test
    public void theSimulatorAnswersOnTheChannelTheRequestCameIn() throws Exception {
        BlockingQueue<String> log = new LinkedBlockingQueue<>();
        BluetoothDevice phone = startSimulatorWithPhone(log);
        BleHandler simulator = BleHandler.getInstance();
        BluetoothGattServer server = ReflectionHelpers.getField(BleServerManager.getInstance(), "mBluetoothGattServer");
        // The notification list is static and may hold UUIDs from an earlier test, so it is
        // cleared before this test counts.
        SimulatorGattServer.notified.clear();

        // the session key as the factor exchange leaves it
        byte[] sKey = BleServerParams.sKey, iv = BleServerParams.ivgcm;
        // A fresh 16-byte key and 12-byte IV replace the session values, and the request below is
        // sealed with the same pair; the finally block puts the old values back.
        BleServerParams.sKey = new byte[16];
        BleServerParams.ivgcm = new byte[12];
        try {
            CustomPayload request = new CustomPayload(new byte[]{0, 1}, new byte[4]);
            request.setType((byte) 1);
            request.setData(new byte[]{1});
            // The payload is sealed with GCM/NoPadding under the session key, which makes the
            // frame longer than one 20-byte packet.
            byte[] body = CipherEngine.newInstance(2).symmEncrypt(request.toBin(), BleServerParams.sKey, BleServerParams.ivgcm, "GCM/NoPadding");
            MessageHeader header = new MessageHeader(CmdType.CMD_A2V_CUST_REQ.getVal());
            // The length counts the header, the sealed body and 2 bytes for the CRC.
            header.setLength((short) (header.getHeaderLen() + body.length + 2));
            // The frame is the header, then the body, then a CRC-16 computed over header and body
            // only.
            byte[] frame = BytesUtil.byteMerger(header.toBin(), body, DataCrc.getCrc16(BytesUtil.byteMerger(header.toBin(), body)));
            // written in 20-byte packets, the second behind its segment head (1 of 1)
            BluetoothGattCharacteristic write2 = server.getService(UUID.fromString(SVC)).getCharacteristic(uuid(0x12));
            // The write goes to uuid(0x12), the second write characteristic; the first packet
            // carries the frame's first 20 bytes unchanged.
            shadowOf(server).notifyOnCharacteristicWriteRequest(phone, 1, write2, false, false, 0, BytesUtil.cutbytes(frame, 0, 20));
            shadowOf(server).notifyOnCharacteristicWriteRequest(phone, 2, write2, false, false, 0,
                    BytesUtil.byteMerger(new byte[]{0, 1, 0, 1}, BytesUtil.cutbytes(frame, 20)));
            // Each notification is acknowledged with onNotificationSent before the next one is
            // awaited, because the simulator sends the next packet only after that callback.
            await(() -> SimulatorGattServer.notified.size() == 1);
            shadowOf(server).getGattServerCallback().onNotificationSent(phone, BluetoothGatt.GATT_SUCCESS);
            await(() -> SimulatorGattServer.notified.size() == 2);
            shadowOf(server).getGattServerCallback().onNotificationSent(phone, BluetoothGatt.GATT_SUCCESS);
            await(() -> log.contains("Send Success !"));
        } finally {
            BleServerParams.sKey = sKey;
            BleServerParams.ivgcm = iv;
            simulator.setMsgListner(null);
        }

        assertTrue(log.toString(), log.contains("Send Success !"));
        // Both packets went out on uuid(0x13), the notify characteristic of the second channel,
        // where the request came in.
        assertEquals(Arrays.asList(uuid(0x13), uuid(0x13)), SimulatorGattServer.notified);
    }

    /** Starts the SDK's vehicle simulator with its log going to {@code log}; a phone connects to it. */
    private static BluetoothDevice startSimulatorWithPhone(BlockingQueue<String> log) {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK's context field is set as behindTheLicenceCheck does, since no licensed start
        // runs in these tests.
        ReflectionHelpers.setField(MyApp.getInstance(), "context", app);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The adapter is enabled before the simulator starts, because the simulator takes its GATT
        // server from this adapter's Bluetooth manager.
        shadowOf(adapter).setEnabled(true);
        BleHandler.getInstance().setMsgListner(new BleServerListener() {
            public void logging(String msg) { log.add(msg); }
            public void onStartBroadCast() { }
            public void onBroadCastSucc() { }
            public void onBroadCastFail(int code) { }
            public void onStopBroadCast() { }
            public void onSendSuccess() { }
            public void onSendFail(BleException exception) { }
            public void onReceiveFail(BleException exception) { }
            public void onConnectSuccess(BluetoothDevice device, int status) { }
            public void onConnectFail(BluetoothDevice device, BleException exception) { }
        });
        BleHandler.getInstance().startVehicleSimulator();
        BluetoothGattServer server = ReflectionHelpers.getField(BleServerManager.getInstance(), "mBluetoothGattServer");
        BluetoothDevice phone = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(server).notifyConnection(phone);
        // Idling the main looper lets the connection callback run before the phone is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return phone;
    }

    /** The key material the service issues for another vehicle. */
    private byte[] keyMaterialFor(String vin) throws Exception {
        Object[] made = new Object[1];
        // The result code is not checked; the method waits only for an answer and then looks the
        // key up in the store.
        TSPDigitalKeyService.getInstance().createOwnerKey(vin, "tem-1", "1", new OnDkListener() {
            public void onSuccess(int code, String desc, Object data) { made[0] = code; }
            public void onError(int code, String desc) { made[0] = code; }
        });
        await(() -> made[0] != null);
        // The first stored key with this VIN is taken; get() throws if the service stored none,
        // which fails the test.
        Map<String, Object> key = server.collection("dk.keys").stream().filter(k -> vin.equals(k.get("vin"))).findFirst().get();
        return Base64.decode((String) key.get("digitalKey"), Base64.DEFAULT);
    }

    /** Starts behind the licence check, gets the phone's certificate and the owner key; the vehicle advertises. */
    private String makeKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        // The store is cleared so that keys left by earlier tests cannot match a VIN lookup.
        server.store.clear();
        KeyServiceTest.behindTheLicenceCheck(app, server);
        DigtalKeyLocalService service = Robolectric.buildService(DigtalKeyLocalService.class).create().get();
        // The binder is registered so that a bindService for DigtalKeyLocalService receives this
        // instance's onBind binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, DigtalKeyLocalService.class),
                new ComponentName(app, DigtalKeyLocalService.class), service.onBind(new Intent()));
        // as MyApp.init goes on past the check: the key service may start again, the client binds it
        InitStatusMgr.getInstance(app).setActiveStop(false);
        Object[] init = new Object[1];
        TSPDigitalKeyClient.getInstance().init(r -> init[0] = r, null, new AppInfo());
        await(() -> init[0] != null);
        // The init result is checked for INIT_SUCCESS before the user and vehicle are set on both
        // the manager and the client.
        assertEquals(BleSDKInitResult.INIT_SUCCESS, ((BleSDKInitResult) init[0]).getCode());
        keys.setUserInfo("user-1", VIN, "tem-1");
        TSPDigitalKeyClient.getInstance().setUserId("user-1");
        TSPDigitalKeyClient.getInstance().setVehicleParam(VIN, "tem-1");
        keys.bindListener("app", new DigitalKeyManager.ConnectionListener() {
            public void onConnected() { }
            public void onDisconnected() { }
            public void onConnectFailed() { }
        });
        // Listener is registered under the name "test"; it feeds events and status for the whole
        // test.
        TSPDigitalKeyClient.getInstance().setListener("test", new Listener(events, status));

        Object[] cert = new Object[1];
        keys.requestAppCert(new Result(cert));
        await(() -> cert[0] != null);
        // The certificate callback's value is the service's success code, 1000, as in
        // KeyServiceTest.
        assertEquals(1000, cert[0]);
        Object[] key = new Object[1];
        keys.startAutoDigitalKey(new Result(key));
        await(() -> key[0] != null);
        // The key callback's value is the key id that makeKey returns.
        assertTrue(keys.hasAutoKey());

        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice car = adapter.getRemoteDevice(CAR_MAC);
        shadowOf(car).setGattConnectionInterceptor(gatt -> serve(gatt));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(car, ScanRecord.parseFromBytes(VehicleStandIn.advertising()), -50, 0));
        return (String) key[0];
    }

    private static void serve(BluetoothGatt gatt) {
        BluetoothGattService s = new BluetoothGattService(UUID.fromString(SVC), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic[] notify = new BluetoothGattCharacteristic[2];
        for (int i = 0; i < 2; i++) {
            // Channel i has write characteristic 0x10 + 2i and notify characteristic 0x11 + 2i, so
            // channel 0 is 0x10 and 0x11 and channel 1 is 0x12 and 0x13.
            s.addCharacteristic(new BluetoothGattCharacteristic(uuid(0x10 + 2 * i),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            notify[i] = new BluetoothGattCharacteristic(uuid(0x11 + 2 * i), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            // Each notify characteristic gets the standard Client Characteristic Configuration
            // descriptor, 2902, so that the app can enable notifications on it.
            notify[i].addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            s.addCharacteristic(notify[i]);
        }
        ShadowBluetoothGatt sg = shadowOf(gatt);
        sg.addDiscoverableService(s);
        sg.allowCharacteristicNotification(notify[0]);
        sg.allowCharacteristicNotification(notify[1]);
        if (vehicle != null) vehicle.close();
        vehicle = new VehicleStandIn(CAR_MAC, 240, (chn, frame) ->
                sg.getGattCallback().onCharacteristicChanged(gatt, notify[chn], frame));
        gatt.connect();
    }

    private static UUID uuid(int n) {
        // As an example, uuid(0x13) gives "02362A13-CF3A-11E1-EFDE-0002A5D5C51B".
        return UUID.fromString(String.format("02362A%02X-CF3A-11E1-EFDE-0002A5D5C51B", n));
    }

    private interface Cond {
        boolean met();
    }

    private static void await(Cond cond) throws InterruptedException {
        // The loop makes at most 200 tries, each sleeping 25 ms and advancing the looper by 20 ms;
        // it returns silently when the condition never holds, so the caller's assertion reports
        // the failure.
        for (int i = 0; i < 200 && !cond.met(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** A DigitalKeyManager result: the value on success, the status on failure. */
    private static final class Result implements DigitalKeyManager.DigitalKeyCallback {
        final Object[] out;

        Result(Object[] out) {
            this.out = out;
        }

        public void onSuccess(Object result) { out[0] = result; }
        /**
         * A failure is stored as the text "status message", so a waiting caller sees it as a
         * non-null value that fails the assertion.
         */
        public void onFailure(int status, String message) { out[0] = status + " " + message; }
        public void onError(String errorMsg) { out[0] = errorMsg; }
    }

    private static final class Listener extends BleClientListener {
        final BlockingQueue<String> events;
        final byte[][] status;

        Listener(BlockingQueue<String> events, byte[][] status) {
            this.events = events;
            this.status = status;
        }

        public void onConnectSuccess(String mac, int code) { events.add("connected"); }
        /**
         * The "fail code msg" format is what keyMadeOnTheServiceLocksTheVehicle compares against.
         */
        public void onConnectFail(int code, String msg) { events.add("fail " + code + " " + msg); }
        public void onCarControlExecuted(byte[] s) { status[0] = s; }
        public void onVehicleStatusUpdate(byte[] s) { }
        public void onRpaChallenge(byte s) { }
        public void onRpaSync(byte[] t) { }
        public void onRpaStatus(byte s, boolean f) { }
        /**
         * Only a false result is recorded, so a successful send adds nothing to events.
         */
        public void onCarControlSendResult(boolean succ) { if (!succ) events.add("sent false"); }
        public void onSendTimeout() { events.add("timeout"); }
        public void onSendSuccess(int instId) { }
        public void onError(int code, byte[] err) { events.add("error " + code); }
        public void onCustResp(int cmdId, int code, byte[] r) { }
        public void onDisConnected(int code) { events.add("disconnected " + code); }
    }
}
