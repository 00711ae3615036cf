package com.base.bluetooth.dk.BleSimulator;

import android.os.Handler;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.digitalkey.DK4BSRM;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.bean.payload.Request.CustomPayload;
import com.base.bluetooth.dk.bean.payload.Request.DigtalKeyPayload;
import com.base.bluetooth.dk.bean.payload.Request.DkPreSyncPayload;
import com.base.bluetooth.dk.bean.payload.Request.VehicleControlPayload;
import com.base.bluetooth.dk.bean.payload.Response.CertificatePayload;
import com.base.bluetooth.dk.bean.payload.Response.FactorPayload;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.ControlType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.helper.iwall.DataCrc;
import com.base.bluetooth.helper.iwall.DataDigestor;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.TimeUtil;
import com.jallatec.iwallsdk.CipherEngine;

/**
 * The simulated vehicle's command flow: checks each frame the app writes (header, length, CRC) and,
 * for a parsed command, posts the vehicle's next step to BleHandler's handler (66 next command, 74 ACK,
 * 44 custom response, 46 calibration response, 47 debug response). The app's factor gives the
 * vehicle's session key here; the key the app shows is opened with the vehicle's secret key and must
 * name this vehicle and be valid now; a lock or unlock sets the door locks the status then reports.
 */
public class BleCmdDispatcher {

    private static final BleCmdDispatcher INSTANCE = new BleCmdDispatcher();

    private Handler mHandler;
    private volatile CmdType curCmd = CmdType.CMD_INVALID;

    public static BleCmdDispatcher getInstance() {
        return INSTANCE;
    }

    public BleCmdDispatcher setmHandler(Handler handler) {
        mHandler = handler;
        return this;
    }

    /** The command the vehicle sent last. */
    public CmdType getCurCmd() {
        return curCmd;
    }

    public BleCmdDispatcher setCurCmd(CmdType cmd) {
        curCmd = cmd;
        return this;
    }

    /** Checks a frame before it is parsed: magic number and command, declared length, CRC16. */
    public short preParser(MessageHeader header, byte[] frame) {
        if (header.getMagicNumber() != PropField.MAGIC_NUMBER || !CmdType.isDef(header.getCmdId())) {
            return ErrCode.EEC_formatErr.getCode();
        }
        if (frame.length <= header.getHeaderLen() + 2 || header.getLength() != frame.length) {
            return ErrCode.EEC_lenErr.getCode();
        }
        byte[] crc = DataCrc.getCrc16(BytesUtil.cutbytes(frame, 0, frame.length - 2));
        if (crc[0] != frame[frame.length - 2] || crc[1] != frame[frame.length - 1]) {
            return ErrCode.EEC_crcErr.getCode();
        }
        return ErrCode.EEC_succ.getCode();
    }

