/*
 * Packs the heartbeat command by serializing the supplied BasePayload as is, without adding the
 * given sequence or timestamp, and sends it unencrypted.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.constant.inst.CmdType;

public class HeartTickPacker extends BasePacker{
	@Override
	public short getCmdId() {
		return CmdType.CMD_A2V_HEART_TICK.getVal();
	}

	@Override
	protected byte[] encrypt(byte[] plainBytes) {
		return plainBytes;
	}

	@Override
	protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
		BasePayload basePayload = (BasePayload) payload;
		return basePayload.toBin();
	}
}
