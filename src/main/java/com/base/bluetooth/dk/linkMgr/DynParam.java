/*
 * Per-connection state for one key link: the BLE device, MTU, negotiated and static keys, random
 * values, the protocol version and two receive buffers. Send sequence numbers come from one shared
 * counter tseq: initNseq sets its base, and each genNseq call increments it and records the result
 * for a message type (0 or 1), which getNseq reads back. The type index also selects the receive
 * buffer, and any index outside 0 to 1 throws ArrayIndexOutOfBoundsException.
 */
package com.base.bluetooth.dk.linkMgr;

import com.base.bluetooth.dk.bean.vehicle.VehicleStatus;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.messageTask.MessageTask;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.fastble.common.BleDevice;
import com.jallatec.iwallsdk.entity.ECKeyPair;

import java.io.Serializable;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * 连接对象 在此保存他的参数
 *
 */
public class DynParam implements Serializable {

	/**
	 * The only constructor overwrites this default, so every instance ends up with the dkID it was
	 * built with.
	 */
	private String dkID = "1234";
	private VehicleStatus vehicleStatus = null;
	private BleDevice bleDevice;
	/**
	 * Two slots, one per message type, filled by the constructor.
	 */
	private RevBuffer[] revBuf = new RevBuffer[2];
	/**
	 * Starting MTU of 20 until setMtu changes it.
	 */
	private int mtu = 20;
	private short transInterval;// ble传输应用数据超时间隔
	private short blockSize;// 设置分块大小

	private boolean retry = true;
	private byte protocolVer;

	/**
	 * Header length depends on the protocol version: version 0x02 gives 7 bytes, and any other
	 * value, for example 0x01 or the default 0, gives 6.
	 */
	public int getHeaderLen() {
		return protocolVer == 0x02 ? 7 : 6;
	}

	public VehicleStatus getVehicleStatus() {
		return vehicleStatus;
	}

	public void setVehicleStatus(VehicleStatus vehicleStatus) {
		this.vehicleStatus = vehicleStatus;
	}

	private MessageTask taskMessager;

	public boolean isAuthSucc() {
		return isAuthSucc;
	}

	public PrivateKey getPriKeyA() {
		return priKeyA;
	}

	public PublicKey getPubKeyA() {
		return pubKeyA;
	}

	/**
	 * Splits the ECKeyPair into the private and public key fields.
	 */
	public void initKeyPair(ECKeyPair keyPair) {
		setPriKeyA(keyPair.getPrikey());
		setPubKeyA(keyPair.getPubkey());
	}


	/*
	 * 用于发送命令　命令编号每次+1
	 */
	private short[] nseq = new short[2];
	private byte[] connectKey;// 建立连接时协商的连接密钥
	private byte[] pubKeyV;// 静态公钥
	private byte[] sKey;

	private PrivateKey priKeyA;
	private PublicKey pubKeyA;

	private byte[] ivParams;
	private byte randX;
	private byte randY;

	/**
	 * Starting value encoded with DfCfg.CHARSET_DEF until setPsRandom replaces it.
	 */
	private byte[] psRandom = "6666".getBytes(DfCfg.CHARSET_DEF);

	private boolean isAuthSucc;

	/**
	 * One counter shared by both message types, so their sequence numbers never repeat each other
	 * within a session.
	 */
	private short tseq;

	/**
	 * Creates both receive buffers so getRevBuf returns a buffer from the start.
	 */
	public DynParam(String dkID) {
		super();
		this.dkID = dkID;
		for (int i = 0; i < 2; i++) {
			revBuf[i] = new RevBuffer();
		}
	}

