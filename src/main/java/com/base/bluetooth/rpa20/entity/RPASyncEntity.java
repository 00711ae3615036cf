/*
 * Holds one parking-sync snapshot taken from an RpaSyncParkPayload: the payload constructor copies
 * its values into byte, byte-array and raw 16-bit short fields, and plain getters and setters
 * expose them. Six 16-bit values (speed, steering angle, process distance and the four corner
 * coordinates) are kept twice: the raw signed short from the payload, and an int that is filled
 * only when its getter runs getIntValue to read the short as unsigned. toString prints the int
 * copies, so those six values show 0 unless their getters were called first.
 */
package com.base.bluetooth.rpa20.entity;

import com.base.bluetooth.dk.bean.payload.Response.RpaSyncParkPayload;

import java.util.Arrays;

public class RPASyncEntity {

    private byte dispSlotUB;
    private byte gear;
    private byte gearUB;
    private byte mobDevRPABtnStsUB;
    private byte mobDevRPAReqResp;
    private byte mobDevRespUB;
    /**
     * Holds the array reference returned by the payload getter, not a new array; toString prints
     * it with Arrays.toString, which gives "null" when it is unset.
     */
    private byte[] obstacleList;
    private byte[] obstacleListUB;
    /**
     * Kept as a raw signed short with no unsigned conversion, so a wire value of 0xFFFF reads and
     * prints as -1, unlike the six int/short pairs below.
     */
    private short obstacleMinimumDistanceFrntMinDst;
    private byte obstacleMinimumDistanceFrntMinDstPosn;
    private byte obstacleMinimumDistanceFrntStopDisReq;
    private byte obstacleMinimumDistanceFrntUB;
    private short obstacleMinimumDistanceReMinDst;
    private byte obstacleMinimumDistanceReMinDstPosn;
    private byte obstacleMinimumDistanceReStopDispReq;
    private byte obstacleMinimumDistanceReUB;
    private byte[] outModeStatus;
    private byte outModeStsUB;
    private byte prkgInBtnSts;
    private byte prkgModIncln;
    private byte prkgModInclnUB;
    private byte prkgOutBtnSts;
    /**
     * Unsigned view of prkgProcDstDisps; it stays 0 until getPrkgProcDstDisp runs, and toString
     * prints this field rather than the short.
     */
    private int prkgProcDstDisp;
    private short prkgProcDstDisps;
    private byte prkgProcDstDispUB;
    private byte prkgProgsDisp;
    private byte prkgProgsDispUB;
    private byte remCtrlPrkgFb;
    private byte remCtrlPrkgFbUB;
    /**
     * Reference to the payload this object was built from; toString leaves it out.
     */
    private RpaSyncParkPayload rpaSyncParkPayload;
    private byte slotQuartile;
    private byte slotType;
    private byte speedUB;
    private byte steerWheelAngleUB;
    private byte undoProcSts;
    private byte undoProcStsUB;
    private byte rPrkgOutSwtResp;

    /**
     * Each int/short pair below works the same way: the short holds the raw payload value and the
     * int caches its unsigned reading, written only by the matching getter.
     */
    private int steerWheelAngle;
    private short steerWheelAngles;

    private int speed;
    private short speeds;

    /**
     * upCorX/upCorY and downCorX/downCorY are copied from the payload's corner getters; a raw
     * short of -2 becomes 65534 here once the getter runs.
     */
    private int upCorX;
    private short upCorXs;

    private int upCorY;
    private short upCorYs;

    private int downCorX;
    private short downCorXs;


    private int downCorY;
    private short downCorYs;

    // Reads the raw short as an unsigned 16-bit value
    private int getIntValue(short val){
        // Widening a short to int keeps the sign, so 0xFFFF arrives as -1 and 0x8000 as -32768.
        int vals = val;
        // Adding 2^16 to a negative value gives the unsigned reading: -1 becomes 65535 and -32768
        // becomes 32768, while 0 to 32767 pass through unchanged. The result is the same as val &
        // 0xFFFF, always in 0..65535.
        return vals < 0 ? vals + 65536 : vals;
    }

