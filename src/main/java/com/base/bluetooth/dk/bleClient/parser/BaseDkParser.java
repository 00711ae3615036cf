/*
 * Shared base for the parsers of vehicle-to-app BLE frames. It checks outgoing reply payloads for
 * sequence number and timestamp, and checks incoming frames for header, length and CRC. It turns a
 * frame into a typed payload by cutting out the body, decrypting it and decoding it, with
 * subclasses supplying decryptPayload, decodePayload, getCmdType and findEvent. parsePayload looks
 * up the link parameters by MAC into dkParam and keeps the decoded result in payload; subclasses
 * read both fields afterwards, so findEvent works on whatever the last parsePayload call on the
 * same instance left there.
 */
package com.base.bluetooth.dk.bleClient.parser;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.bleClient.PacketBuilder;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.helper.iwall.DataCrc;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.base.bluetooth.utils.TimeUtil;

public abstract class BaseDkParser implements PacketBuilder {
    protected String logTag = "DK_BLE";           // 日志标识
    /**
     * Looked up by MAC in send and parsePayload; subclasses take the session key and IV from it,
     * and some update it in findEvent.
     */
    protected DynParam dkParam = null;              // 靶向dk
    /**
     * Last decoded payload, read by subclasses in findEvent; left unchanged when parsePayload
     * finds no link.
     */
    protected BasePayload payload = null;

    /*************************************************************************************
     *                                                                                   *
     *                                      发送                                         *
     *                                                                                   *
     *************************************************************************************/

    @Override
    public final byte[] buildFrame(MessageEntity frame) {
        return null;
    }

    /**
     * 发送前的检验，仅对回复类指令校验序列号和时间戳
     *
     * @param mac     设备MAC
     * @param chnIdx  通道序号
     * @param cmdId   指令ID
     * @param payload 指令内容
     * @return 错误码
     */
    @Override
    public short send(String mac, int chnIdx,short cmdId, BasePayload payload) {
        ErrCode success = ErrCode.EEC_succ;
        short eec = success.getCode();
        dkParam = DynLinkMgr.getInstance().getDkParamByMac(mac);

        // 1，序列化
        if (payload == null) {
            // A missing payload becomes a decode error; because each later check runs only while
            // the code is still success, a reply then skips the sequence and timestamp checks.
            eec = ErrCode.EEC_decodeErr.getCode();
        }

        // 请求
        if (isRequestCmd(cmdId)) return eec;

        // 2，重放攻击
        // 回复
        eec = (eec == success.getCode() && !isSeqValid(dkParam.getNseq(chnIdx), payload)) ? ErrCode.EEC_serialErr.getCode() : eec;

        // 3，时间戳
        eec = (eec == success.getCode() && !isTimestampValid(payload)) ? ErrCode.EEC_timestampErr.getCode() : eec;

        // The first failure wins: decode, then sequence against the channel's expected counter,
        // then timestamp; requests return after the decode check alone.
        return eec;
    }

    /**
     * Anything whose type is neither RSP nor ACK counts as a request here.
     */
    private boolean isRequestCmd(short cmdId) {
        return CmdType.fromVal(cmdId).getType() != InstType.RSP && CmdType.fromVal(cmdId).getType() != InstType.ACK;
    }

    /*************************************************************************************
     *                                                                                   *
     *                                      接收                                         *
     *                                                                                   *
     *************************************************************************************/

    @Override
    public short writeHeader(MessageHeader header, byte[] packet) {
        short eec = ErrCode.EEC_succ.getCode();
        eec = (isHeaderValid(header)) ? eec : ErrCode.EEC_formatErr.getCode();
        eec = (eec == ErrCode.EEC_succ.getCode() && !isLengthValid(packet, header)) ? ErrCode.EEC_lenErr.getCode() : eec;
        eec = (eec == ErrCode.EEC_succ.getCode() && !isCrcValid(packet)) ? ErrCode.EEC_crcErr.getCode() : eec;

        // Checks run in order and the first failure wins; the length check comes before the CRC
        // check, so isCrcValid only sees packets longer than the header plus two bytes.
        return eec;
    }

    // 发送校验有
    private boolean isTimestampValid(BasePayload payload) {
        // The stamp may be up to 5 ahead of local time or up to the command timeout behind; with
        // local time 1000, a stamp of 1004 gives -4 and passes, while 1006 gives -6 and fails.
        int interval = TimeUtil.getTimeStamp() - BytesUtil.bytes2Int(payload.getmTimeStamp());
        return interval <= DKParamsMgr.getInstance().getBleParams().getCmdTimeout() && interval >= -5;
    }

    private static boolean isHeaderValid(MessageHeader header) {
        // The declared length must exceed the header length, so some body is left after the
        // header.
        return header.getMagicNumber() == PropField.MAGIC_NUMBER
                && header.getCmdId() != CmdType.CMD_INVALID.getVal()
                && header.getLength() > header.getHeaderLen();
    }

