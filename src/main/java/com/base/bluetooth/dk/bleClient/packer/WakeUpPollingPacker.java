/*
 * Packs the wake-up polling command. The supplied PollingWakeUpPayload receives the frame's
 * sequence bytes and timestamp and is serialized. It is then encrypted in GCM mode with the
 * session key and IV from the link's DynParam, which BasePacker.buildFrame sets beforehand.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.PollingWakeUpPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class WakeUpPollingPacker extends BasePacker{
	@Override
	public short getCmdId() {
		return CmdType.CMD_A2V_WAKE_UP_POLLING.getVal();
	}

	@Override
	protected byte[] encrypt(byte[] plainBytes) {
		return CipherEngine.newInstance(2).symmEncrypt(plainBytes, dynParam.getsKey(), dynParam.getIvParams(),
																	"GCM/NoPadding");
	}

	@Override
	protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
        PollingWakeUpPayload pollingPayload = (PollingWakeUpPayload) payload;
		pollingPayload.setnSeq(nSeq);
		pollingPayload.setmTimeStamp(mTimestamp);
		byte[] plainPayload  = pollingPayload.toBin();
		return plainPayload;
	}
}
