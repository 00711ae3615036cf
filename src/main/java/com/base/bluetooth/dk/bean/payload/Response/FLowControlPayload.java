/*
 * Models a flow-control reply: a state byte, a block-size byte, a two-byte interval and an
 * optional array of missing-packet entries. fromBin reads these at offsets 6, 7, 8–9 and 10 onward
 * after the base class parses the payload. toBin appends them to the base bytes in that same
 * order, so the two layouts must be changed together.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

/**
 * 流控回复
 */
public class FLowControlPayload extends BasePayload {

	/**
	 * 流控状态
	 */
	private byte state;
	/**
	 * Blocksize数
	 */
	private byte blocksize;
	/**
	 * STmin
	 */
	private short intervalTime;
	/**
	 * 补包数组
	 */
	private byte[] missingArray;
 

	/**
	 * 补包数组
	 */
	public byte[] getMissingArray() {
		return missingArray != null ? missingArray.clone() : null;
	}

	/**
	 * Copying on the way in and on the way out keeps callers from altering the stored array.
	 */
	public void setMissingArray(byte[] errDiscription) {
		this.missingArray = errDiscription != null ? errDiscription.clone() : null;
	}

	
	@Override
	public byte[] toBin() {
		return BytesUtil.byteMerger(super.toBin(), new byte[]{state ,blocksize},BytesUtil.short2Bytes(intervalTime), missingArray);
	}

	public FLowControlPayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	@Override
	public FLowControlPayload fromBin(byte[] payload) {  
		super.fromBin(payload);				
		 
		state = BytesUtil.cutbyte(payload, 6);
		blocksize= BytesUtil.cutbyte(payload, 7);
		intervalTime = BytesUtil.bytes2Short(BytesUtil.cutbytes(payload, 8, 2));
		// A 10-byte payload carries no missing entries, and missingArray then keeps its earlier
		// value.
		if(payload.length>10){
			missingArray = BytesUtil.cutbytes(payload, 10);
		}
		
					
		return this;
	}

	public FLowControlPayload() {
	}


	/**
	 * Blocksize数
	 */
	public byte getBlocksize() {
		return blocksize;
	}

	/**
	 * stmin
	 */
	public short getIntervalTime() {
		return intervalTime;
	}

	/**
	 * 流控状态
	 */
	public byte getState() {
		return state;
	}

	public void setBlocksize(byte blocksize) {
		this.blocksize = blocksize;
	}

	public void setIntervalTime(short intervalTime) {
		this.intervalTime = intervalTime;
	}

	public void setState(byte state) {
		this.state = state;
	}
}
