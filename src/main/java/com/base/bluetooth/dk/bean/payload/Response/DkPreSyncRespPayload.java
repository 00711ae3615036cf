/*
 * Models the digital-key pre-sync reply, laid out like the other error-code replies: a two-byte
 * code at offset 6 and an optional TLV description from offset 8. fromBin reads them after the
 * base class parses the payload, toBin writes them back after the base bytes, and toString shows
 * both fields.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

import java.util.Arrays;

/**
 * 数字钥匙预同步回复
 */
public class DkPreSyncRespPayload extends BasePayload {
	/**
	 * 错误码
	 */
	private short errCode;
	/**
	 * 错误描述(TLV)
	 */
	private byte[] errDiscription;


	/**
	 * 错误描述(TLV)
	 */
	public byte[] getErrDiscription() {
		return errDiscription != null ? errDiscription.clone() : null;
	}

	public void setErrDiscription(byte[] errDiscription) {
		this.errDiscription = errDiscription != null ? errDiscription.clone() : null;
	}


	@Override
	public byte[] toBin() {
		return BytesUtil.byteMerger(super.toBin(), BytesUtil.short2Bytes(errCode), errDiscription);
	}

	/**
	 * Arrays.toString renders the description as signed byte values, or null when none was set or
	 * parsed.
	 */
	@Override
	public String toString() {
		return "DkPreSyncRespPayload{" +
				"errCode=" + errCode +
				", errDiscription=" + Arrays.toString(errDiscription) +
				'}';
	}

	public DkPreSyncRespPayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	@Override
	public DkPreSyncRespPayload fromBin(byte[] payload) {
		super.fromBin(payload);

		errCode = BytesUtil.bytes2Short(BytesUtil.cutbytes(payload, 6, 2));
		if(payload.length>8){
			errDiscription = BytesUtil.cutbytes(payload, 8);
		}

		return this;
	}

	public DkPreSyncRespPayload() {
	}


	/**
	 * 错误码
	 */
	public short getErrCode() {
		return errCode;
	}
	public void setErrCode(short errCode) {
		this.errCode = errCode;
	}
}
