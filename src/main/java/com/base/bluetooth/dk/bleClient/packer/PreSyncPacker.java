/*
 * Packs the DK pre-sync request. buildPlaintext reads the stored DK data for the link's DK ID and
 * parses it into a DK4BSRM. It copies that record's long ID and secret key into a new
 * DkPreSyncPayload, each through its own fault injector. The phone coefficient comes instead from
 * the calibration data that NativeDkMgr holds for that DK. The serialized payload passes
 * format-error injection and is then encrypted in GCM mode with the link's key and IV.
 */
package com.base.bluetooth.dk.bleClient.packer;

import com.base.bluetooth.dk.bean.digitalkey.DK4BSRM;
import com.base.bluetooth.dk.bean.payload.Request.DkPreSyncPayload;
import com.base.bluetooth.dk.bleClient.FaultInjector;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class PreSyncPacker extends BasePacker{
	@Override
	public short getCmdId() {
		return CmdType.CMD_A2V_DK_PRE_SYNC.getVal();
	}

	@Override
	protected byte[] encrypt(byte[] plainBytes) {
		byte[] ret = CipherEngine.newInstance(2).symmEncrypt(plainBytes, dynParam.getsKey(), dynParam.getIvParams(),
				"GCM/NoPadding");
		return ret;
	}

	@Override
	protected byte[] buildPlaintext(byte[] nSeq, byte[] mTimestamp, Object payload) {
		short cmdId = this.getCmdId();
		DkPreSyncPayload preSyncPayload = new DkPreSyncPayload(nSeq, mTimestamp);
		byte[] dkData = CipherEngine.newInstance(2).readFile(dynParam.getDkID());
		LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ","DkPreSyncPacker dkdata length:"+ (dkData == null ? 0 : dkData.length));

		// get dkdata to set phoneCoef
		DK4BSRM dk4BSRM = new DK4BSRM(BleServerParams.LONG_ID).fromBin(dkData);
		LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ","DkPreSyncPacker PhoneCoef:"+ BytesUtil.bytes2HexString(dk4BSRM.getPhoneCoef())
				+"\n id:"+BytesUtil.bytes2HexString(dk4BSRM.getId())
				+"\n gid:"+BytesUtil.bytes2HexString(dk4BSRM.getGid()));

		// Calibration data from NativeDkMgr replaces the record's coefficient, so the value sent
		// can differ from the one logged just above; both values are logged so they can be
		// compared.
		byte[] phoneCoef = NativeDkMgr.getInstance().getDkAttr(dynParam.getDkID()).getCalibData();
		preSyncPayload.setPhoneCoef(phoneCoef);

		LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ","DkPreSyncPacker PhoneCoef send:"+ BytesUtil.bytes2HexString(preSyncPayload.getPhoneCoef()));

		preSyncPayload.setLongId(FaultInjector.getInstance().injectLongidError(cmdId, dk4BSRM.getLongid()));
		preSyncPayload.setSecretKey(FaultInjector.getInstance().injectSecretKeyError(cmdId, dk4BSRM.getSecretKey()));
		byte[] plainPayload = preSyncPayload.toBin();
		plainPayload = FaultInjector.getInstance().injectFormatError(cmdId, plainPayload);
		return plainPayload;
	}
}
