/*
 * Builds the frames the simulated vehicle sends back to the app. dataPacker picks a payload
 * builder by CmdType. Each builder fills a payload object with the seq and timestamp that
 * BleDataParser last saved in BleServerParams, serializes it, and most builders then encrypt it
 * with sKey in GCM mode or with connectKey in CBC mode. dataPacker then records the command on
 * BleCmdDispatcher, wraps the body in a MessageHeader and appends a CRC16. Every reply therefore
 * echoes the seq and timestamp of the most recently parsed request. The sKey replies use whatever
 * sKey and ivgcm BleServerParams holds when the reply is built.
 */
package com.base.bluetooth.dk.BleSimulator;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.bean.payload.Request.CalibPayload;
import com.base.bluetooth.dk.bean.payload.Request.PairingPayload;
import com.base.bluetooth.dk.bean.payload.Response.AckPayload;
import com.base.bluetooth.dk.bean.payload.Response.AppCertVerifyPayload;
import com.base.bluetooth.dk.bean.payload.Response.AppFactorParsePayload;
import com.base.bluetooth.dk.bean.payload.Response.BondResultPayload;
import com.base.bluetooth.dk.bean.payload.Response.BondSeedRevPayload;
import com.base.bluetooth.dk.bean.payload.Response.BondStatusRespPayload;
import com.base.bluetooth.dk.bean.payload.Response.CertificatePayload;
import com.base.bluetooth.dk.bean.payload.Response.CustomRespPayload;
import com.base.bluetooth.dk.bean.payload.Response.DigtalKeyStatusPayload;
import com.base.bluetooth.dk.bean.payload.Response.DkPreSyncRespPayload;
import com.base.bluetooth.dk.bean.payload.Response.FactorPayload;
import com.base.bluetooth.dk.bean.payload.Response.PsParamPayload;
import com.base.bluetooth.dk.bean.payload.Response.RpaChallengePayload;
import com.base.bluetooth.dk.bean.payload.Response.RpaStatusPayload;
import com.base.bluetooth.dk.bean.payload.Response.RpaSyncParkPayload;
import com.base.bluetooth.dk.bean.payload.Response.VehicleCmdReceivePayload;
import com.base.bluetooth.dk.bean.payload.Response.VehicleStatusPayload;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.helper.iwall.DataCrc;
import com.base.bluetooth.helper.iwall.DataDigestor;
import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.iwallsdk.CipherEngine;

import java.security.interfaces.ECPublicKey;

/**
 * Description 车端数据
 */
public class BleDataPacker {
    private static String TAG = "TAG_SERVER";

    /**
     * 用connectKey加密
     */
    private static byte[] cryptByConnectkey(byte[] rawData) {
        // Encrypts with connectKey in CBC mode with PKCS7 padding, using the library's shared
        // CipherEngine.cbcIv. The app-certificate failure, app-factor failure and digital-key
        // status replies go through here.
        CipherEngine cipher = CipherEngine.newInstance(2);
        return cipher.symmEncrypt(rawData, BleServerParams.connectKey,
                CipherEngine.cbcIv, "CBC/PKCS7Padding");
    }

    /**
     * 用sKey加密
     */
    private static byte[] cryptBySkey(byte[] rawData) {
        // Encrypts with the session key sKey in GCM mode without padding, using
        // BleServerParams.ivgcm as the IV. Key and IV are read at call time, so the reply uses
        // whatever shared values are set when it is built.
        CipherEngine cipher = CipherEngine.newInstance(2);
        return cipher.symmEncrypt(rawData, BleServerParams.sKey,
                BleServerParams.ivgcm, "GCM/NoPadding");
    }

    /**
     * sKey和iv解密。
     */
    private static byte[] decryptBySKey(byte[] cryptData) {
        // Reverses cryptBySkey with the same key, IV and mode. BleDataParser decrypts incoming
        // frames with its own copy of this method.
        CipherEngine cipher = CipherEngine.newInstance(2);
        return cipher.symmDecrypt(cryptData, BleServerParams.sKey,
                BleServerParams.ivgcm, "GCM/NoPadding");
    }


