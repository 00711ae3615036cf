/*
 * Models a custom reply carrying a sub-command byte, a two-byte error code and an optional TLV
 * description. fromBin reads them at offsets 6, 7–8 and 9 onward after the base class parses the
 * payload, and toBin appends them to the base bytes in that same order.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

/**
 * 自定义回复
 */
public class CustomRespPayload extends BasePayload {

	/**
	 * 子命令
	 */
	private byte type;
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
		// Both accessors copy the array, so callers do not share it with this object.
		return errDiscription != null ? errDiscription.clone() : null;
	}

	public void setErrDiscription(byte[] errDiscription) {
		this.errDiscription = errDiscription != null ? errDiscription.clone() : null;
	}

	
	@Override
	public byte[] toBin() {
		return BytesUtil.byteMerger(super.toBin(), new byte[]{type },BytesUtil.short2Bytes(errCode), errDiscription);
	}

	public CustomRespPayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	@Override
	public CustomRespPayload fromBin(byte[] payload) {
		super.fromBin(payload);				
		
		type = BytesUtil.cutbyte(payload, 6);
		errCode = BytesUtil.bytes2Short(BytesUtil.cutbytes(payload, 7, 2));
		// Bytes after offset 8 form the description; a 9-byte payload has none, and the field
		// keeps its prior value.
		if(payload.length>9){
			errDiscription = BytesUtil.cutbytes(payload, 9);
		}  
					
		return this;
	}

	public CustomRespPayload() {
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

	/**
	 * 子命令
	 */
	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}


}
