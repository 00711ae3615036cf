/*
 * Decodes the frames the app sends to the simulated vehicle. dataParser reads the MessageHeader
 * and lets BleCmdDispatcher.preParser check the header and the frame. It then cuts the body out
 * from between the header and the trailing 2-byte CRC and hands it to a decoder chosen by command.
 * The decoder decrypts the body with sKey (GCM), with connectKey (CBC) or not at all, then calls
 * fromBin. A successful decode stores the request's seq and timestamp in BleServerParams for
 * BleDataPacker's reply and asks the dispatcher for the next command. The result is an ErrCode
 * value, EEC_succ only when both the check and the decode succeed.
 */
package com.base.bluetooth.dk.BleSimulator;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.bean.payload.Request.BondQueryPayload;
import com.base.bluetooth.dk.bean.payload.Request.BondSeedSyncPayload;
import com.base.bluetooth.dk.bean.payload.Request.CalibPayload;
import com.base.bluetooth.dk.bean.payload.Request.ConfirmCodePayload;
import com.base.bluetooth.dk.bean.payload.Request.CustomPayload;
import com.base.bluetooth.dk.bean.payload.Request.DebugReqPayload;
import com.base.bluetooth.dk.bean.payload.Request.DigtalKeyPayload;
import com.base.bluetooth.dk.bean.payload.Request.DkPreSyncPayload;
import com.base.bluetooth.dk.bean.payload.Request.PairingPayload;
import com.base.bluetooth.dk.bean.payload.Request.PollingWakeUpPayload;
import com.base.bluetooth.dk.bean.payload.Request.RpaAnswerPayload;
import com.base.bluetooth.dk.bean.payload.Request.RpaReqPayload;
import com.base.bluetooth.dk.bean.payload.Request.TransDataPayload;
import com.base.bluetooth.dk.bean.payload.Request.VehicleControlPayload;
import com.base.bluetooth.dk.bean.payload.Response.CertificatePayload;
import com.base.bluetooth.dk.bean.payload.Response.FactorPayload;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.iwallsdk.CipherEngine;

/**
 * Description 对特定数据进行解析
 */

public class BleDataParser {

    private static String TAG = "TAG_SERVER";

    /**
     * Description 解析数据
     *
     * @param macAddress 手机蓝牙设备地址
     * @param mMtu       Mtu值
     * @param btMsgData  蓝牙传输的消息数据
     * @return 解析结果
     */
    public static short dataParser(String macAddress, int mMtu, byte[] btMsgData) {

        MessageHeader msgHeader = new MessageHeader(btMsgData);

        //解析之前的校验
        short ret = BleCmdDispatcher.getInstance().preParser(msgHeader, btMsgData);
        // Any code from preParser other than EEC_succ is returned unchanged, before the body is
        // cut or decrypted.
        if (ret != ErrCode.EEC_succ.getCode()) {
            return ret;
        }

        //剪切字节数组，得到消息体（去掉消息头和2字节CRC）
        byte[] payloadBytes = BytesUtil.cutbytes(btMsgData,
                msgHeader.getHeaderLen(), msgHeader.getLength() - msgHeader.getHeaderLen() - 2);

        //根据不同cmdID对消息体进行解析
        BasePayload payload = null;
        // A command id with no case below leaves the payload null, which turns into EEC_decodeErr.
        CmdType cmdType = CmdType.fromVal(msgHeader.getCmdId());
        switch (cmdType) {
            case CMD_A2V_CONNECT_CONFIRM:
                payload = getComfirmCode(payloadBytes);
                break;
            case CMD_A2V_SEND_APP_CERT:
                payload = getAppCert(payloadBytes);
                break;
            case CMD_A2V_SEND_APP_FACTOR:
                payload = getAppFactor(payloadBytes);
                break;
            case CMD_A2V_DK_PRE_SYNC:
                payload = getDkPreSync(payloadBytes);
                break;
            case CMD_A2V_SEND_DKEY:
                payload = getDigtalKey(payloadBytes);
                break;
            case CMD_A2V_CONTROL:
                payload = getControlCmd(payloadBytes);
                break;
            case CMD_A2V_RPA_REQ:
                payload = getRpaReq(payloadBytes);
                break;
            case CMD_A2V_RPA_ANSWER:
                payload = getRpaAnswer(payloadBytes);
                break;
            case CMD_A2V_TRANS:
                payload = getTransData(payloadBytes);
                break;
            case CMD_A2V_BOND_STATUS_QUERY:
                payload = getBondQuery(payloadBytes);
                break;
            case CMD_A2V_BOND_SEED_SYNC:
                payload = getBondSeed(payloadBytes);
                break;
            case CMD_A2V_CUST_REQ:
                payload = getCustReq(payloadBytes);
                break;
            case CMD_A2V_DEBUG_REQ:
                payload = getDebugReq(payloadBytes);
                break;
            case CMD_A2V_PAIRING_REQ:
                payload = getPairingReq(payloadBytes);
                break;
            case CMD_A2V_CALIB_REQ:
                payload = getCalibReq(payloadBytes);
                break;
            case CMD_A2V_WAKE_UP_POLLING:
                payload = getPollingReq(payloadBytes);

                break;
        }

        // Decoders return null for a body that is too short or fails to decrypt, and fromBin may
        // return null as well. All of these map to the same decode error.
        if (null == payload) {
            ret = ErrCode.EEC_decodeErr.getCode();
        }
        if (ret == ErrCode.EEC_succ.getCode()) {
            //保存解析数据的seq和时间戳
            BleServerParams.nBleSeq = payload.getnSeq();
            BleServerParams.nBleTimestamp = payload.getmTimeStamp();

            //分发下一条命令
            BleCmdDispatcher.getInstance().getNextCmd(macAddress, mMtu, msgHeader.getCmdId(), payload);
        }


        return ret;
    }