    /**
     * Recomputes from downCorXs on each call and stores the result in downCorX, so a later
     * toString shows this coordinate.
     */
    public int getDownCorX() {
        return this.downCorX = this.getIntValue(downCorXs);
    }

    public int getDownCorY() {
        return this.downCorY = this.getIntValue(downCorYs);
    }

    /**
     * Reads the raw prkgProcDstDisps; a payload value of -100 yields 65436 here.
     */
    public int getPrkgProcDstDisp() {
        return this.prkgProcDstDisp = this.getIntValue(this.prkgProcDstDisps);
    }

    /**
     * getSpeeds returns the raw signed short; this getter returns its unsigned reading and caches
     * it in speed for toString.
     */
    public int getSpeed() {
        return  this.speed = this.getIntValue(speeds);
    }

    /**
     * Like the other converting getters, it writes steerWheelAngle as a side effect, so calling it
     * changes what toString prints.
     */
    public int getSteerWheelAngle() {
        return this.steerWheelAngle = this.getIntValue(steerWheelAngles);
    }

    /**
     * upCorX is overwritten from upCorXs on every call.
     */
    public int getUpCorX() {
        upCorX = getIntValue(upCorXs);
        return upCorX;
    }

    public int getUpCorY() {
        upCorY = getIntValue(upCorYs);
        return upCorY;
    }

    /**
     * Prints the cached int fields, not the raw shorts, so speed, steerWheelAngle, prkgProcDstDisp
     * and the four corner values print as 0 until their getters have run at least once. The two
     * obstacle-distance shorts print signed.
     */
    @Override
    public String toString() {
        return "RPASyncEntity{" +
                "gearUB=" + gearUB +
                ", gear=" + gear +
                ", speedUB=" + speedUB +
                ", speed=" + speed +
                ", dispSlotUB=" + dispSlotUB +
                ", slotType=" + slotType +
                ", slotQuartile=" + slotQuartile +
                ", upCorX=" + upCorX +
                ", upCorY=" + upCorY +
                ", downCorX=" + downCorX +
                ", downCorY=" + downCorY +
                ", obstacleListUB=" + Arrays.toString(obstacleListUB) +
                ", obstacleList=" + Arrays.toString(obstacleList) +
                ", outModeStsUB=" + outModeStsUB +
                ", outModeStatus=" + Arrays.toString(outModeStatus) +
                ", mobDevRespUB=" + mobDevRespUB +
                ", mobDevRPAReqResp=" + mobDevRPAReqResp +
                ", steerWheelAngleUB=" + steerWheelAngleUB +
                ", steerWheelAngle=" + steerWheelAngle +
                ", prkgProgsDispUB=" + prkgProgsDispUB +
                ", prkgProgsDisp=" + prkgProgsDisp +
                ", prkgProcDstDispUB=" + prkgProcDstDispUB +
                ", prkgProcDstDisp=" + prkgProcDstDisp +
                ", prkgModInclnUB=" + prkgModInclnUB +
                ", prkgModIncln=" + prkgModIncln +
                ", undoProcStsUB=" + undoProcStsUB +
                ", undoProcSts=" + undoProcSts +
                ", mobDevRPABtnStsUB=" + mobDevRPABtnStsUB +
                ", prkgInBtnSts=" + prkgInBtnSts +
                ", prkgOutBtnSts=" + prkgOutBtnSts +
                ", rPrkgOutSwtResp=" + rPrkgOutSwtResp +
                ", obstacleMinimumDistanceReUB=" + obstacleMinimumDistanceReUB +
                ", obstacleMinimumDistanceReMinDstPosn=" + obstacleMinimumDistanceReMinDstPosn +
                ", obstacleMinimumDistanceReMinDst=" + obstacleMinimumDistanceReMinDst +
                ", obstacleMinimumDistanceReStopDispReq=" + obstacleMinimumDistanceReStopDispReq +
                ", obstacleMinimumDistanceFrntUB=" + obstacleMinimumDistanceFrntUB +
                ", obstacleMinimumDistanceFrntMinDstPosn=" + obstacleMinimumDistanceFrntMinDstPosn +
                ", obstacleMinimumDistanceFrntMinDst=" + obstacleMinimumDistanceFrntMinDst +
                ", obstacleMinimumDistanceFrntStopDisReq=" + obstacleMinimumDistanceFrntStopDisReq +
                ", remCtrlPrkgFbUB=" + remCtrlPrkgFbUB +
                ", remCtrlPrkgFb=" + remCtrlPrkgFb +
                '}';
    }