    private boolean isSeqValid(short nseq, BasePayload payload) {
        return nseq == BytesUtil.bytes2Short(payload.getnSeq());
    }

    private static boolean isCrcValid(byte[] packet) {
        // CRC16 covers all but the last CRC_LEN bytes; values[0] must match the second-to-last
        // byte and values[1] the last.
        byte[] values = DataCrc.getCrc16(BytesUtil.cutbytes(packet, 0, packet.length - PropField.CRC_LEN));
        return (packet[packet.length - 1] == values[1]) && (packet[packet.length - 2] == values[0]);
    }

    /**
     * With a 12-byte header the packet needs at least 15 bytes, and its size must equal the length
     * field.
     */
    private static boolean isLengthValid(byte[] packet, MessageHeader header) {
        // 要保证截包长度大于消息头加上CRC的长度，且等于包头里面的长度值
        return packet.length > header.getHeaderLen() + 2 && header.getLength() == packet.length;
    }

    /*************************************************************************************
     *                                                                                   *
     *                                     对错                                          *
     *                                                                                   *
     *************************************************************************************/
    @Override
    public boolean isPair(CmdType cmdId, CmdType rspCmdId) {
        // Only the listed pairs match; two requests accept either of two responses, e.g.
        // SEND_APP_CERT takes SEND_VEHICLE_CERT or APP_CERT_VERIFY_FAILED.
        return (cmdId == CmdType.CMD_A2V_CONNECT_CONFIRM && rspCmdId == CmdType.CMD_V2A_DK_STATUS)
                || (cmdId == CmdType.CMD_A2V_SEND_APP_CERT && (rspCmdId == CmdType.CMD_V2A_SEND_VEHICLE_CERT || rspCmdId == CmdType.CMD_V2A_APP_CERT_VERIFY_FAILED))
                || (cmdId == CmdType.CMD_A2V_SEND_APP_FACTOR && (rspCmdId == CmdType.CMD_V2A_PARSE_APP_FACTOR_FAILED || rspCmdId == CmdType.CMD_V2A_SEND_VEHICLE_FACTOR))
                || (cmdId == CmdType.CMD_A2V_DK_PRE_SYNC && rspCmdId == CmdType.CMD_V2A_DK_PRE_SYNC_RESP)
                || (cmdId == CmdType.CMD_A2V_SEND_DKEY && rspCmdId == CmdType.CMD_V2A_DK_VERIFY_STATUS)
                || (cmdId == CmdType.CMD_A2V_CONTROL && rspCmdId == CmdType.CMD_V2A_CMD_RECEIVED)
                || (cmdId == CmdType.CMD_A2V_CUST_REQ && rspCmdId == CmdType.CMD_V2A_CUST_RESP)
                || (cmdId == CmdType.CMD_A2V_DEBUG_REQ && rspCmdId == CmdType.CMD_V2A_DEBUG_RESP);
    }

    protected boolean isSuccessCode(short errCode) {
        return ErrCode.EEC_succ.getCode() == errCode;
    }

    /*************************************************************************************
     *                                                                                   *
     *                                      解析                                         *
     *                                                                                   *
     *************************************************************************************/
    @Override
    public BasePayload parsePayload(String mac, MessageHeader header, byte[] packet) {
        dkParam = DynLinkMgr.getInstance().getDkParamByMac(mac);
        if (dkParam == null || dkParam.getBleDevice() == null) {
            return null;
        }

        // 解密前准备
        byte[] payloadData = extractPayload(header, packet);

        // 解密
        byte[] messageData = decryptPayload(payloadData);
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "BaseDispose plaintext length: " + (messageData == null ? 0 : messageData.length));

        // 解析为Payload结构体
        payload = decodePayload(messageData);

        // If decryption yields null, the shown subclasses return null from decodePayload, so the
        // result here is null too.
        return payload;
    }

    /**
     * Subclasses read this.payload and dkParam, so this must follow parsePayload on the same
     * instance.
     */
    @Override
    public abstract EventEntity findEvent(String result);

    protected abstract BasePayload decodePayload(byte[] payloadData);

    /**
     * The body lies between the header and the two CRC bytes: a 40-byte frame with a 12-byte
     * header gives bytes 12 to 37, 26 in all; the slice relies on the length field, which
     * writeHeader checks against the packet size.
     */
    private byte[] extractPayload(MessageHeader header, byte[] packet) {
        // -2:去除校验码字节
        return BytesUtil.cutbytes(packet, header.getHeaderLen(), header.getLength() - header.getHeaderLen() - 2);
    }

    protected abstract byte[] decryptPayload(byte[] payloadData);

    protected abstract CmdType getCmdType();
}