    /**
     * 调试请求，不加密
     */
    private static BasePayload getDebugReq(byte[] payloadBytes) {
        // The 6-byte minimum applies to the plain body; shorter bodies are rejected before fromBin
        // is called.
        if (payloadBytes.length < 6) {
            return null;
        }

        // The payload is built with null seq and timestamp; the caller uses the object that
        // fromBin returns.
        DebugReqPayload payload = new DebugReqPayload(null, null);
        return payload.fromBin(payloadBytes);
    }


    /**
     * APP证书，不加密
     */
    private static BasePayload getAppCert(byte[] payloadBytes) {

        if (payloadBytes.length < 6) {
            return null;
        }
        // Certificates and factors arrive in the clear, just as BleDataPacker sends the vehicle's
        // certificate and factor unencrypted.
        CertificatePayload payload = new CertificatePayload(null, null);
        return payload.fromBin(payloadBytes);
    }


    /**
     * APP因子，不加密
     */
    private static BasePayload getAppFactor(byte[] payloadBytes) {
        if (payloadBytes.length < 6) {
            return null;
        }
        FactorPayload payload = new FactorPayload(null, null);
        return payload.fromBin(payloadBytes);
    }


    private static BasePayload getBondQuery(byte[] payloadBytes) {

        //使用s_key解密
        byte[] cryptData = decryptBySkey(payloadBytes);
        // The result is rejected when decryption returns null or when the received body is under 6
        // bytes.
        if (null == cryptData || payloadBytes.length < 6) {
            return null;
        }
        BondQueryPayload payload = new BondQueryPayload(null, null);
        return payload.fromBin(cryptData);
    }

    private static BasePayload getBondSeed(byte[] payloadBytes) {

        //使用s_key解密
        byte[] cryptData = decryptBySkey(payloadBytes);
        if (null == cryptData || payloadBytes.length < 6) {
            return null;
        }
        BondSeedSyncPayload payload = new BondSeedSyncPayload(null, null);
        return payload.fromBin(cryptData);
    }


    private static BasePayload getControlCmd(byte[] payloadBytes) {
        //使用s_key解密
        byte[] cryptData = decryptBySkey(payloadBytes);
        // Only a null result from decryption is rejected here; bytes of any length go on to
        // fromBin.
        if (null == cryptData) {
            return null;
        }
        VehicleControlPayload payload = new VehicleControlPayload(null, null);
        return payload.fromBin(cryptData);
    }

    /**
     * sKey不为空时用sKey解密，否则不解密
     */
    private static BasePayload getCalibReq(byte[] payloadBytes) {
        byte[] decryptBytes;
        // Without sKey the body is parsed as plaintext, so this request can be handled before a
        // session key exists. Once sKey is set, every body is run through GCM decryption.
        if (null == BleServerParams.sKey) {
            decryptBytes = payloadBytes;
        } else {
            decryptBytes = decryptBySkey(payloadBytes);
        }

        if (null == decryptBytes || payloadBytes.length < 6) {
            return null;
        }
        CalibPayload payload = new CalibPayload(null, null);
        return payload.fromBin(decryptBytes);
    }

    /**
     * 自定义数据：sKey不为空时用sKey解密，否则不解密
     */
    private static BasePayload getCustReq(byte[] payloadBytes) {
        byte[] decryptBytes;
        // Follows the same rule as getCalibReq. BleDataPacker's getCustResp makes the matching
        // choice when it encrypts.
        if (null == BleServerParams.sKey) {
            decryptBytes = payloadBytes;
        } else {
            decryptBytes = decryptBySkey(payloadBytes);
        }

        if (null == decryptBytes || payloadBytes.length < 6) {
            return null;
        }
        CustomPayload payload = new CustomPayload(null, null);
        return payload.fromBin(decryptBytes);
    }