    /**
     * Leaves every field at its Java default: numbers 0 and arrays and the payload null, so
     * toString prints "null" for the three arrays.
     */
    public RPASyncEntity() {
    }

    /**
     * The payload is dereferenced at once, so passing null throws NullPointerException before any
     * field is set. After this constructor the int caches of the 16-bit values are still 0; only
     * the short fields hold the payload values.
     */
    public RPASyncEntity(RpaSyncParkPayload rpaSyncParkPayload) {
        this.rpaSyncParkPayload = rpaSyncParkPayload;
        dispSlotUB = rpaSyncParkPayload.getDispSlotUB();
        // Corner coordinates go into the short fields; getDownCorX and getDownCorY turn them into
        // unsigned ints later.
        downCorXs = rpaSyncParkPayload.getDownCorX();
        downCorYs= rpaSyncParkPayload.getDownCorY();
        gear = rpaSyncParkPayload.getGear();
        gearUB = rpaSyncParkPayload.getGearUB();
        // The array getters of the payload are assigned directly, so this object and the payload
        // refer to whatever arrays those getters return.
        obstacleList = rpaSyncParkPayload.getObstacleList();
        obstacleListUB = rpaSyncParkPayload.getObstacleListUB();
        outModeStatus = rpaSyncParkPayload.getOutModeStatus();
        outModeStsUB = rpaSyncParkPayload.getOutModeStsUB();
        slotQuartile = rpaSyncParkPayload.getSlotQuartile();
        // Speed follows the same path: the raw short is stored here and read as unsigned only by
        // getSpeed.
        speeds = rpaSyncParkPayload.getSpeed();
        speedUB = rpaSyncParkPayload.getSpeedUB();
        slotType = rpaSyncParkPayload.getSlotType();
        upCorXs = rpaSyncParkPayload.getUpCorX();
        upCorYs = rpaSyncParkPayload.getUpCorY();
        mobDevRespUB = rpaSyncParkPayload.getMobDevRespUB();
        mobDevRPAReqResp = rpaSyncParkPayload.getMobDevRPAReqResp();
        steerWheelAngleUB = rpaSyncParkPayload.getSteerWheelAngleUB();
        steerWheelAngles = rpaSyncParkPayload.getSteerWheelAngle();
        prkgProgsDispUB = rpaSyncParkPayload.getPrkgProgsDispUB();
        prkgProgsDisp = rpaSyncParkPayload.getPrkgProgsDisp();
        prkgProcDstDispUB = rpaSyncParkPayload.getPrkgProcDstDispUB();
        // The process distance is stored raw in prkgProcDstDisps; prkgProcDstDisp gets its value
        // only when its getter is called.
        prkgProcDstDisps = rpaSyncParkPayload.getPrkgProcDstDisp();
        prkgModInclnUB = rpaSyncParkPayload.getPrkgModInclnUB();
        prkgModIncln = rpaSyncParkPayload.getPrkgModIncln();
        undoProcStsUB = rpaSyncParkPayload.getUndoProcStsUB();
        undoProcSts = rpaSyncParkPayload.getUndoProcSts();
        mobDevRPABtnStsUB = rpaSyncParkPayload.getMobDevRPABtnStsUB();
        prkgInBtnSts = rpaSyncParkPayload.getPrkgInBtnSts();
        prkgOutBtnSts = rpaSyncParkPayload.getPrkgOutBtnSts();
        rPrkgOutSwtResp = rpaSyncParkPayload.getrPrkgOutSwtResp();
        obstacleMinimumDistanceReUB = rpaSyncParkPayload.getObstacleMinimumDistanceReUB();
        obstacleMinimumDistanceReMinDstPosn = rpaSyncParkPayload.getObstacleMinimumDistanceReMinDstPosn();
        // The rear and front minimum distances are copied as plain shorts and never pass through
        // getIntValue.
        obstacleMinimumDistanceReMinDst = rpaSyncParkPayload.getObstacleMinimumDistanceReMinDst();
        obstacleMinimumDistanceReStopDispReq = rpaSyncParkPayload.getObstacleMinimumDistanceReStopDispReq();
        obstacleMinimumDistanceFrntUB = rpaSyncParkPayload.getObstacleMinimumDistanceFrntUB();
        obstacleMinimumDistanceFrntMinDstPosn = rpaSyncParkPayload.getObstacleMinimumDistanceFrntMinDstPosn();
        obstacleMinimumDistanceFrntMinDst = rpaSyncParkPayload.getObstacleMinimumDistanceFrntMinDst();
        obstacleMinimumDistanceFrntStopDisReq = rpaSyncParkPayload.getObstacleMinimumDistanceFrntStopDisReq();
        remCtrlPrkgFbUB = rpaSyncParkPayload.getRemCtrlPrkgFbUB();
        remCtrlPrkgFb = rpaSyncParkPayload.getRemCtrlPrkgFb();

    }

