/*
 * Holds the 2-byte sequence number and 4-byte timestamp that begin every request payload here, and
 * converts them to and from bytes. Each subclass override calls this class's fromBin or toBin
 * first, then reads or writes its own fields after these 6 bytes.
 */
package com.base.bluetooth.dk.bean.payload;

import com.base.bluetooth.utils.BytesUtil;

import java.io.Serializable;

public class BasePayload implements Serializable {
    protected byte[] mTimeStamp = null;

    protected byte[] nSeq = null;

    public BasePayload() {
    }

    /**
     * Copies both arrays, as the getters and setters also do, so later changes to the caller's
     * arrays do not alter the stored bytes.
     */
    public BasePayload(byte[] mseq, byte[] mTimeStamp) {
        this.nSeq = mseq!=null ? mseq.clone():null;
        this.mTimeStamp = mTimeStamp!=null ? mTimeStamp.clone():null;
    }

    public BasePayload fromBin(byte[] data) {
        // Reads the sequence at offsets 0 to 1 and the timestamp at offsets 2 to 5, so subclass
        // fields start at offset 6.
        nSeq = BytesUtil.cutbytes(data, 0, 2);
        mTimeStamp = BytesUtil.cutbytes(data, 2, 4);
        return this;
    }

    public byte[] getmTimeStamp() {
        return mTimeStamp!=null ? mTimeStamp.clone() :null;
    }

    public byte[] getnSeq() {
        return nSeq!=null ? nSeq.clone() :null;
    }

    public void setmTimeStamp(byte[] mTimeStamp) {
        this.mTimeStamp = mTimeStamp!=null ? mTimeStamp.clone() :null;
    }

    public void setnSeq(byte[] nSeq) {
        this.nSeq = nSeq!=null ? nSeq.clone() :null;
    }

    public byte[] toBin() {
        return BytesUtil.byteMerger(getnSeq(), getmTimeStamp());
    }
}
