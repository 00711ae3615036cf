/*
 * Models a generic error reply as a two-byte error code plus an optional TLV description. fromBin
 * reads both starting at offset 6 after the base class parses the payload, and toBin appends them
 * in the same order to the base bytes.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

/**
 * 通用错误回复
 */
public class ComErrorPayload extends BasePayload {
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

	public ComErrorPayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	@Override
	public ComErrorPayload fromBin(byte[] payload) {
		super.fromBin(payload);

		errCode = BytesUtil.bytes2Short(BytesUtil.cutbytes(payload, 6, 2));
		// With exactly 8 bytes nothing follows the code, so errDiscription keeps its previous
		// value, which is null on a new instance.
		if (payload.length > 8) {
			errDiscription = BytesUtil.cutbytes(payload, 8);
		}

		return this;
	}

	public ComErrorPayload() {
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
