package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

/**
 * 测试回复
 */
public class DebugRespPayload extends BasePayload {
	/**
	 * 子命令
	 */
	private byte type;
	/**
	 * 数据
	 */
	private byte[] data;
	 
 

	/**
	 * 数据
	 */
	public byte[] getData() {
		return data != null ? data.clone() : null;
	}

	public void setData(byte[] data) {
		this.data = data != null ? data.clone() : null;
	}

	
	@Override
	public byte[] toBin() {
		// The sub-command byte goes right after the base bytes, followed by the data.
		return BytesUtil.byteMerger(super.toBin(), new byte[]{type },data);
	}

	public DebugRespPayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	@Override
	public DebugRespPayload fromBin(byte[] payload) {  
		super.fromBin(payload);				
		
		// The sub-command is read from offset 6. Data is read from offset 7 onward, and only when
		// the payload is longer than 7 bytes.
		type = BytesUtil.cutbyte(payload, 6); 
		if(payload.length>7){
			data = BytesUtil.cutbytes(payload, 7);
		}
					
		return this;
	}

	public DebugRespPayload() {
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
