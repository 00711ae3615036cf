/*
 * Packs the RPA answer. It fills the caller's RpaAnswerPayload with the sequence bytes, the
 * timestamp and the link's two random values, then derives the answer from them through RpaParams.
 * A CMAC over the answer fields is attached before the payload is serialized and encrypted in GCM
 * mode with the link's key and IV.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.RpaAnswerPayload;
import com.base.bluetooth.dk.constant.BleConstant;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.RpaParams;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class RpaAnswerPacker extends BasePacker{
	@Override
	public short getCmdId() {
		return CmdType.CMD_A2V_RPA_ANSWER.getVal();
	}

	@Override
	protected byte[] encrypt(byte[] plainBytes) {
		return CipherEngine.newInstance(2).symmEncrypt(plainBytes, dynParam.getsKey(), dynParam.getIvParams(), "GCM/NoPadding");
	}

	@Override
	protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
		RpaAnswerPayload answerPayload = (RpaAnswerPayload) payload;
		answerPayload.setnSeq(nSeq);
		answerPayload.setmTimeStamp(mTimestamp);
		answerPayload.setRandX(dynParam.getRandX());
		answerPayload.setRandY(dynParam.getRandY());
		answerPayload.setAnswer(RpaParams.getAnswer(answerPayload.getRandX(),answerPayload.getRandY()));

		try {
			// The CMAC input is six bytes in this order: phone status, randX, randY, the two bytes
			// short2Bytes produces for the answer, and the gesture byte.
			byte[] raw = new byte[] {answerPayload.getPhoneStatus(), answerPayload.getRandX(), answerPayload.getRandY(),
					BytesUtil.short2Bytes(answerPayload.getAnswer())[0], BytesUtil.short2Bytes(answerPayload.getAnswer())[1],
					answerPayload.getGuesture()};
			byte[] cmacKeyEncrypt = NativeDkMgr.getInstance().getDkAttr(this.dynParam.getDkID()).getCmacKey();
			// The DK's stored CMAC key is decrypted with the user ID; a null or empty result
			// selects the hex key from BleConstant instead.
			byte[] cmacKeyDecrypt = CipherEngine.newInstance(2).asymmDecrypt(DKParamsMgr.getInstance().getUserId(), cmacKeyEncrypt, null);

			byte[] cmacKey;
			if (null == cmacKeyDecrypt || 0 == cmacKeyDecrypt.length) {
				// use static cmackey in BleConstant
				cmacKey = BytesUtil.hexStringToBytes(BleConstant.CMACKEY);
			} else {
				// use cmacKey from DK
				cmacKey = cmacKeyDecrypt;
			}

			byte[] cmac = CipherEngine.newInstance(2).cmacCompute(raw, cmacKey);
			LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "RpaAnswerPacker raw: " + BytesUtil.bytes2Str(raw) +
					",cmacKeyEncrypt: " + BytesUtil.bytes2Str(cmacKeyEncrypt) +
					",cmac: " + BytesUtil.bytes2Str(cmac));
			// Only the first six bytes of the CMAC go into the payload. If anything in this block
			// throws, the CMAC is not set and the payload is still serialized with whatever it
			// already held.
			answerPayload.setCmac(BytesUtil.cutbytes(cmac, 0, 6));
		} catch (Exception e) {
		}
		byte[] plainPayload = answerPayload.toBin();
		return plainPayload;
	}
}
