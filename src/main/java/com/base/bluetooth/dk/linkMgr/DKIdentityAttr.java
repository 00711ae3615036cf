/*
 * Holds one digital key's identity record: vehicle and terminal identifiers, key and certificate
 * file paths, an init flag, a pair code, calibration data and a CMAC key. It is Serializable, and
 * NativeDkMgr stores whole lists of these records in one file. The pair code and calibration data
 * are copied on every get and set, so callers never share those arrays with the record. The CMAC
 * key is stored and returned as the same array.
 */
package com.base.bluetooth.dk.linkMgr;

import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.iwallsdk.CipherEngine;

import java.io.Serializable;

public class DKIdentityAttr implements Serializable {
	private String name;
	private String vin;
	private String termid;
	private String dkID;
	private String carNum;
	private String carOwner;
	private String dkUrl;
	private String certVUrl;
	private boolean initState;
	private byte[] pairCode;
	private byte[] calibData;
	/**
	 * Unlike pairCode and calibData, this array is kept and handed out without copying.
	 */
	private byte[] cmacKey;//保存cmac密钥
	
	private String certOUrl;
	
	/**
	 * Fills default dkID, car number, owner and key path, and leaves name, vin and termid null;
	 * NativeDkMgr.getDkAttr returns one of these when no stored key matches.
	 */
	public DKIdentityAttr() {
		super();
		dkID = "1234";
		carNum = "浙A88888";
		carOwner = "测试车";
		dkUrl = "dk/dk1234.dk";
		initState = false;
		
	}
	
	

	public byte[] getCalibData() {
		// The clone keeps callers from changing the stored bytes; null passes through as null.
		return calibData !=null ? calibData.clone() : null;
	}



	public byte[] getPairCode() {
		return pairCode !=null ? pairCode.clone() : null;
	}
	
	/**
	 * Reads no field of this record; it asks CipherEngine to derive a public key from sec and
	 * passes any exception to the caller.
	 */
	public byte[] getPubKeyV(String sec) throws Exception {
		return CipherEngine.newInstance(2).getPubKey(sec);
	}

	public void setCalibData(byte[] calibData) {
		this.calibData = calibData != null ? calibData.clone() : null;
	}

	public void setPairCode(byte[] pairCode) {
		this.pairCode = pairCode !=null ? pairCode.clone() : null;
	}

	@Override
	public String toString() {
		// Prints pairCode as hex but leaves out calibData, cmacKey and certOUrl; NativeDkMgr logs
		// lists through this.
		return "DKIdentityAttr{" +
				"name='" + name + '\'' +
				", vin='" + vin + '\'' +
				", termid='" + termid + '\'' +
				", dkID='" + dkID + '\'' +
				", carNum='" + carNum + '\'' +
				", carOwner='" + carOwner + '\'' +
				", dkUrl='" + dkUrl + '\'' +
				", certVUrl='" + certVUrl + '\'' +
				", initState=" + initState +
                ", pairCode='" + BytesUtil.bytes2HexString(pairCode) + '\'' +
				'}';
	}

	/**
	 * Uses the same defaults as the no-arg constructor, except that dkID, termid, name and vin
	 * come from the arguments.
	 */
	public DKIdentityAttr(String dkID, String termid, String name, String vin) {
		super();
		carNum = "浙A88888";
		carOwner = "测试车";
		dkUrl = "dk/dk1234.dk";
		initState = false;
		this.dkID = dkID;
		this.termid = termid;
		this.name = name;
		this.vin = vin;
		
	}

	public String getCarNum() {
		return carNum;
	}

	public String getCarOwner() {
		return carOwner;
	}

	public String getCertOUrl() {
		return certOUrl;
	}

	public String getCertVUrl() {
		return certVUrl;
	}

    public byte[] getCmacKey() {
        return cmacKey;
    }

    public String getDkID() {
		return dkID;
	}

	public String getDkUrl() {
		return dkUrl;
	}

	public boolean getInitState() {
		return initState;
	}

	public String getName() {
		return name;
	}

	public String getTermid() {
		return termid;
	}

	public String getVin() {
		return vin;
	}

	/**
	 * Byte form of initState for byte-based use: true gives 1 and false gives 0.
	 */
	public byte isInitState() {
		return initState ? (byte) 1 : (byte) 0;
	}

	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}

	public void setCarOwner(String carOwner) {
		this.carOwner = carOwner;
	}

	public void setCertOUrl(String certOUrl) {
		this.certOUrl = certOUrl;
	}

	public void setCertVUrl(String certVUrl) {
		this.certVUrl = certVUrl;
	}

    public void setCmacKey(byte[] cmacKey) {
        this.cmacKey = cmacKey;
    }

    public void setDkID(String dkID) {
		this.dkID = dkID;
	}

	public void setDkUrl(String dkUrl) {
		this.dkUrl = dkUrl;
	}

	public void setInitState(boolean b) {
		initState = b;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTermid(String termid) {
		this.termid = termid;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

}
