/*
 * Builds a pairing request from pairing data that CipherEngine reads using the device ID. It adds
 * a CRC16 of that data and encrypts the serialized PairingPayload in GCM mode with the link's
 * session key and IV.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.payload.Request.PairingPayload;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.helper.iwall.DataCrc;
import com.base.bluetooth.utils.DeviceUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class PairingReqPacker extends BasePacker{
	@Override
	public short getCmdId() {
		return CmdType.CMD_A2V_PAIRING_REQ.getVal();
	}

	@Override
	protected byte[] encrypt(byte[] plainBytes) {
		byte[] ret = CipherEngine.newInstance(2).symmEncrypt(plainBytes, dynParam.getsKey(), dynParam.getIvParams(),
																	"GCM/NoPadding");
		return ret;
	}

	@Override
	protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
		byte[] pairData = CipherEngine.newInstance(2).readFile(DeviceUtil.getDeviceID());
		// When nothing can be read, a zero-filled buffer of PAIRING_DATA_LEN bytes is used, so the
		// request still carries pairing data of that length and a CRC over it.
		if(null == pairData){
			pairData = new byte[PropField.PAIRING_DATA_LEN]; //empty data
		}

		PairingPayload pairingPayload = new PairingPayload(nSeq, mTimestamp);
		pairingPayload.setPairData(pairData);
		pairingPayload.setCrc(DataCrc.getCrc16(pairData));

		byte[] plainPayload  = pairingPayload.toBin();
		LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< " ,"PairingReqPacker: "+pairingPayload.toString());
		return plainPayload;
	}

}
