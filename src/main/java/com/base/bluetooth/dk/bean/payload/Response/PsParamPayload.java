/*
 * Carries a single random value that toBin appends to the base bytes. fromBin replaces it, without
 * any length check, with every byte from offset 6 onward.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.utils.BytesUtil;

/**
 * The field starts as the bytes of a fixed string in DfCfg.CHARSET_DEF, so toBin has data before
 * setRandom or fromBin runs.
 */
public class PsParamPayload extends BasePayload {

	/**
	 * 随机值
	 */
	private byte[] random = "6666".getBytes(DfCfg.CHARSET_DEF);

	public byte[] getRandom() {  
		return random!=null ?  random.clone() : null;
	}

	public void setRandom(byte[] random) {
		this.random =random!=null ? random.clone() : null;
	}

	@Override
	public byte[] toBin() {
		return BytesUtil.byteMerger(super.toBin(), random);
	}
 

	@Override
	public PsParamPayload fromBin(byte[] payload) {
		super.fromBin(payload);

		random = BytesUtil.cutbytes(payload, 6);

		return this;
	}

	public PsParamPayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	public PsParamPayload() {

	}

}
