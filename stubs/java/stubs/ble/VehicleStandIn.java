package stubs.ble;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.base.bluetooth.dk.BleSimulator.BleCmdDispatcher;
import com.base.bluetooth.dk.BleSimulator.BleDataPacker;
import com.base.bluetooth.dk.BleSimulator.BleDataParser;
import com.base.bluetooth.dk.BleSimulator.BleServerConfig;
import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BroadCastPacket;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.dk.constant.ChnType;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

import javax.security.auth.x500.X500Principal;

import stubs.server.DigitalKeyRoutes;

/**
 * Stand-in for the vehicle (a device, not rebuilt). It holds a certificate the key PKI stand-in issued,
 * advertises the record the SDK's BleHandler
 * builds for a vehicle, derives the connect key on a new link, joins the chunks the app writes to its GATT
 * characteristics into frames, checks and parses them with the SDK's own BleDataParser (BleCmdDispatcher decides
 * the next step) and answers with frames built by the SDK's own BleDataPacker, sent back through
 * {@link Link} as notifications. After confirming a control command it reports its status
 * (BleServerParams.canData, with the door locks the command set), as a vehicle does once the command
 * has run. It computes nothing else of a vehicle's behaviour.
 */
public final class VehicleStandIn {

    /** Where the vehicle's notifications go (the app's side of the link). */
    public interface Link {
        void notify(int chnIdx, byte[] frame);
    }

    private final String appMac;
    private final int mtu;
    private final Link link;
    private final HandlerThread thread = new HandlerThread("vehicle-stand-in");
    private final Handler handler;

    public VehicleStandIn(String appMac, int mtu, Link link) {
        this.appMac = appMac;
        this.mtu = mtu;
        this.link = link;
        thread.start();
        handler = new Handler(thread.getLooper(), this::step);
        BleCmdDispatcher.getInstance().setmHandler(handler).setCurCmd(CmdType.CMD_INVALID);
        // its certificate, issued once by the key PKI (as at the vehicle's production), and its factor keys
        CipherEngine engine = CipherEngine.newInstance(2);
        if (!engine.certsVerifyOffline(engine.exportCert(BleServerParams.BLE_CERT_ID_NAME)) || BleServerParams.priKeyCertV == null) {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                g.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair cert = g.generateKeyPair();
                engine.importCert(BleServerParams.BLE_CERT_ID_NAME, DigitalKeyRoutes.certify(
                        new X500Principal("CN=" + new String(BleServerParams.VIN, DfCfg.CHARSET_DEF)), cert.getPublic()).getEncoded());
                BleServerParams.priKeyCertV = cert.getPrivate().getEncoded();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        FactorEngine.initBleCertKey();
        // a new link: the connect key, derived as the vehicle's BleServerManager does on a connection
        BleServerParams.connectKey = FactorEngine.genConnectkey(BleServerParams.VIN, BleServerParams.BROADCAST_RND);
    }

    /**
     * The vehicle's advertising record as its BleHandler builds it: one manufacturer field (id 0x01FE)
     * carrying the SDK's BroadCastPacket after its first two bytes.
     */
    public static byte[] advertising() {
        BroadCastPacket bp = new BroadCastPacket();
        bp.setVersion(BleServerConfig.getInstance().getVersion());
        bp.setVin2bytes(BytesUtil.cutbytes(BleServerParams.VIN, BleServerParams.VIN.length - 2, 2));
        bp.setCryptedId(new FactorEngine().genCrptedId(BleServerParams.VIN, BleServerParams.BROADCAST_RND));
        return BytesUtil.byteMerger(new byte[]{21, (byte) 0xFF, (byte) 0xFE, 0x01}, BytesUtil.cutbytes(bp.toBin(), 2, 18));
    }

    private byte[] rev;
    private int revLen;

    /**
     * One chunk the app wrote to a characteristic: a frame's first chunk starts with its header, later
     * chunks carry a 4-byte chunk header before their bytes. A whole frame goes to {@link #onWrite}.
     */
    public synchronized void onGattWrite(byte[] chunk) {
        if (rev == null) {
            MessageHeader header = new MessageHeader(chunk);
            if (header.getMagicNumber() != -2) return;
            rev = new byte[header.getLength()];
            revLen = 0;
            chunk = BytesUtil.cutbytes(chunk, 0, Math.min(chunk.length, rev.length));
        } else {
            chunk = BytesUtil.cutbytes(chunk, 4, Math.min(chunk.length - 4, rev.length - revLen));
        }
        System.arraycopy(chunk, 0, rev, revLen, chunk.length);
        revLen += chunk.length;
        if (revLen == rev.length) {
            byte[] frame = rev;
            rev = null;
            onWrite(frame);
        }
    }

    /** A whole frame the app wrote; the parse result (an ErrCode) is returned. */
    public short onWrite(byte[] frame) {
        // the dispatcher is one per process, and the phone's own simulator (BleHandler) takes it when it starts
        BleCmdDispatcher.getInstance().setmHandler(handler);
        return BleDataParser.dataParser(appMac, mtu, frame);
    }

    public Handler getHandler() {
        return handler;
    }

    public void close() {
        thread.quitSafely();
    }

    private boolean step(Message msg) {
        EventEntity entity = (EventEntity) msg.obj;
        switch (msg.what) {
            case 74: // ACK of a CON command, on the channel it came in on
                send(entity.getChnIdx(), BleDataPacker.dataPacker(CmdType.CMD_A2V_INST_ACK, entity));
                break;
            case 44:
                send(ChnType.UUID2.getIdx(), BleDataPacker.dataPacker(CmdType.CMD_V2A_CUST_RESP, entity));
                break;
            case 46:
            case 47:
            case 66: {
                CmdType type = CmdType.fromVal(entity.getCmdID());
                send(ChnType.UUID1.getIdx(), BleDataPacker.dataPacker(type, entity));
                if (type == CmdType.CMD_V2A_CMD_RECEIVED && entity.getCode() == ErrCode.EEC_succ.getCode()) {
                    handler.obtainMessage(66, new EventEntity(appMac, CmdType.CMD_V2A_RESULT.getVal(), entity.getCode(), null)).sendToTarget();
                }
                // a refused key ends the session: the app goes on in plain, as it encrypts only once authenticated
                if (type == CmdType.CMD_V2A_DK_VERIFY_STATUS && entity.getCode() != ErrCode.EEC_succ.getCode()) {
                    BleServerParams.sKey = null;
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    private void send(int chnIdx, byte[] frame) {
        if (frame != null) link.notify(chnIdx, frame);
    }
}