    /** Posts the vehicle's answer to a parsed app command. */
    public void getNextCmd(String mac, int mtu, short cmdId, BasePayload payload) {
        CmdType cmd = CmdType.fromVal(cmdId);
        short succ = ErrCode.EEC_succ.getCode();
        if (cmd.getType() == InstType.CON) {
            post(EventID.EVENT_MSG_CMD_ACK, new EventEntity(mac, cmdId, succ, null));
        }
        switch (cmd) {
            case CMD_A2V_CONNECT_CONFIRM: // authenticated once the vehicle keeps the app's certificate
                next(mac, CmdType.CMD_V2A_DK_STATUS, CipherEngine.newInstance(2).isCertExist(BleServerParams.MOBILE_CERT_REV)
                        ? ErrCode.EEC_authenticated.getCode() : ErrCode.EEC_notAuthenticated.getCode());
                break;
            case CMD_A2V_SEND_APP_CERT: {
                byte[] cert = ((CertificatePayload) payload).getCert();
                if (CipherEngine.newInstance(2).certsVerifyOffline(cert)
                        && CipherEngine.newInstance(2).importCert(BleServerParams.MOBILE_CERT_REV, cert)) {
                    next(mac, CmdType.CMD_V2A_SEND_VEHICLE_CERT, succ);
                } else {
                    next(mac, CmdType.CMD_V2A_APP_CERT_VERIFY_FAILED, ErrCode.EEC_certVerifyErr.getCode());
                }
                break;
            }
            case CMD_A2V_SEND_APP_FACTOR: {
                FactorPayload factor = (FactorPayload) payload;
                byte[] signed = BytesUtil.byteMerger(factor.getnSeq(), factor.getmTimeStamp(), factor.getFactor());
                byte[] key = BytesUtil.byteEquals(DataDigestor.digest(signed), factor.getDigest())
                        ? FactorEngine.genSKey(2, BleServerParams.priKeyV, factor.getFactor()) : null;
                if (key == null) {
                    next(mac, CmdType.CMD_V2A_PARSE_APP_FACTOR_FAILED, ErrCode.EEC_digestErr.getCode());
                } else {
                    BleServerParams.pubKeyA = factor.getFactor();
                    BleServerParams.sKey = BytesUtil.cutbytes(key, 0, 16);
                    BleServerParams.ivgcm = BytesUtil.cutbytes(key, 32, 12);
                    next(mac, CmdType.CMD_V2A_SEND_VEHICLE_FACTOR, succ);
                }
                break;
            }
            case CMD_A2V_DK_PRE_SYNC:
                next(mac, CmdType.CMD_V2A_DK_PRE_SYNC_RESP, checkKey(((DkPreSyncPayload) payload).getSecretKey()));
                break;
            case CMD_A2V_SEND_DKEY:
                next(mac, CmdType.CMD_V2A_DK_VERIFY_STATUS,
                        checkKey(new DK4BSRM().fromBin(((DigtalKeyPayload) payload).getDigtalkey()).getSecretKey()));
                break;
            case CMD_A2V_CONTROL:
                next(mac, CmdType.CMD_V2A_CMD_RECEIVED, control(((VehicleControlPayload) payload).getmControlType()));
                break;
            case CMD_A2V_RPA_REQ:
                next(mac, CmdType.CMD_V2A_RPA_STATUS, succ);
                break;
            case CMD_A2V_RPA_ANSWER:
                next(mac, CmdType.CMD_V2A_RPA_SYNC, succ);
                break;
            case CMD_A2V_BOND_STATUS_QUERY:
                next(mac, CmdType.CMD_V2A_BOND_STATUS_RESP, succ);
                break;
            case CMD_A2V_BOND_SEED_SYNC:
                next(mac, CmdType.CMD_V2A_BOND_SEED_RESP, succ);
                break;
            case CMD_A2V_CUST_REQ: // answered under the request's own type (0xA0: the app's disconnect)
                post(EventID.EVENT_MSG_CUST_RESP, new EventEntity(mac, ((CustomPayload) payload).getType(), succ, null));
                break;
            case CMD_A2V_CALIB_REQ:
                post(EventID.EVENT_MSG_CALIB_RESP, new EventEntity(mac, CmdType.CMD_V2A_CALIB_RESP.getVal(), succ, null));
                break;
            case CMD_A2V_DEBUG_REQ:
                post(EventID.EVENT_MSG_DEBUG_RESP, new EventEntity(mac, CmdType.CMD_V2A_DEBUG_RESP.getVal(), succ, null));
                break;
            default:
                break;
        }
    }

    /**
     * The vehicle's check of a key's secret, opened with its secret key: the vin it is for (17 bytes),
     * then the start and end of its validity (seconds), must name this vehicle and now.
     */
    private static short checkKey(byte[] secret) {
        byte[] plain = secret == null ? null
                : CipherEngine.newInstance(2).symmDecrypt(secret, BleServerParams.mSecectKey, CipherEngine.cbcIv, "CBC/PKCS7Padding");
        if (plain == null || plain.length < 25) {
            return ErrCode.EEC_dkSecretKeyDeErr.getCode();
        }
        if (!BytesUtil.byteEquals(BytesUtil.cutbytes(plain, 0, 17), BleServerParams.VIN)) {
            return ErrCode.EEC_dkNotMatchV.getCode();
        }
        int now = TimeUtil.getTimeStamp();
        if (now < BytesUtil.bytes2Int(BytesUtil.cutbytes(plain, 17, 4)) || now > BytesUtil.bytes2Int(BytesUtil.cutbytes(plain, 21, 4))) {
            return ErrCode.EEC_dkExpired.getCode();
        }
        return ErrCode.EEC_succ.getCode();
    }

    /** Runs a control command: an unknown type is refused; a lock or unlock sets the four door locks (2 locked, 1 unlocked). */
    private static short control(byte type) {
        if (type < 0 || type >= ControlType.values().length) {
            return ErrCode.EEC_cmdUndefine.getCode();
        }
        if (type == ControlType.LOCK.getCmdType() || type == ControlType.UNLOCK.getCmdType()) {
            byte[] can = BleServerParams.canData.clone();
            can[1] = (byte) (type == ControlType.LOCK.getCmdType() ? 0xAA : 0x55);
            BleServerParams.canData = can;
        }
        return ErrCode.EEC_succ.getCode();
    }

    private void next(String mac, CmdType answer, short code) {
        post(EventID.EVENT_BLE_MSG_NEXT, new EventEntity(mac, answer.getVal(), code, null));
    }

    private void post(int what, EventEntity entity) {
        if (mHandler != null) mHandler.obtainMessage(what, entity).sendToTarget();
    }
}