    /**
     * Description 返回字节数组
     */
    public static byte[] dataPacker(CmdType type, Object object) {
        // The payload stays null for any CmdType without a case below, so the method returns null
        // without touching the dispatcher or building a header.
        byte[] payload = null;
        // These values are written by BleDataParser after each successful decode, so each reply
        // carries the seq and timestamp of the request it answers.
        byte[] nBleSeq = BleServerParams.nBleSeq;
        byte[] nBleTimestamp = BleServerParams.nBleTimestamp;
        switch (type) {

            case CMD_V2A_SEND_VEHICLE_CERT:
                //发送车辆证书
                payload = getVehicleCert(nBleSeq, nBleTimestamp);
                break;
            // The builders that take an EventEntity cast object without a check, so callers must
            // pass an EventEntity for those types. VEHICLE_CERT, SEND_VEHICLE_FACTOR, RESULT,
            // DEBUG_RESP and PAIRING_RESP ignore object.
            case CMD_V2A_APP_CERT_VERIFY_FAILED:
                //APP证书验证失败
                payload = getAppCertVerifyFailure(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_SEND_VEHICLE_FACTOR:
                //发送车辆因子
                payload = getVehicleFactor(nBleSeq, nBleTimestamp);
                break;
            case CMD_V2A_PARSE_APP_FACTOR_FAILED:
                //app因子解析失败错误结构体
                payload = getAppFactorParseFailure(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_DK_VERIFY_STATUS:
                //发送数字钥匙认证状态
                payload = getDigtalkeyVerifyStatus(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_DK_STATUS:
                //发送数字钥匙状态信息
                payload = getDigtalkeyStatus(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_DK_PRE_SYNC_RESP:
                //车端数字钥匙同步结果
                payload = getDkPreSyncStatus(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_CMD_RECEIVED:
                //车端控制命令收到回复
                payload = getControlRecieve(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_RESULT:
                //车辆代理请求回复
                payload = getControlResp(nBleSeq, nBleTimestamp);
                break;
            case CMD_V2A_RPA_STATUS:
                //车端RPA状态回复
                payload = getRpaStatus(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_RPA_CHALLENGE:
                //车端随机bytes
                payload = getRpaChallenge(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_RPA_SYNC:
                //车辆属性同步
                payload = getRpaSync(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_BOND_STATUS_RESP:
                //车辆蓝牙绑定查询应答
                payload = getBondStatusResp(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_BOND_SEED_RESP:
                //车辆蓝牙绑定种子
                payload = getBondSeedResp(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_BOND_RESULT:
                //车辆蓝牙绑定结果
                payload = getBondResult(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_CUST_RESP:
                //车辆自定义数据应答
                payload = getCustResp(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            case CMD_V2A_DEBUG_RESP:
                //车端调试应答
                payload = ("this is test string").getBytes(DfCfg.CHARSET_DEF);
                break;
            case CMD_V2A_PAIRING_RESP:
                //车端配对应答
                payload = getPairingResp(nBleSeq, nBleTimestamp);
                break;
            case CMD_V2A_CALIB_RESP:
                //车端校准应答
                payload = getCalibResp(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;
            // The A2V ACK type is packed here as a vehicle-side body that carries the id of the
            // acknowledged command.
            case CMD_A2V_INST_ACK:
                //车端ACK
                payload = getAckResp(nBleSeq, nBleTimestamp, (EventEntity) object);
                break;

        }
        if (payload == null) {
            return null;
        }
        //更新当前命令
        BleCmdDispatcher.getInstance().setCurCmd(type);

        //更新消息头参数
        MessageHeader msgHeader = new MessageHeader(type.getVal());
        // The header carries the command value, the protocol version from BleServerConfig and,
        // below, the instruction type taken from the command's own type enum.
        msgHeader.setVer(BleServerConfig.getInstance().getVersion());
        //字节数组长度=消息头长度 + 消息体长度 + CRC校验占两个字节
        short length = (short) (msgHeader.getHeaderLen() + payload.length + 2);
        // The length must be set before toBin is called, so that the CRC input and the sent frame
        // both contain the final header.
        msgHeader.setLength(length);
        msgHeader.setInstType((byte) type.getType().getVal());

        //计算crc16值
        byte[] msgPayload = BytesUtil.byteMerger(msgHeader.toBin(), payload);
        // The CRC16 covers the header plus the body, not itself. BleDataParser strips these last 2
        // bytes by taking header length plus body length from the length field.
        byte[] crc16 = DataCrc.getCrc16(msgPayload);

        // The header is serialized a second time from the same fields, so these bytes match the
        // ones fed to the CRC.
        return BytesUtil.byteMerger(msgHeader.toBin(), payload, crc16);
    }


    private static byte[] getAckResp(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        // The ACK body holds only the acknowledged command id, converted from short to two bytes.
        // It is not encrypted.
        AckPayload ackPayload = new AckPayload(nBleSeq, nBleTimestamp);
        ackPayload.setCmdId(BytesUtil.short2Bytes(eventEntity.getCmdID()));
        return ackPayload.toBin();
    }

    /**
     * 车辆证书
     *
     * @return 未加密的证书消息体
     */
    private static byte[] getVehicleCert(byte[] nBleSeq, byte[] nBleTimestamp) {
        CipherEngine cipher = CipherEngine.newInstance(2);
        // Exports the certificate stored under the name "cert_ble" and sends it unencrypted, so
        // the app can read it without holding any key.
        byte[] cert = cipher.exportCert("cert_ble");
        CertificatePayload certificatePayload = new CertificatePayload(nBleSeq, nBleTimestamp);
        certificatePayload.setCert(cert);
        return certificatePayload.toBin();
    }

    /**
     * 车辆因子：车端公钥X||Y，附摘要和签名，不加密
     */
    private static byte[] getVehicleFactor(byte[] nBleSeq, byte[] nBleTimestamp) {
        FactorPayload factorPayload = new FactorPayload(nBleSeq, nBleTimestamp);
        // pubKeyV must be an ECPublicKey, or this cast throws ClassCastException.
        ECPublicKey key = (ECPublicKey) BleServerParams.pubKeyV;
        // BigInteger.toByteArray gives minimal two's-complement bytes, so a coordinate can come
        // out with an extra leading zero byte or with fewer than 32 bytes. Each coordinate goes
        // through trimLast32 before X and Y are joined as X||Y.
        byte[] factorXBytes = BytesUtil.trimLast32(key.getW().getAffineX().toByteArray());
        byte[] factorYBytes = BytesUtil.trimLast32(key.getW().getAffineY().toByteArray());
        byte[] factor = BytesUtil.byteMerger(factorXBytes, factorYBytes);

        //签名
        byte[] toSign = BytesUtil.byteMerger(nBleSeq, nBleTimestamp, factor);
        // The bytes signed are seq||timestamp||X||Y. The digest is computed over exactly the same
        // bytes and sent with the signature.
        byte[] digest = DataDigestor.digest(toSign);
        CipherEngine cipher = CipherEngine.newInstance(2);
        // The signature is made under the "cert_ble" name with priKeyCertV. The whole factor body
        // is sent unencrypted.
        byte[] signature = cipher.sign("cert_ble", toSign, BleServerParams.priKeyCertV);

        factorPayload.setFactor(factor);
        factorPayload.setDigest(digest);
        factorPayload.setSignature(signature);

        return factorPayload.toBin();
    }


    /**
     * APP证书验证失败 使用connectKey加密
     *
     * @param eventEntity 错误码
     */
    private static byte[] getAppCertVerifyFailure(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        AppCertVerifyPayload verifyPayload = new AppCertVerifyPayload(nBleSeq, nBleTimestamp);
        // The event's code is copied into the body as the error code, and the result is encrypted
        // with connectKey rather than sKey.
        verifyPayload.setErrCode(eventEntity.getCode());

        return cryptByConnectkey(verifyPayload.toBin());
    }

    /**
     * 解析APP因子失败 使用连接密钥加密
     *
     * @param eventEntity 错误码
     */
    private static byte[] getAppFactorParseFailure(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        AppFactorParsePayload parsePayload = new AppFactorParsePayload(nBleSeq, nBleTimestamp);
        parsePayload.setErrCode(eventEntity.getCode());

        return cryptByConnectkey(parsePayload.toBin());
    }

    /**
     * 数字钥匙验证状态 sKey加密
     */
    private static byte[] getDigtalkeyVerifyStatus(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        // This uses the same payload class as getDigtalkeyStatus. The two replies differ only in
        // the key: this one uses sKey, the status reply uses connectKey.
        DigtalKeyStatusPayload payload = new DigtalKeyStatusPayload(nBleSeq, nBleTimestamp);
        payload.setErrCode(eventEntity.getCode());

        return cryptBySkey(payload.toBin());
    }


    /**
     * 数字钥匙状态信息 使用connectKey加密
     *
     * @param eventEntity 错误码
     */
    private static byte[] getDigtalkeyStatus(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        DigtalKeyStatusPayload payload = new DigtalKeyStatusPayload(nBleSeq, nBleTimestamp);
        payload.setErrCode(eventEntity.getCode());

        return cryptByConnectkey(payload.toBin());
    }

    /**
     * 车端数字钥匙同步结果 sKey加密
     *
     * @param eventEntity 错误码
     */
    private static byte[] getDkPreSyncStatus(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        DkPreSyncRespPayload payload = new DkPreSyncRespPayload(nBleSeq, nBleTimestamp);
        payload.setErrCode(eventEntity.getCode());
        return cryptBySkey(payload.toBin());
    }


    /**
     * 车端控制命令收到回复  sKey加密
     */
    private static byte[] getControlRecieve(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        VehicleCmdReceivePayload receivePayload = new VehicleCmdReceivePayload(nBleSeq, nBleTimestamp);
        receivePayload.setErrCode(eventEntity.getCode());
        return cryptBySkey(receivePayload.toBin());
    }

    /**
     * 车辆代理请求回复  sKey加密
     */
    private static byte[] getControlResp(byte[] nBleSeq, byte[] nBleTimestamp) {
        VehicleStatusPayload vehicleStatusPayload = new VehicleStatusPayload(nBleSeq, nBleTimestamp);
        // The body is the CAN data currently held in BleServerParams. Nothing from the request
        // goes into it.
        vehicleStatusPayload.setCanData(BleServerParams.canData);
        return cryptBySkey(vehicleStatusPayload.toBin());
    }

    /**
     * 车辆状态同步 sKey加密
     */
    private static byte[] getVehcileStatusSync(byte[] nBleSeq, byte[] nBleTimestamp) {

        VehicleStatusPayload vehicleStatusPayload = new VehicleStatusPayload(nBleSeq, nBleTimestamp);
        // Builds the same body, and uses the same encryption, as getControlResp.
        vehicleStatusPayload.setCanData(BleServerParams.canData);
        return cryptBySkey(vehicleStatusPayload.toBin());
    }


    /**
     * 车端RPA状态回复
     */
    private static byte[] getRpaStatus(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        RpaStatusPayload payload = new RpaStatusPayload(nBleSeq, nBleTimestamp);
        // The code is narrowed to one byte, so only its low 8 bits are sent; for example, a code
        // of 258 becomes 2. The content must have at least one element, and its first element is
        // sent as the undo state.
        payload.setRpaStatus((byte) eventEntity.getCode());
        payload.setUndoState(eventEntity.getContent()[0]);
        return cryptBySkey(payload.toBin());
    }

    /**
     * 车端RPA随机bytes
     */
    private static byte[] getRpaChallenge(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {

        RpaChallengePayload payload = new RpaChallengePayload(nBleSeq, nBleTimestamp);
        // The content must have at least three elements, in order random X, random Y and auth
        // status, or indexing throws.
        payload.setRandX(eventEntity.getContent()[0]);
        payload.setRandY(eventEntity.getContent()[1]);
        payload.setAuthStatus(eventEntity.getContent()[2]);
        return cryptBySkey(payload.toBin());
    }

    /**
     * 车辆属性同步
     */
    private static byte[] getRpaSync(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        RpaSyncParkPayload payload = new RpaSyncParkPayload(nBleSeq, nBleTimestamp);
        // All four park fields are constants, so eventEntity has no effect on the body.
        payload.setGear((byte) 0x4);
        payload.setSlotType((byte) 0x1);
        payload.setSpeed((short) 8);
        payload.setSlotQuartile((byte) 0x3);

        return cryptBySkey(payload.toBin());
    }

    /**
     * 车辆蓝牙绑定查询应答  sKey加密
     */
    private static byte[] getBondStatusResp(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        BondStatusRespPayload payload = new BondStatusRespPayload(nBleSeq, nBleTimestamp);
        // The body is built from constants only; nothing from eventEntity is read.
        payload.setBkaSum((byte) 5);
        payload.setBkaSum((byte) 0x1);
        payload.setBondControlRes((byte) 1);

        return cryptBySkey(payload.toBin());
    }

    /**
     * 车辆蓝牙绑定种子
     */
    private static byte[] getBondSeedResp(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {

        BondSeedRevPayload payload = new BondSeedRevPayload(nBleSeq, nBleTimestamp);
        // The BKA number and seed status are constants; the request does not change them.
        payload.setBkaNum((byte) 1);
        payload.setSeedStatus((byte) 1);
        return cryptBySkey(payload.toBin());
    }

    /**
     * 车辆蓝牙绑定结果
     */
    private static byte[] getBondResult(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        BondResultPayload payload = new BondResultPayload(nBleSeq, nBleTimestamp);

        // Every field is a constant: BKA number 1, next BKA number 14, bond result 1, bond status
        // 0x11.
        payload.setBkaNum((byte) 1);
        payload.setBkaNumNext((byte) 14);
        payload.setBondResult((byte) 1);
        payload.setBkaBondStatus((short) 0x11);


        return cryptBySkey(payload.toBin());
    }

    /**
     * 车辆自定义数据应答 sKey加密，sKey为空时不加密
     */
    private static byte[] getCustResp(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        CustomRespPayload payload = new CustomRespPayload(nBleSeq, nBleTimestamp);
        // The event's cmdID, narrowed to a byte, is echoed as the type. The body is encrypted only
        // when sKey is set and is otherwise sent in the clear, which matches getCustReq in
        // BleDataParser.
        payload.setType((byte) eventEntity.getCmdID());
        payload.setErrCode(eventEntity.getCode());

        if (null != BleServerParams.sKey) {
            return cryptBySkey(payload.toBin());
        }
        return payload.toBin();
    }

    /**
     * 车端配对应答  sKey加密
     */
    private static byte[] getPairingResp(byte[] nBleSeq, byte[] nBleTimestamp) {
        PairingPayload payload = new PairingPayload(nBleSeq, nBleTimestamp);
        // The pairing data is a fixed 23-byte array, and its CRC16 is stored in the payload
        // alongside it before sKey encryption.
        byte[] pairData = new byte[]{0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0a,
                0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0a, 0x0b, 0x0b, 0x0b,
        };
        payload.setPairData(pairData);
        payload.setCrc(DataCrc.getCrc16(pairData));
        return cryptBySkey(payload.toBin());
    }

    /**
     * 车端校准应答  sKey加密
     */
    private static byte[] getCalibResp(byte[] nBleSeq, byte[] nBleTimestamp, EventEntity eventEntity) {
        CalibPayload payload = new CalibPayload(nBleSeq, nBleTimestamp);
        // Position index 1 and calibration mode 2 are constants; the decoded request is not
        // consulted.
        payload.setPosIndex((byte) 1);
        payload.setCalibMode((byte) 2);
        return cryptBySkey(payload.toBin());
    }

    private static byte[] getPsParams(byte[] nBleSeq, byte[] nBleTimestamp) {
        // The body holds only what the PsParamPayload constructor sets from seq and timestamp, and
        // it is then encrypted with sKey.
        PsParamPayload payload = new PsParamPayload(nBleSeq, nBleTimestamp);
        return cryptBySkey(payload.toBin());
    }

}