    public byte getDispSlotUB() {
        return dispSlotUB;
    }

    public byte getGear() {
        return gear;
    }

    public byte getGearUB() {
        return gearUB;
    }

    public byte getMobDevRPABtnStsUB() {
        return mobDevRPABtnStsUB;
    }

    public byte getMobDevRPAReqResp() {
        return mobDevRPAReqResp;
    }

    public byte getMobDevRespUB() {
        return mobDevRespUB;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by this
     * object and by anything else holding the same reference.
     */
    public byte[] getObstacleList() {
        return obstacleList;
    }

    public byte[] getObstacleListUB() {
        return obstacleListUB;
    }

    /**
     * Returns the raw signed short; values above 32767 on the wire come back negative.
     */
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

    public byte[] getOutModeStatus() {
        return outModeStatus;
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

    /**
     * Gives back the payload passed to the constructor or to setRpaSyncParkPayload, or null after
     * the no-argument constructor.
     */
    public RpaSyncParkPayload getRpaSyncParkPayload() {
        return rpaSyncParkPayload;
    }

    public byte getSlotQuartile() {
        return slotQuartile;
    }

    public byte getSlotType() {
        return slotType;
    }

    public byte getSpeedUB() {
        return speedUB;
    }

    /**
     * Raw signed form of the speed; use getSpeed for the 0..65535 reading.
     */
    public short getSpeeds() {
        return speeds;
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

    public byte getrPrkgOutSwtResp() {
        return rPrkgOutSwtResp;
    }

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

    /**
     * Stores the caller's array reference without copying it.
     */
    public void setObstacleList(byte[] obstacleList) {
        this.obstacleList = obstacleList;
    }

    public void setObstacleListUB(byte[] obstacleListUB) {
        this.obstacleListUB = obstacleListUB;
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

    public void setOutModeStatus(byte[] outModeStatus) {
        this.outModeStatus = outModeStatus;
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

    /**
     * Writes the int cache directly, widening the short with its sign, so -1 is stored as -1, not
     * 65535.
     */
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

    /**
     * Only swaps the stored reference; the fields copied from the first payload keep their values.
     */
    public void setRpaSyncParkPayload(RpaSyncParkPayload rpaSyncParkPayload) {
        this.rpaSyncParkPayload = rpaSyncParkPayload;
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

    /**
     * This setter writes the raw short that getSpeed reads, so the next getSpeed call returns its
     * unsigned value, e.g. setSpeeds((short) -1) then getSpeed() gives 65535.
     */
    public void setSpeeds(short speeds) {
        this.speeds = speeds;
    }

    /**
     * Stores the signed widened value in the int cache; steerWheelAngles keeps its own value.
     */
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

    /**
     * Sets the value the constructor copies from the payload's getrPrkgOutSwtResp and toString
     * prints as rPrkgOutSwtResp.
     */
    public void setrPrkgOutSwtResp(byte rPrkgOutSwtResp) {
        this.rPrkgOutSwtResp = rPrkgOutSwtResp;
    }
}
