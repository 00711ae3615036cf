/*
 * Models a factor reply made of three fixed-position byte blocks: a factor, a digest and a
 * signature. fromBin slices them from the payload after the base class parses it, and toBin
 * concatenates them after the base bytes in the same order.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

/**
 * 因子回复
 */
public class FactorPayload extends BasePayload {

	/**
	 * 因子
	 */
	private byte[] factor;
	/**
	 * 摘要
	 */
	private byte[] digest;
	/**
	 * 签名
	 */
	private byte[] signature;

	
	public byte[] getDigest() {
		return digest != null ? digest.clone() : null;
	}

	public byte[] getFactor() {
		return factor != null ? factor.clone() : null;
	}

	public byte[] getSignature() {
		return signature != null ? signature.clone() : null;
	}

	public void setDigest(byte[] digest) {
		this.digest = digest != null ? digest.clone() : null;
	}

	public void setFactor(byte[] factor) {
		this.factor = factor != null ? factor.clone() : null;
	}

	public void setSignature(byte[] signature) {
		this.signature = signature != null ? signature.clone() : null;
	}

	@Override
	public byte[] toBin() {
		return BytesUtil.byteMerger(super.toBin(), factor, digest, signature);
	}

	public FactorPayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	@Override
	public FactorPayload fromBin(byte[] payload) {
		super.fromBin(payload);

		// The offsets chain together: the 64-byte factor spans bytes 6–69, the 32-byte digest
		// starts at 6+64=70 and ends at 101, and the signature takes everything from 70+32=102 to
		// the end.
		factor = BytesUtil.cutbytes(payload, 6, 64);
		digest = BytesUtil.cutbytes(payload, 70, 32);
		signature = BytesUtil.cutbytes(payload, 102);

		return this;
	}

	public FactorPayload() {
	}

}
