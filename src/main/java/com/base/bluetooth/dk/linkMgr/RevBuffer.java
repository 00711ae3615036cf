/*
 * Reassembly state for one incoming split transfer; resetParam clears the counters and received
 * data but keeps data1 and data2.
 */
package com.base.bluetooth.dk.linkMgr;

public class RevBuffer {
	public volatile byte[] receiveData;
	public volatile byte[] data1 = new byte[32];
	public volatile byte[] data2 = new byte[44];
	public int transIndex;
	public int splitCount;// 记录拆包数
	public int lastSplitSize;
	public void resetParam() {
		transIndex = 0;
		splitCount = 0;
		lastSplitSize = 0;
		receiveData = null;
	}

}
