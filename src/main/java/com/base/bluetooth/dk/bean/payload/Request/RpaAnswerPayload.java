/*
 * Encodes the answer message as a fixed sequence after the BasePayload header: phone status,
 * randX, randY, a two-byte answer, a gesture byte and a CMAC. toBin writes the fields in that
 * order. fromBin reads them at offsets 6, 7, 8, 9–10, 11 and from 12 onward. Both methods must
 * change together if a field is added or resized.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class RpaAnswerPayload extends BasePayload{
    private byte phoneStatus;
    private byte randX;
    private byte randY;
    private short answer;
    private byte guesture;
    /**
     * Starts as six bytes. The constructor's explicit zeroing repeats the default value that a new
     * byte array already has.
     */
    private byte[] cmac = new byte[6];

    public byte[] getCmac() { return this.cmac != null ? this.cmac.clone() : null; }
    public void setCmac(byte[] value) { this.cmac = value != null ? value.clone(): null;}


    public RpaAnswerPayload(byte[] nSeq, byte[] mTimeStamp) {
        super(nSeq, mTimeStamp);
        this.cmac[0] = 0;
        this.cmac[1] = 0;
        this.cmac[2] = 0;
        this.cmac[3] = 0;
        this.cmac[4] = 0;
        this.cmac[5] = 0;
    }

    @Override
    public byte[] toBin() {
        return BytesUtil.byteMerger(super.toBin(), new byte[]{phoneStatus},new byte[]{randX}, new byte[]{randY}, BytesUtil.short2Bytes(answer), new byte[]{guesture}, cmac);
    }

    @Override
    public String toString() {
        return "RpaAnswerPayload{" +
                "phoneStatus=" + phoneStatus +
                ", randX=" + randX +
                ", randY=" + randY +
                ", answer=" + answer +
                ", guesture=" + guesture +
                '}';
    }

    @Override
    public RpaAnswerPayload fromBin(byte[] payload) {
        super.fromBin(payload);
        phoneStatus = BytesUtil.cutbyte(payload, 6);
        randX = BytesUtil.cutbyte(payload, 7);
        randY = BytesUtil.cutbyte(payload, 8);
        answer = BytesUtil.bytes2Short(BytesUtil.cutbytes(payload, 9,2));
        guesture = BytesUtil.cutbyte(payload, 11);
        // cmac takes everything from offset 12 to the end, so after parsing its length follows the
        // input rather than staying at six bytes.
        cmac = BytesUtil.cutbytes(payload, 12);
        return this;
    }

    public short getAnswer() {
        return answer;
    }

    public byte getGuesture() {
        return guesture;
    }

    public byte getPhoneStatus() {
        return phoneStatus;
    }

    public byte getRandX() {
        return randX;
    }

    public byte getRandY() {
        return randY;
    }

    public void setAnswer(short answer) {
        this.answer = answer;
    }

    public void setGuesture(byte guesture) {
        this.guesture = guesture;
    }

    public void setPhoneStatus(byte phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public void setRandX(byte randX) {
        this.randX = randX;
    }

    public void setRandY(byte randY) {
        this.randY = randY;
    }
}
