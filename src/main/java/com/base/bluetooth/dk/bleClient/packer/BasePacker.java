/*
 * Frames outgoing DK messages in a fixed order. buildFrame finds the link's DynParam by MAC, draws
 * a sequence number and timestamp, and gets plaintext and then ciphertext from the subclass. It
 * then builds a header whose length counts the encrypted payload and appends a CRC16 over header
 * plus payload. Subclasses supply only the command ID, the plaintext layout and the encryption
 * step, and they read the dynParam field that buildFrame stores. FaultInjector hooks at each stage
 * can alter the sequence, version, length, CRC, payload or digest for a command ID.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.bleClient.FaultInjector;
import com.base.bluetooth.dk.bleClient.PacketBuilder;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.helper.iwall.DataCrc;
import com.base.bluetooth.helper.iwall.DataDigestor;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.base.bluetooth.utils.TimeUtil;

/**
 * Builds outgoing frames: message header, (encrypted) payload and CRC16.
 */
public abstract class BasePacker implements PacketBuilder {
	protected String logTag = "DK_BLE";
	/**
	 * Reassigned on each buildFrame call; subclasses read the session key, IV, DK ID and random
	 * values from it, so it always describes the link of the frame being built.
	 */
	protected DynParam dynParam = null;
	protected BasePayload basePayload = null;

	public abstract short getCmdId();
	protected abstract byte[] encrypt(byte[] plainBytes);
	protected abstract byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload);

	@Override public final short send(String mac, int chnIdx, short seqId, BasePayload payload) { return ErrCode.EEC_succ.getCode(); }
	@Override public final boolean isPair(CmdType cmdOld, CmdType cmdNew) { return true; }
	@Override public final short writeHeader(MessageHeader messageHeader, byte[] arg) { return 0; }
	@Override public final EventEntity findEvent(String cmd) { return null; }
	@Override public final BasePayload parsePayload(String cmd, MessageHeader messageHeader, byte[] bytes) { return null; }

	//send info to dk frame
	@Override
	public byte[] buildFrame(MessageEntity msg) {
		// No frame is produced when the MAC has no known link or that link has no BLE device; the
		// caller gets null.
		this.dynParam = DynLinkMgr.getInstance().getDkParamByMac(msg.getMac());
		if(null == dynParam || null==dynParam.getBleDevice()) return null;

		//--------------------NSEQ------------------------------
		//get seq
		byte nSeq[] = BytesUtil.short2Bytes(dynParam.genNseq(msg.getChnIdx()));

		//inject seq error for seq error test
		CmdType CMD = msg.getCmdId();
		nSeq = FaultInjector.getInstance().injectSerialError(CMD.getVal(), nSeq);

		//--------------------mTimeStamp--------------------------
		//get time stamp
		byte mTimestamp[] = TimeUtil.getArrayTimeStamp();

		//------------------------payload-------------------------------
		byte[] plainPayload = buildPlaintext(nSeq, mTimestamp, msg.getObject());	// build plain data
		LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "BasePacker plaintext: "+ BytesUtil.bytes2HexString(plainPayload));

		//--------------------ENC payload----------------------
		byte[] encPayload = encrypt(plainPayload);	//encrypt payload

		// --------------------Build MessageEntity Header --------------------
		MessageHeader header = buildHeader(msg, encPayload);

		// --------------------CRC16--------------------
		byte[] sectionCRC = BytesUtil.byteMerger(header.toBin(), encPayload);
		byte[] bytesCrc = DataCrc.getCrc16(sectionCRC);

		// ---------------CRC inject------------------------------
		bytesCrc = FaultInjector.getInstance().injectCrcError(CMD.getVal(), bytesCrc);
		// This injection runs after the CRC is taken, so a corrupted payload still carries the CRC
		// of the unaltered bytes.
		encPayload = FaultInjector.getInstance().injectDecodeError(CMD.getVal(), encPayload);

		// build base task : Header, payload, crc
		byte[] result = BytesUtil.byteMerger(header.toBin(), encPayload, bytesCrc);
		return result;
	}

	//build base task hearder
	private   MessageHeader buildHeader(MessageEntity msg, byte[] payloadEnc){
		MessageHeader header = new MessageHeader(msg.getCmdId().getVal()); // cmdId
		header.setInstType((byte) msg.getInstType().getVal());
		header.setVer(FaultInjector.getInstance().injectVersionError(msg.getCmdId().getVal(), this.dynParam.getProtocolVer())); //inject fault

		try {
			// payload + header + 2 bytes of crc
			header.setLength( FaultInjector.getInstance().injectLenError(msg.getCmdId().getVal(), (short)(payloadEnc.length + this.dynParam.getHeaderLen() + PropField.CRC_LEN)));
		}catch (Exception e){
			LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ","BasePacker headerFilling: cmdid:"+ msg.getCmdId().getVal()
					+" data length:"+payloadEnc.length+" dkParam getHeaderLen:"+this.dynParam.getHeaderLen()+" CRC_LEN:"+PropField.CRC_LEN);
			// If computing or setting the length throws, the warning is logged and the length
			// falls back to 1 so a header is still returned.
			header.setLength((short)1); //length
		}
		return header;
	}


	/**
	 * Hashes the plaintext with DataDigestor, then lets the digest injector alter the hash for the
	 * given command ID.
	 */
	protected static byte[] wrapDigest(short cmdId, byte[] plainPayload){
		byte[] hash = DataDigestor.digest(plainPayload);
		hash = FaultInjector.getInstance().injectDigestError(cmdId, hash);
		return hash;
	}
}