	/**
	 * Synchronized pre-increment of the shared counter. For example, after initNseq(5), genNseq(0)
	 * returns 6 and genNseq(1) returns 7. Above 32767 the short wraps to -32768. Each value is
	 * logged in hex.
	 */
	public synchronized short genNseq(int type) {
		nseq[type] = ++tseq;
		LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "getLockNseq: " + BytesUtil.bytes2HexString(BytesUtil.short2Bytes(nseq[type])));
		return nseq[type];
	}

	public byte[] getConnectKey() {
		return connectKey == null ? null : connectKey.clone();
	}

	public byte[] getIvParams() {
		return ivParams == null ? null : ivParams.clone();
	}

	public String getMac() {
		return bleDevice != null ? bleDevice.getMac() : null;
	}

	/**
	 * Returns the last value genNseq gave this type without advancing it; this is 0 before any
	 * genNseq call.
	 */
	public short getNseq(int type) {
		LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "getNseq: " + BytesUtil.bytes2HexString(BytesUtil.short2Bytes(nseq[type])));
		return nseq[type];
	}

	public byte[] getPsRandom() {
		return psRandom == null ? null : psRandom.clone();
	}

	public byte[] getPubKeyV() {
		return pubKeyV == null ? null : pubKeyV.clone();
	}

	public RevBuffer getRevBuf(int type) {
		return revBuf[type];
	}

	public byte[] getsKey() {
		return sKey == null ? null : sKey.clone();
	}

	/**
	 * Clears the counters and pending data of both buffers, but keeps the buffer objects.
	 */
	public void resetRevParam() {
		for (int i = 0; i < 2; i++) {
			revBuf[i].resetParam();
		}
	}

	/**
	 * The argument must be non-null because it is cloned; setIvParams, setPsRandom and setsKey
	 * have the same rule, while setPubKeyV accepts null.
	 */
	public void setConnectKey(byte[] connectKey) {
		this.connectKey = connectKey.clone();
	}

	public void setIvParams(byte[] ivParams) {
		this.ivParams = ivParams.clone();
	}

	public void setPsRandom(byte[] psRandom) {
		this.psRandom = psRandom.clone();
	}

	public void setPubKeyV(byte[] pubKeyV) {
		this.pubKeyV = pubKeyV != null ? pubKeyV.clone() : null;
	}

	public void setRevBuf(int type, RevBuffer revBuf) {
		this.revBuf[type] = revBuf;
	}

	public void setsKey(byte[] sKey) {
		this.sKey = sKey.clone();
	}

	/**
	 * connectKey is printed only as its length, not its bytes.
	 */
	@Override
	public String toString() {
		return "DynParam{" + "dkID='" + dkID + '\'' +
				", mtu=" + mtu +
				", bledevices=" + bleDevice +
				", connectKey=" + (connectKey == null ? "null" : "[" + connectKey.length + " bytes]") +
				", nseq=" + Arrays.toString(nseq) +
				'}';
	}

	public BleDevice getBleDevice() {
		return bleDevice;
	}

	public short getBlockSize() {
		return blockSize;
	}

	public String getDkID() {
		return dkID;
	}

	public int getMtu() {
		return mtu;
	}

	public byte getProtocolVer() {
		return protocolVer;
	}

	public byte getRandX() {
		return randX;
	}

	public byte getRandY() {
		return randY;
	}

	public MessageTask getTaskMessager() {
		return taskMessager;
	}

	public short getTransInterval() {
		return transInterval;
	}

	/**
	 * Sets only the base; the next genNseq returns seq + 1, and the stored nseq entries stay as
	 * they were until then.
	 */
	public void initNseq(short seq) {
		this.tseq = seq;
	}

	public boolean isRetry() {
		return retry;
	}

	public void setAuthSucc(boolean isAuthSucc) {
		this.isAuthSucc = isAuthSucc;
	}

	public void setBleDevice(BleDevice bleDevice) {
		this.bleDevice = bleDevice;
	}

	public void setBlockSize(short blockSize) {
		this.blockSize = blockSize;
	}

	public void setDkID(String dkID) {
		this.dkID = dkID;
	}

	public void setMtu(int mtu) {
		this.mtu = mtu;
	}

	public void setPriKeyA(PrivateKey priKeyA) {
		this.priKeyA = priKeyA;
	}

	public void setProtocolVer(byte protocolVer) {
		this.protocolVer = protocolVer;
	}

	public void setPubKeyA(PublicKey pubKeyA) {
		this.pubKeyA = pubKeyA;
	}

	public void setRandX(byte randX) {
		this.randX = randX;
	}

	public void setRandY(byte randY) {
		this.randY = randY;
	}

	public void setRetry(boolean b) {
		retry = b;
	}

	public void setTaskMessager(MessageTask taskMessager) {
		this.taskMessager = taskMessager;
	}

	public void setTransInterval(short transInterval) {
		this.transInterval = transInterval;
	}

}
