/*
 * Models an RPA connection-status reply of two bytes, rpaStatus and undoState. fromBin reads them
 * at offsets 6 and 7 after the base class parses the payload.
 */
package com.base.bluetooth.dk.bean.payload.Response;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

/**
 * RPA连接状态
 */
public class RpaStatusPayload extends BasePayload {


	private byte undoState;

	private byte rpaStatus;



	/**
	 * rpaStatus is written first, matching the read order in fromBin even though the fields are
	 * declared the other way round.
	 */
	@Override
	public byte[] toBin() {
		return BytesUtil.byteMerger(super.toBin(), new byte[]{rpaStatus, undoState});
	}




	public RpaStatusPayload(byte[] header, byte[] enc) {
		super(header, enc);
	}

	@Override
	public RpaStatusPayload fromBin(byte[] payload) {
		super.fromBin(payload);

		rpaStatus = BytesUtil.cutbyte(payload, 6);
		undoState = BytesUtil.cutbyte(payload, 7);


		return this;
	}

	public RpaStatusPayload() {
	}

	/**
	 * 未完成的操作
	 */
	public byte getUndoState() {
		return undoState;
	}

	/**
	 * RPA状态
	 */
	public byte getRpaStatus() {
		return rpaStatus;
	}

	public void setRpaStatus(byte rpaStatus) {
		this.rpaStatus = rpaStatus;
	}

	public void setUndoState(byte undoState) {
		this.undoState = undoState;
	}

}
