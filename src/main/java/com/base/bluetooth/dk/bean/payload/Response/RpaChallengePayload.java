/*
 * Models an RPA authentication reply of three single bytes: two random values and an
 * authentication status. fromBin reads them at offsets 6, 7 and 8 after the base class parses the
 * payload, and toBin appends them to the base bytes in the same order.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

/**
 * RPA认证
 */
public class RpaChallengePayload extends BasePayload {


	private byte randX;

	private byte randY;
	/**
	 * 认证状态
	 */
	private byte authStatus;


	@Override
	public byte[] toBin() {
		return BytesUtil.byteMerger(super.toBin(), new byte[]{randX, randY,authStatus});
	}
 

	public RpaChallengePayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	@Override
	public RpaChallengePayload fromBin(byte[] payload) {
		super.fromBin(payload);

		// These reads expect the payload to reach at least offset 8, that is, 9 bytes.
		randX = BytesUtil.cutbyte(payload, 6);
		randY = BytesUtil.cutbyte(payload, 7);
		authStatus = BytesUtil.cutbyte(payload, 8);


		return this;
	}

	public RpaChallengePayload() {
	}

	/**
	 * 第一随机值
	 */
	public byte getRandX() {
		return randX;
	}/**
	 * 第二随机值
	 */
	public byte getRandY() {
		return randY;
	}

	/**
	 * 认证状态
	 */
	public byte getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(byte authStatus) {
		this.authStatus = authStatus;
	}

	public void setRandX(byte randX) {
		this.randX = randX;
	}

	public void setRandY(byte randY) {
		this.randY = randY;
	}

}
