/*
 * Packs notify messages. The supplied NotifyPayload gets the frame's sequence bytes and timestamp
 * and is serialized. CipherEngine then encrypts it in GCM mode with the session key and IV held in
 * the link's DynParam.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.NotifyPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.jallatec.iwallsdk.CipherEngine;

public class NotifyPacker extends BasePacker{
	@Override
	public short getCmdId() {
		return CmdType.CMD_A2V_NOTIFY.getVal();
	}

	@Override protected byte[] encrypt(byte[] plainBytes) {
		byte[] ret = CipherEngine.newInstance(2).symmEncrypt(plainBytes, dynParam.getsKey(), dynParam.getIvParams(),
																	"GCM/NoPadding");
		return ret;
	}

	@Override protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
        NotifyPayload notifyPayload = (NotifyPayload) payload;
		notifyPayload.setnSeq(nSeq);
		notifyPayload.setmTimeStamp(mTimestamp);
        byte[] plainPayload  = notifyPayload.toBin();
		return plainPayload;
	}
}
