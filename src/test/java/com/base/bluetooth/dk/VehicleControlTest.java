package com.base.bluetooth.dk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.Request.VehicleControlPayload;
import com.base.bluetooth.dk.bean.vehicle.VehicleEngine;
import com.base.bluetooth.dk.bean.vehicle.VehicleStatus;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.constant.ChnType;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.linkMgr.DKIdentityAttr;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.dk.messageTask.MessageTask;
import com.base.bluetooth.dk.service.DkContext;
import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.fastble.common.BleDevice;
import com.jallatec.iwallsdk.CipherEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import messaging.handler.AckHandler;
import messaging.handler.CmdHandler;
import messaging.handler.ConHandler;
import messaging.handler.NonHandler;
import messaging.handler.ReqHandler;
import messaging.handler.RspHandler;
import stubs.ble.VehicleStandIn;

@RunWith(RobolectricTestRunner.class)
public class VehicleControlTest {

    private static final String MAC = "12:34:56:78:9A:BC";
    private VehicleStandIn vehicle;
    private MessageTask task;


    private final BlockingQueue<EventEntity> events = new LinkedBlockingQueue<>();
    private final BlockingQueue<MessageEntity> confirmed = new LinkedBlockingQueue<>();
    private HandlerThread appThread;

    /** The client's message task and the vehicle stand-in, each writing to the other. */
    private void wire() {
        appThread = new HandlerThread("app");
        appThread.start();
        Handler appHandler = new Handler(appThread.getLooper(), msg -> events.add((EventEntity) msg.obj));
        vehicle = new VehicleStandIn(MAC, 20, (chn, frame) -> task.handleReceived(MAC, chn, frame));
        task = new MessageTask(appHandler, Arrays.asList(new AckHandler(), new CmdHandler(), new ConHandler(),
                new NonHandler(), new ReqHandler(), new RspHandler()), new MsgCallBack() {
            public void send(MessageEntity t, byte[] frame) { vehicle.onWrite(frame); }
            public void sendAck(MessageEntity t, byte[] req, byte[] ack) { }
            public void sendMiss(MessageEntity t, byte[] req, byte[] ack) { }
            public void sendSucc(MessageEntity t) { confirmed.add(t); }
            public void resend(MessageEntity t, byte[] frame) { }
            public void decodeFail(short parserId) { }
            public void sendTimeout(MessageEntity t) { }
        });
    }

    private EventEntity awaitEvent(int evtId) throws InterruptedException {
        for (EventEntity e; (e = events.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (e.getEvtID() == evtId) return e;
        }
        return null;
    }

    private static DynParam link(String dkId) {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        DynParam link = new DynParam(dkId);
        link.setBleDevice(new BleDevice(bm.getAdapter().getRemoteDevice(MAC)));
        link.setProtocolVer((byte) 1);
        link.initNseq((short) 100);
        return link;
    }

    @After
    public void tearDown() {
        if (task != null) task.reset();
        if (vehicle != null) vehicle.close();
        if (appThread != null) appThread.quitSafely();
        DynLinkMgr.getInstance().removeAll();
    }

    /** A control command packed by the client is confirmed by the vehicle, whose status comes back parsed. */
    @Test
    public void controlCommandComesBackAsVehicleStatus() throws Exception {
        // both ends hold the session key the factor exchange gives (ECDH over the two factors)
        KeyPair app = ecKeyPair(), car = ecKeyPair();
        byte[] appKey = FactorEngine.genSKey(2, app.getPrivate(), factor(car));
        byte[] carKey = FactorEngine.genSKey(2, car.getPrivate(), factor(app));
        BleServerParams.sKey = BytesUtil.cutbytes(carKey, 0, 16);
        BleServerParams.ivgcm = BytesUtil.cutbytes(carKey, 32, 12);
        byte[] can = new byte[14];
        can[0] = 0x55;          // four doors closed (1)
        can[1] = (byte) 0xAA;   // four door locks locked (2)
        BleServerParams.canData = can;

        DkContext.set(RuntimeEnvironment.getApplication());
        DynParam link = link("dk-1");
        link.setsKey(BytesUtil.cutbytes(appKey, 0, 16));
        link.setIvParams(BytesUtil.cutbytes(appKey, 32, 12));
        DynLinkMgr.getInstance().addDynDK(link);

        wire();

        VehicleControlPayload lock = new VehicleControlPayload();
        lock.setmControlType((byte) 1);
        lock.setData(new byte[]{0});
        task.enqueue(new MessageEntity(MAC, ChnType.UUID1, CmdType.CMD_A2V_CONTROL, lock, InstType.REQ, false));

        MessageEntity sent = confirmed.poll(5, TimeUnit.SECONDS);
        assertNotNull("vehicle did not confirm the command", sent);
        assertEquals(CmdType.CMD_A2V_CONTROL, sent.getCmdId());
        EventEntity status = awaitEvent(3);
        assertNotNull("no vehicle status came back", status);
        VehicleStatus parsed = new VehicleEngine().getVehicleStatus(status.getContent());
        assertEquals(1, parsed.getDoorStatus().getFrontLeft());
        assertEquals(2, parsed.getLockStatus().getFrontLeft());
        assertEquals(2, parsed.getLockStatus().getRearRight());
    }


    /** The factor exchange: the vehicle checks the app's factor and answers its own, signed; both ends then hold one session key. */
    @Test
    public void factorExchangeGivesBothEndsOneSessionKey() throws Exception {
        AppInfo info = new AppInfo();
        info.setAppID("app-1");
        info.setLicense("licence-1");
        MyApp.getInstance().initRemote(RuntimeEnvironment.getApplication(), info, false, null);
        DkContext.set(RuntimeEnvironment.getApplication());
        String vin = "LVIN0000000000001";
        CipherEngine engine = CipherEngine.newInstance(2);
        FactorEngine.initBleCertKey();                                   // the vehicle's certificate and factor keys
        assertNotNull(engine.genCsr("cert-app"));                        // the phone's certificate key
        assertTrue(engine.importCert(vin, engine.exportCert(BleServerParams.BLE_CERT_ID_NAME)));  // as VehicleCertParser keeps it
        DKIdentityAttr attr = new DKIdentityAttr("dk-2", "tem-1", "key", vin);
        attr.setCertOUrl("cert-app");
        attr.setCertVUrl(vin);
        NativeDkMgr.getInstance().addDigitalKey("dk-2", attr);
        DynLinkMgr.getInstance().addDynDK(link("dk-2"));
        BleServerParams.sKey = null;
        wire();

        task.enqueue(new MessageEntity(MAC, ChnType.UUID1, CmdType.CMD_A2V_SEND_APP_FACTOR, null, InstType.REQ, false));

        assertNotNull("the vehicle's factor was not accepted", awaitEvent(38));
        DynParam agreed = DynLinkMgr.getInstance().getDkParamByMac(MAC);
        assertNotNull(BleServerParams.sKey);
        assertArrayEquals(BleServerParams.sKey, agreed.getsKey());
        assertArrayEquals(BleServerParams.ivgcm, agreed.getIvParams());
    }

    static KeyPair ecKeyPair() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        return g.generateKeyPair();
    }

    /** A factor as the protocol carries it: the public key's X||Y. */
    static byte[] factor(KeyPair kp) {
        ECPublicKey k = (ECPublicKey) kp.getPublic();
        return BytesUtil.byteMerger(BytesUtil.trimLast32(k.getW().getAffineX().toByteArray()),
                BytesUtil.trimLast32(k.getW().getAffineY().toByteArray()));
    }
}
