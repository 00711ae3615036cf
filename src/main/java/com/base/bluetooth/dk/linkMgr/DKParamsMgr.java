/*
 * Process-wide settings store for the key service. Most values live in SharedPrefHelperServer
 * under the "PrefHelper.server" store: each getter reads storage and each setter writes it, so
 * values survive a restart. BleParams is read once in the constructor, cached, and written back on
 * every set. broadCastRnd and protocolVer are kept in memory only. Creating the singleton calls
 * DkContext.get(), so that context must be ready before the first getInstance.
 */
package com.base.bluetooth.dk.linkMgr;

import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.constant.BleConstant;
import com.base.bluetooth.dk.service.DkContext;
import com.base.bluetooth.helper.SharedPrefHelperServer;

public class DKParamsMgr {
    /**
     * Public extra keys; nothing in this class reads them.
     */
    public final static String EXTRA_BLE_OBJECT = "extra.object.ble";// 蓝牙对象
    public final static String EXTRA_KEY_OBJECT = "extra.object.key";// 钥匙对象
    private final static String SP_BLE_PARAMS = "service.bleParams";// 扫描蓝牙，连接蓝牙相关参数
    private final static String SP_DEF_AUTOCONNECT = "service.default.autoConnect";// 蓝牙自动连接
    private final static String SP_DEF_CRITICAL = "service.default.criticalValue";// 临界值
    private final static String SP_DEF_KEYID = "service.default.dkid";// 默认数字钥匙ID
    private final static String SP_DEF_RESEND = "service.default.resend";// 重发控制
    private final static String SP_DEF_USEID = "service.default.userid";// 用户ID
    private final static String SP_KEY_PARAMS = "service.dkParams";/* 钥匙相关参数 */
    private final static String SP_USE_KEYID = "service.userset.dkid";/* 当前数字钥匙ID */
    /**
     * Starts from the build constant and has no setter, so it is fixed for the life of the
     * instance.
     */
    private boolean bncmSupport = BleConstant.B_BNCM_SUPPORT;
    private byte protocolVer;
    private byte[] broadCastRnd;

    private SharedPrefHelperServer spHelper;

    /**
     * The Holder class creates the instance on first call, and class initialization makes it
     * exactly once.
     */
    public static final DKParamsMgr getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Loads the saved BleParams, and falls back to a fresh BleParams when nothing is stored, so
     * getBleParams never returns null unless setBleParams is given null.
     */
    public DKParamsMgr() {
        spHelper = SharedPrefHelperServer.getInstance(DkContext.get(), "PrefHelper.server");
        bleParams = (BleParams) spHelper.getObjectFromShare(SP_BLE_PARAMS);
        if (bleParams == null) {
            bleParams = new BleParams();
        }
    }

    private static class Holder {
        private static final DKParamsMgr INSTANCE = new DKParamsMgr();
    }

	public byte[] getBroadCastRnd() {
		return broadCastRnd !=null ? broadCastRnd.clone() : null;
	}

	public int getCriticalValue() {
		// Returns 0 when no value has been stored.
		return spHelper.getInt(SP_DEF_CRITICAL, 0);
	}

	public String getDefDk() {
		// Returns null until setDefDk has stored an id; getUseDk and getUserId behave the same
		// way.
		return spHelper.getString(SP_DEF_KEYID, null);
	}

	public String getUseDk() {
		return spHelper.getString(SP_USE_KEYID, null);
	}

	public String getUserId() {
		return spHelper.getString(SP_DEF_USEID, null);
	}

	public boolean isAutoConnect() {
		return spHelper.getBoolean(SP_DEF_AUTOCONNECT, false);
	}

	public boolean isResend() {
		return spHelper.getBoolean(SP_DEF_RESEND, false);
	}

	public void setAutoConnect(boolean b) {
		spHelper.putBoolean(SP_DEF_AUTOCONNECT, b);
	}


    private BleParams bleParams;

	/**
	 * Updates the cached copy and the stored copy together, so later reads and the next process
	 * start agree.
	 */
	public void setBleParams(BleParams params) {
		this.bleParams = params;
		spHelper.putObjectToShare(SP_BLE_PARAMS, bleParams);
	}
	

	/**
	 * The value is copied and kept in memory only, so it is lost when the process restarts.
	 */
	public void setBroadCastRnd(byte[] broadCastRnd) {
		this.broadCastRnd = broadCastRnd !=null ? broadCastRnd.clone() : null;
	}
	
	public void setCriticalValue(int value) {
		spHelper.putInt(SP_DEF_CRITICAL, value);
	}

	public void setDefDk(String id) {
		spHelper.putString(SP_DEF_KEYID, id);
	}

	public void setResend(boolean b) {
		spHelper.putBoolean(SP_DEF_RESEND, b);
	}

	public void setUseDk(String id) {
		spHelper.putString(SP_USE_KEYID, id);
	}


	public void setUserId(String id) {
		spHelper.putString(SP_DEF_USEID, id);
	}

	public BleParams getBleParams() {
		return bleParams;
	}


    public byte getProtocolVer() {
        return protocolVer;
    }

    /**
     * Always true; it does not read any stored setting.
     */
    public boolean isAutoAuth() {
        return true;
    }

    public boolean isBncmSupport() {
        return bncmSupport;
    }

    public void setProtocolVer(byte protocolVer) {
        this.protocolVer = protocolVer;
    }
}
