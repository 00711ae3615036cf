/*
 * Decodes and encodes a fixed-offset binary frame of parking data: gear, speed, a slot with two
 * corner points, obstacle and out-mode arrays, and two optional trailing groups of steering,
 * progress, button and obstacle-distance values. fromBin lets the base class handle the start of
 * the frame, then reads each field at a hard-coded offset from 6 onward. It reads each trailing
 * group only when the frame length reaches its PropField threshold. toBin writes the same fields
 * back in the same order and widths, so the two methods must change together. The three array
 * fields are copied on every get and set, so callers never hold the instance's own array through
 * them.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.utils.BytesUtil;

public class RpaSyncParkPayload extends BasePayload {
    /**
     * Each field ending in UB sits in the frame directly before the value it pairs with, for
     * example gearUB at offset 6 and gear at offset 7.
     */
    private byte gearUB;
    private byte gear;
    private byte speedUB;
    /**
     * Two-byte value at offsets 9–10, converted through BytesUtil's short helpers in both
     * directions like every other short field.
     */
    private short speed;
    private byte dispSlotUB;
    private byte slotType;
    private byte slotQuartile;
    /**
     * The slot's corner coordinates are four shorts at offsets 14–21, in the order upCorX, upCorY,
     * downCorX, downCorY.
     */
    private short upCorX;
    private short upCorY;
    private short downCorX;
    private short downCorY;
    /**
     * Twelve bytes at offset 22; toBin writes twelve zero bytes in its place when it is null.
     */
    private byte[] obstacleListUB;
    /**
     * Twelve bytes at offset 34, zero-filled on encode when null.
     */
    private byte[] obstacleList;
    private byte outModeStsUB;
    /**
     * Six bytes at offset 47, ending the unconditional block at offset 52.
     */
    private byte[] outModeStatus;
    private byte mobDevRespUB;
    /**
     * First field of the group that is read only when the frame reaches RPA_SYNC_DATA_LEN; the
     * group spans offsets 53–66.
     */
    private byte mobDevRPAReqResp;
    private byte steerWheelAngleUB;
    private short steerWheelAngle;
    private byte prkgProgsDispUB;
    private byte prkgProgsDisp;
    private byte prkgProcDstDispUB;
    private short prkgProcDstDisp;
    private byte prkgModInclnUB;
    private byte prkgModIncln;
    private byte undoProcStsUB;
    private byte undoProcSts;
    /**
     * Starts the second optional group, read only when the frame reaches RPA_SYNC_DATA_LEN_V17; it
     * spans offsets 67–82.
     */
    private byte mobDevRPABtnStsUB;
    private byte prkgInBtnSts;
    private byte prkgOutBtnSts;
    private byte rPrkgOutSwtResp;
    /**
     * Rear distance group of four fields at offsets 71–75: UB byte, position byte, two-byte
     * distance, stop request.
     */
    private byte obstacleMinimumDistanceReUB;
    private byte obstacleMinimumDistanceReMinDstPosn;
    private short obstacleMinimumDistanceReMinDst;
    private byte obstacleMinimumDistanceReStopDispReq;
    /**
     * Front distance group with the same layout as the rear one, at offsets 76–80.
     */
    private byte obstacleMinimumDistanceFrntUB;
    private byte obstacleMinimumDistanceFrntMinDstPosn;
    private short obstacleMinimumDistanceFrntMinDst;
    private byte obstacleMinimumDistanceFrntStopDisReq;
    /**
     * The last two bytes of the frame, offsets 81 and 82.
     */
    private byte remCtrlPrkgFbUB;
    private byte remCtrlPrkgFb;

    public RpaSyncParkPayload() {
    }

    /**
     * Returns a copy, so writing into the result does not change what toBin later encodes; null
     * stays null.
     */
    public byte[] getObstacleList() {
        return obstacleList != null ? obstacleList.clone() : null;
    }

    public byte[] getObstacleListUB() {
        return obstacleListUB != null ? obstacleListUB.clone() : null;
    }

    public byte[] getOutModeStatus() {
        return outModeStatus != null ? outModeStatus.clone() : null;
    }

    /**
     * Stores a copy. The array should be 12 bytes long, because toBin writes it as is and any
     * other length shifts every later field away from the offsets fromBin reads.
     */
    public void setObstacleList(byte[] value) {
        this.obstacleList = value != null ? value.clone() : null;
    }

    public void setObstacleListUB(byte[] value) {
        this.obstacleListUB = value != null ? value.clone() : null;
    }

    /**
     * Stores a copy, which should be 6 bytes long for the same alignment reason as the obstacle
     * arrays.
     */
    public void setOutModeStatus(byte[] value) {
        this.outModeStatus = value != null ? value.clone() : null;
    }

    /**
     * Appends 77 bytes of fields to the base bytes: 47 for the unconditional block, 14 for the
     * first optional group and 16 for the second. Both optional groups are always written, even
     * when fromBin skipped them. In that case they hold zero on a new instance or any earlier
     * values on a reused one.
     */
    @Override
    public byte[] toBin() {
        // Null arrays become zero arrays of the widths fromBin expects, which keeps later offsets
        // aligned. For example, a null obstacleList still advances the output by 12 bytes, so
        // outModeStsUB stays at offset 46.
        byte[] head = BytesUtil.byteMerger(super.toBin(),
                new byte[] {gearUB, gear, speedUB},
                BytesUtil.short2Bytes(speed),
                new byte[] {dispSlotUB, slotType, slotQuartile},
                BytesUtil.short2Bytes(upCorX),
                BytesUtil.short2Bytes(upCorY),
                BytesUtil.short2Bytes(downCorX),
                BytesUtil.short2Bytes(downCorY),
                obstacleListUB != null ? obstacleListUB : new byte[12],
                obstacleList != null ? obstacleList : new byte[12],
                new byte[] {outModeStsUB},
                outModeStatus != null ? outModeStatus : new byte[6],
                new byte[] {mobDevRespUB, mobDevRPAReqResp, steerWheelAngleUB},
                BytesUtil.short2Bytes(steerWheelAngle),
                new byte[] {prkgProgsDispUB, prkgProgsDisp, prkgProcDstDispUB},
                BytesUtil.short2Bytes(prkgProcDstDisp),
                new byte[] {prkgModInclnUB, prkgModIncln, undoProcStsUB, undoProcSts},
                new byte[] {mobDevRPABtnStsUB, prkgInBtnSts, prkgOutBtnSts, rPrkgOutSwtResp, obstacleMinimumDistanceReUB, obstacleMinimumDistanceReMinDstPosn},
                BytesUtil.short2Bytes(obstacleMinimumDistanceReMinDst),
                new byte[] {obstacleMinimumDistanceReStopDispReq, obstacleMinimumDistanceFrntUB, obstacleMinimumDistanceFrntMinDstPosn},
                BytesUtil.short2Bytes(obstacleMinimumDistanceFrntMinDst),
                new byte[] {obstacleMinimumDistanceFrntStopDisReq, remCtrlPrkgFbUB, remCtrlPrkgFb});
        return head;
    }

    public RpaSyncParkPayload(byte[] data, byte[] signData) {
        super(data, signData);
    }

    @Override
    public RpaSyncParkPayload fromBin(byte[] data) {
        // The block from offset 6 through 52 is read without a length check, so data must hold at
        // least 53 bytes.
        super.fromBin(data);
        gearUB = BytesUtil.cutbyte(data, 6);
        gear = BytesUtil.cutbyte(data, 7);
        speedUB = BytesUtil.cutbyte(data, 8);
        // Each multi-byte read passes a start and a length to cutbytes and decodes the two-byte
        // slice with bytes2Short; here the slice is offsets 9 and 10.
        speed = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 9, 2));
        dispSlotUB = BytesUtil.cutbyte(data, 11);
        slotType = BytesUtil.cutbyte(data, 12);
        slotQuartile = BytesUtil.cutbyte(data, 13);
        upCorX = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 14, 2));
        upCorY = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 16, 2));
        downCorX = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 18, 2));
        downCorY = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 20, 2));
        // The arrays are taken as 12-, 12- and 6-byte slices, matching the zero-fill widths toBin
        // uses.
        obstacleListUB = BytesUtil.cutbytes(data, 22, 12);
        obstacleList = BytesUtil.cutbytes(data, 34, 12);
        outModeStsUB = BytesUtil.cutbyte(data, 46);
        outModeStatus = BytesUtil.cutbytes(data, 47 , 6);

        // Extended fields are only read when the frame is long enough to carry them
        if (data.length >= PropField.RPA_SYNC_DATA_LEN) {
            // This group reads through offset 66, so it needs a 67-byte frame. When the frame is
            // shorter, these fields keep their previous values, which are zero on a fresh
            // instance.
            mobDevRespUB = BytesUtil.cutbyte(data, 53);
            mobDevRPAReqResp = BytesUtil.cutbyte(data, 54);
            steerWheelAngleUB = BytesUtil.cutbyte(data, 55);
            steerWheelAngle = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 56, 2));
            prkgProgsDispUB = BytesUtil.cutbyte(data, 58);
            prkgProgsDisp = BytesUtil.cutbyte(data, 59);
            prkgProcDstDispUB = BytesUtil.cutbyte(data, 60);
            prkgProcDstDisp = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 61, 2));
            prkgModInclnUB = BytesUtil.cutbyte(data, 63);
            prkgModIncln = BytesUtil.cutbyte(data, 64);
            undoProcStsUB = BytesUtil.cutbyte(data, 65);
            undoProcSts = BytesUtil.cutbyte(data, 66);
        }

        // Checked separately from the first group. It reads through offset 82, so it needs an
        // 83-byte frame, and on shorter frames its fields are left unchanged.
        if (data.length >= PropField.RPA_SYNC_DATA_LEN_V17) {
            mobDevRPABtnStsUB = BytesUtil.cutbyte(data, 67);
            prkgInBtnSts = BytesUtil.cutbyte(data, 68);
            prkgOutBtnSts = BytesUtil.cutbyte(data, 69);
            rPrkgOutSwtResp = BytesUtil.cutbyte(data, 70);
            obstacleMinimumDistanceReUB = BytesUtil.cutbyte(data, 71);
            obstacleMinimumDistanceReMinDstPosn = BytesUtil.cutbyte(data, 72);
            // The rear minimum distance occupies offsets 73–74, between its position byte at 72
            // and its stop request at 75.
            obstacleMinimumDistanceReMinDst = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 73, 2));
            obstacleMinimumDistanceReStopDispReq = BytesUtil.cutbyte(data, 75);
            obstacleMinimumDistanceFrntUB = BytesUtil.cutbyte(data, 76);
            obstacleMinimumDistanceFrntMinDstPosn = BytesUtil.cutbyte(data, 77);
            // The front minimum distance occupies offsets 78–79, mirroring the rear layout five
            // bytes later.
            obstacleMinimumDistanceFrntMinDst = BytesUtil.bytes2Short(BytesUtil.cutbytes(data, 78, 2));
            obstacleMinimumDistanceFrntStopDisReq = BytesUtil.cutbyte(data, 80);
            remCtrlPrkgFbUB = BytesUtil.cutbyte(data, 81);
            remCtrlPrkgFb = BytesUtil.cutbyte(data, 82);
        }
        // Returns this instance so decoding can be chained.
        return this;
    }

    public byte getDispSlotUB() {
        return dispSlotUB;
    }

    public short getDownCorX() {
        return downCorX;
    }

    public short getDownCorY() {
        return downCorY;
    }

    public byte getGear() {
        return gear;
    }

    public byte getGearUB() {
        return gearUB;
    }

    /**
     * Getters for the optional groups return zero until a long enough frame is decoded or the
     * matching setter is called.
     */
    public byte getMobDevRPABtnStsUB() {
        return mobDevRPABtnStsUB;
    }

    public byte getMobDevRPAReqResp() {
        return mobDevRPAReqResp;
    }

    public byte getMobDevRespUB() {
        return mobDevRespUB;
    }

    public short getObstacleMinimumDistanceFrntMinDst() {
        return obstacleMinimumDistanceFrntMinDst;
    }

    public byte getObstacleMinimumDistanceFrntMinDstPosn() {
        return obstacleMinimumDistanceFrntMinDstPosn;
    }

    public byte getObstacleMinimumDistanceFrntStopDisReq() {
        return obstacleMinimumDistanceFrntStopDisReq;
    }

    public byte getObstacleMinimumDistanceFrntUB() {
        return obstacleMinimumDistanceFrntUB;
    }

    public short getObstacleMinimumDistanceReMinDst() {
        return obstacleMinimumDistanceReMinDst;
    }

    public byte getObstacleMinimumDistanceReMinDstPosn() {
        return obstacleMinimumDistanceReMinDstPosn;
    }

    public byte getObstacleMinimumDistanceReStopDispReq() {
        return obstacleMinimumDistanceReStopDispReq;
    }

    public byte getObstacleMinimumDistanceReUB() {
        return obstacleMinimumDistanceReUB;
    }

    public byte getOutModeStsUB() {
        return outModeStsUB;
    }

    public byte getPrkgInBtnSts() {
        return prkgInBtnSts;
    }

    public byte getPrkgModIncln() {
        return prkgModIncln;
    }

    public byte getPrkgModInclnUB() {
        return prkgModInclnUB;
    }

    public byte getPrkgOutBtnSts() {
        return prkgOutBtnSts;
    }

    public short getPrkgProcDstDisp() {
        return prkgProcDstDisp;
    }

    public byte getPrkgProcDstDispUB() {
        return prkgProcDstDispUB;
    }

    public byte getPrkgProgsDisp() {
        return prkgProgsDisp;
    }

    public byte getPrkgProgsDispUB() {
        return prkgProgsDispUB;
    }

    public byte getRemCtrlPrkgFb() {
        return remCtrlPrkgFb;
    }

    public byte getRemCtrlPrkgFbUB() {
        return remCtrlPrkgFbUB;
    }

    public byte getSlotQuartile() {
        return slotQuartile;
    }

    public byte getSlotType() {
        return slotType;
    }

    public short getSpeed() {
        return speed;
    }

    public byte getSpeedUB() {
        return speedUB;
    }

    public short getSteerWheelAngle() {
        return steerWheelAngle;
    }

    public byte getSteerWheelAngleUB() {
        return steerWheelAngleUB;
    }

    public byte getUndoProcSts() {
        return undoProcSts;
    }

    public byte getUndoProcStsUB() {
        return undoProcStsUB;
    }

    public short getUpCorX() {
        return upCorX;
    }

    public short getUpCorY() {
        return upCorY;
    }

    public byte getrPrkgOutSwtResp() {
        return rPrkgOutSwtResp;
    }

    /**
     * Setters only change the field; the new value appears in the output on the next toBin call.
     */
    public void setDispSlotUB(byte dispSlotUB) {
        this.dispSlotUB = dispSlotUB;
    }

    public void setDownCorX(short downCorX) {
        this.downCorX = downCorX;
    }

    public void setDownCorY(short downCorY) {
        this.downCorY = downCorY;
    }

    public void setGear(byte gear) {
        this.gear = gear;
    }

    public void setGearUB(byte gearUB) {
        this.gearUB = gearUB;
    }

    public void setMobDevRPABtnStsUB(byte mobDevRPABtnStsUB) {
        this.mobDevRPABtnStsUB = mobDevRPABtnStsUB;
    }

    public void setMobDevRPAReqResp(byte mobDevRPAReqResp) {
        this.mobDevRPAReqResp = mobDevRPAReqResp;
    }

    public void setMobDevRespUB(byte mobDevRespUB) {
        this.mobDevRespUB = mobDevRespUB;
    }

    public void setObstacleMinimumDistanceFrntMinDst(short obstacleMinimumDistanceFrntMinDst) {
        this.obstacleMinimumDistanceFrntMinDst = obstacleMinimumDistanceFrntMinDst;
    }

    public void setObstacleMinimumDistanceFrntMinDstPosn(byte obstacleMinimumDistanceFrntMinDstPosn) {
        this.obstacleMinimumDistanceFrntMinDstPosn = obstacleMinimumDistanceFrntMinDstPosn;
    }

    public void setObstacleMinimumDistanceFrntStopDisReq(byte obstacleMinimumDistanceFrntStopDisReq) {
        this.obstacleMinimumDistanceFrntStopDisReq = obstacleMinimumDistanceFrntStopDisReq;
    }

    public void setObstacleMinimumDistanceFrntUB(byte obstacleMinimumDistanceFrntUB) {
        this.obstacleMinimumDistanceFrntUB = obstacleMinimumDistanceFrntUB;
    }

    public void setObstacleMinimumDistanceReMinDst(short obstacleMinimumDistanceReMinDst) {
        this.obstacleMinimumDistanceReMinDst = obstacleMinimumDistanceReMinDst;
    }

    public void setObstacleMinimumDistanceReMinDstPosn(byte obstacleMinimumDistanceReMinDstPosn) {
        this.obstacleMinimumDistanceReMinDstPosn = obstacleMinimumDistanceReMinDstPosn;
    }

    public void setObstacleMinimumDistanceReStopDispReq(byte obstacleMinimumDistanceReStopDispReq) {
        this.obstacleMinimumDistanceReStopDispReq = obstacleMinimumDistanceReStopDispReq;
    }

    public void setObstacleMinimumDistanceReUB(byte obstacleMinimumDistanceReUB) {
        this.obstacleMinimumDistanceReUB = obstacleMinimumDistanceReUB;
    }

    public void setOutModeStsUB(byte outModeStsUB) {
        this.outModeStsUB = outModeStsUB;
    }

    public void setPrkgInBtnSts(byte prkgInBtnSts) {
        this.prkgInBtnSts = prkgInBtnSts;
    }

    public void setPrkgModIncln(byte prkgModIncln) {
        this.prkgModIncln = prkgModIncln;
    }

    public void setPrkgModInclnUB(byte prkgModInclnUB) {
        this.prkgModInclnUB = prkgModInclnUB;
    }

    public void setPrkgOutBtnSts(byte prkgOutBtnSts) {
        this.prkgOutBtnSts = prkgOutBtnSts;
    }

    public void setPrkgProcDstDisp(short prkgProcDstDisp) {
        this.prkgProcDstDisp = prkgProcDstDisp;
    }

    public void setPrkgProcDstDispUB(byte prkgProcDstDispUB) {
        this.prkgProcDstDispUB = prkgProcDstDispUB;
    }

    public void setPrkgProgsDisp(byte prkgProgsDisp) {
        this.prkgProgsDisp = prkgProgsDisp;
    }

    public void setPrkgProgsDispUB(byte prkgProgsDispUB) {
        this.prkgProgsDispUB = prkgProgsDispUB;
    }

    public void setRemCtrlPrkgFb(byte remCtrlPrkgFb) {
        this.remCtrlPrkgFb = remCtrlPrkgFb;
    }

    public void setRemCtrlPrkgFbUB(byte remCtrlPrkgFbUB) {
        this.remCtrlPrkgFbUB = remCtrlPrkgFbUB;
    }

    public void setSlotQuartile(byte slotQuartile) {
        this.slotQuartile = slotQuartile;
    }

    public void setSlotType(byte slotType) {
        this.slotType = slotType;
    }

    public void setSpeed(short speed) {
        this.speed = speed;
    }

    public void setSpeedUB(byte speedUB) {
        this.speedUB = speedUB;
    }

    public void setSteerWheelAngle(short steerWheelAngle) {
        this.steerWheelAngle = steerWheelAngle;
    }

    public void setSteerWheelAngleUB(byte steerWheelAngleUB) {
        this.steerWheelAngleUB = steerWheelAngleUB;
    }

    public void setUndoProcSts(byte undoProcSts) {
        this.undoProcSts = undoProcSts;
    }

    public void setUndoProcStsUB(byte undoProcStsUB) {
        this.undoProcStsUB = undoProcStsUB;
    }

    public void setUpCorX(short upCorX) {
        this.upCorX = upCorX;
    }

    public void setUpCorY(short upCorY) {
        this.upCorY = upCorY;
    }

    public void setrPrkgOutSwtResp(byte rPrkgOutSwtResp) {
        this.rPrkgOutSwtResp = rPrkgOutSwtResp;
    }
}
