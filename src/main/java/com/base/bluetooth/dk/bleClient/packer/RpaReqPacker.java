/*
 * Packs the RPA request. The caller's RpaReqPayload gets the sequence bytes and timestamp. A CMAC
 * is computed over its control and status bytes, using a key derived from the DK's stored CMAC
 * key. The payload is then serialized and encrypted in GCM mode with the link's key and IV.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.RpaReqPayload;
import com.base.bluetooth.dk.constant.BleConstant;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class RpaReqPacker extends BasePacker{
	@Override
	public short getCmdId() {
		return CmdType.CMD_A2V_RPA_REQ.getVal();
	}

	@Override
	protected byte[] encrypt(byte[] plainBytes) {
		return CipherEngine.newInstance(2).symmEncrypt(plainBytes, dynParam.getsKey(), dynParam.getIvParams(), "GCM/NoPadding");
	}

	@Override
	protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
		RpaReqPayload reqPayload = (RpaReqPayload) payload;
		reqPayload.setnSeq(nSeq);
		reqPayload.setmTimeStamp(mTimestamp);
		try {
			// The four-byte CMAC input is RPA control, RSPA control, RPA out mode and phone
			// status, in that order.
			byte[] raw = new byte[] {reqPayload.getRpaControl(), reqPayload.getRspaControl(), reqPayload.getRpaOutMode(), reqPayload.getPhoneStatus()};
			byte[] cmacKeyEncrypt = NativeDkMgr.getInstance().getDkAttr(this.dynParam.getDkID()).getCmacKey();
			byte[] cmacKeyDecrypt = CipherEngine.newInstance(2).asymmDecrypt(DKParamsMgr.getInstance().getUserId(), cmacKeyEncrypt, null);

			byte[] cmacKey;
			// A null or empty decryption result selects the hex key from BleConstant in place of
			// the DK's key.
			if (null == cmacKeyDecrypt || 0 == cmacKeyDecrypt.length) {
				// use static cmackey in BleConstant
				cmacKey = BytesUtil.hexStringToBytes(BleConstant.CMACKEY);
			} else {
				// use cmacKey from DK
				cmacKey = cmacKeyDecrypt;
			}

			byte[] cmac = CipherEngine.newInstance(2).cmacCompute(raw, cmacKey);
			LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "RpaReqPacker raw: " + BytesUtil.bytes2Str(raw) +
					",cmacKeyEncrypt: " + BytesUtil.bytes2Str(cmacKeyEncrypt) +
					",cmac: " + BytesUtil.bytes2Str(cmac));
			// The payload carries the first six bytes of the CMAC. On any failure a warning is
			// logged, and the request is still serialized with whatever CMAC it already held.
			reqPayload.setCmac(BytesUtil.cutbytes(cmac, 0, 6));
		} catch (Exception e) {
			LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "RpaReqPacker cmac compute failed: " + e);
		}
		byte[] plainPayload = reqPayload.toBin();
		return plainPayload;
	}
}