    /**
     * sKey不为空时用sKey和iv解密，否则不解密
     */
    private static BasePayload getPairingReq(byte[] payloadBytes) {
        byte[] decryptBytes;
        if (null == BleServerParams.sKey) {
            decryptBytes = payloadBytes;
        } else {
            decryptBytes = decryptBySkey(payloadBytes);
        }

        if (null == decryptBytes || payloadBytes.length < 6) {
            return null;
        }
        PairingPayload payload = new PairingPayload(null, null);
        return payload.fromBin(decryptBytes);
    }

    private static BasePayload getPollingReq(byte[] payloadBytes) {
        byte[] decryptData = decryptBySkey(payloadBytes);

        // Unlike the other length checks in this class, this one tests the decrypted bytes rather
        // than the received ones.
        if (null == decryptData || decryptData.length < 6) {
            return null;
        }
        PollingWakeUpPayload payload = new PollingWakeUpPayload(null, null);
        return payload.fromBin(decryptData);
    }

    private static BasePayload getRpaAnswer(byte[] payloadBytes) {
        //sKey和iv解密
        byte[] cryptData = decryptBySkey(payloadBytes);
        if (null == cryptData) {
            return null;
        }
        RpaAnswerPayload payload = new RpaAnswerPayload(null, null);
        return payload.fromBin(cryptData);
    }


    /**
     * 数字钥匙，sKey和iv解密后解析
     *
     * @param payloadBytes 字节信息
     */
    private static BasePayload getDigtalKey(byte[] payloadBytes) {
        //sKey和iv解密
        byte[] cryptData = decryptBySkey(payloadBytes);
        if (null == cryptData) {
            return null;
        }

        DigtalKeyPayload payload = new DigtalKeyPayload(null, null);
        return payload.fromBin(cryptData);
    }

    /**
     * 数字钥匙同步请求，sKey和iv解密后解析
     */
    private static BasePayload getDkPreSync(byte[] payloadBytes) {
        //sKey和iv解密
        byte[] cryptData = decryptBySkey(payloadBytes);
        if (null == cryptData) {
            return null;
        }

        DkPreSyncPayload preSyncPayload = new DkPreSyncPayload(null, null);
        return preSyncPayload.fromBin(cryptData);
    }


    /**
     * 连接确认码，connectKey解密后解析
     */
    private static BasePayload getComfirmCode(byte[] payloadBytes) {
        //解密
        byte[] cryptData = decryptByConnKey(payloadBytes);

        if (null == cryptData) {
            //解密失败
            return null;
        }

        ConfirmCodePayload payload = new ConfirmCodePayload(null, null);
        return payload.fromBin(cryptData);
    }


    /**
     * RPA请求，sKey解密后解析
     */
    private static BasePayload getRpaReq(byte[] payloadBytes) {
        //使用s_key解密
        byte[] cryptData = decryptBySkey(payloadBytes);
        if (null == cryptData) {
            return null;
        }
        RpaReqPayload rpaReqPayload = new RpaReqPayload(null, null);
        return rpaReqPayload.fromBin(cryptData);
    }


    /**
     * 透传数据，不解密
     */
    private static BasePayload getTransData(byte[] payloadBytes) {

        // Pass-through data is not decrypted; the only check is the 6-byte minimum.
        if (payloadBytes.length < 6) {
            return null;
        }
        TransDataPayload payload = new TransDataPayload(null, null);
        return payload.fromBin(payloadBytes);
    }


    /**
     * 用sKey解密
     *
     * @return 解密后的数据
     */
    private static byte[] decryptBySkey(byte[] data) {
        CipherEngine cipher = CipherEngine.newInstance(2);
        // This uses the same key, IV and mode as BleDataPacker.cryptBySkey, so both directions
        // depend on one shared ivgcm value.
        return cipher.symmDecrypt(data, BleServerParams.sKey,
                BleServerParams.ivgcm, "GCM/NoPadding");
    }


    /**
     * 用connectKey解密
     *
     * @return 解密后的数据
     */
    private static byte[] decryptByConnKey(byte[] data) {
        CipherEngine cipher = CipherEngine.newInstance(2);
        // This mirrors BleDataPacker.cryptByConnectkey: connectKey, the library's cbcIv, and CBC
        // with PKCS7 padding.
        return cipher.symmDecrypt(data, BleServerParams.connectKey, CipherEngine.cbcIv,
                "CBC/PKCS7Padding");
    }
}
