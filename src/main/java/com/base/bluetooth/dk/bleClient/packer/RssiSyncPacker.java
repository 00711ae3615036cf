/*
 * Packs the RSSI sync command from a new RssiNotifyPayload that holds only the sequence bytes and
 * timestamp. Any payload object supplied with the message is ignored, and the bytes go out
 * unencrypted.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.RssiNotifyPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;

public class RssiSyncPacker extends BasePacker{
	@Override
	public short getCmdId() {
		return CmdType.CMD_A2V_RSSI_SYNC.getVal();
	}

	@Override
	protected byte[] encrypt(byte[] plainBytes) {
		return plainBytes;
	}

	@Override
	protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
		RssiNotifyPayload basePayload = new RssiNotifyPayload(nSeq, mTimestamp);
		basePayload.setnSeq(nSeq);
		basePayload.setmTimeStamp(mTimestamp);
		return basePayload.toBin();
	}
}
