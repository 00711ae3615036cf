/*
 * Checks a received command frame in three ordered steps: header fields, then total length, then a
 * CRC over all but the last two bytes. preParser returns the error code of the first step that
 * fails. Subclasses decide command validity through isCmdValid, can check timestamp freshness and
 * sequence number, and share the current command and a Handler.
 */
package com.base.bluetooth.dk.base;

import android.os.Handler;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.helper.iwall.DataCrc;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.TimeUtil;

public abstract class CmdValidation {

    /**
     * The declared length must exceed the header length, which rejects a frame that has no body.
     */
    private static boolean checkHeader(MessageHeader header) {
        return header.getMagicNumber() == PropField.MAGIC_NUMBER
                && header.getCmdId() != CmdType.CMD_INVALID.getVal()
                && header.getLength() > header.getHeaderLen();
    }

    /**
     * The frame must be longer than the header plus the two CRC bytes, so at least one byte goes
     * into the CRC. It must also match the header's declared length exactly.
     */
    private static boolean checkLen(byte[] rec, MessageHeader header) {
        return rec.length > header.getHeaderLen() + 2 &&
                header.getLength() == rec.length;
    }

    private static boolean checkCrc(byte[] rec) {
        // 1: 计算crc值
        // 2: 判断计算的crc值是否等于rec中的crc值
        byte[] rec_cutcrc = BytesUtil.cutbytes(rec, 0, rec.length - 2);
        byte[] calc_crc = DataCrc.getCrc16(rec_cutcrc);
        byte[] rec_crc = rec;
        // The trailing CRC bytes are compared in frame order: the second-last byte against
        // calc_crc[0] and the last against calc_crc[1].
        return rec_crc[rec_crc.length - 1] == calc_crc[1] &&
                rec_crc[rec_crc.length - 2] == calc_crc[0];
    }

    public short preParser(MessageHeader header, byte[] rec) {
        short errCode = ErrCode.EEC_succ.getCode();
        boolean isTrue = checkHeader(header); // 1st
        if(!isTrue) errCode = ErrCode.EEC_formatErr.getCode();

        // Each step runs only if the previous one passed, so the code from the first failure is
        // kept. A header failure skips both the length and CRC checks.
        if (isTrue && !checkLen(rec, header)) { // 2nd
            errCode = ErrCode.EEC_lenErr.getCode();
            isTrue = false;
        }

        if (isTrue && !checkCrc(rec)) errCode = ErrCode.EEC_crcErr.getCode(); // 3rd
        return errCode;
    }

    protected boolean isErrSucc(short errCode) {
        return ErrCode.EEC_succ.getCode() == errCode;
    }

    public boolean checkTime(BasePayload payload) {
        // The command may be up to the configured timeout old, or up to 5 timestamp units ahead to
        // allow for clock skew. With a timeout of 10, a delay of 12 fails and a delay of -3
        // passes.
        int ts = TimeUtil.getTimeStamp();
        int delay = ts - BytesUtil.bytes2Int(payload.getmTimeStamp());
        return delay <= DKParamsMgr.getInstance().getBleParams().getCmdTimeout() &&
                delay >= -5;
    }

    public boolean checknSeq(short curSeq, BasePayload payload) {
        return (curSeq == BytesUtil.bytes2Short(payload.getnSeq()));
    }

    protected abstract boolean isCmdValid(CmdType recCmd, CmdType oldCmd);

    protected CmdType getCurCmd() {
        return curCmd;
    }

    public void setCurCmd(CmdType curCmd) {
        this.curCmd = curCmd;
    }

    /**
     * The command currently expected, which subclasses compare against incoming commands.
     */
    protected CmdType curCmd;
    protected Handler mHandler;

    protected Handler getmHandler() {
        return mHandler;
    }

    public CmdValidation setmHandler(Handler tHandler) {
        this.mHandler = tHandler;
        return this;
    }

}
