/*
 * Builds a device identifier by joining several Build fields, both CPU ABIs, the ANDROID_ID
 * setting and the processor count with '|' separators. It then hashes the joined string with SM3
 * through the SecuritySuiteApi singleton and hex-encodes the digest. The private getters only read
 * static Build fields, so instances keep no state.
 */
package com.calleza.security;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import audit.HexCodec;

/**
 * 收集设备指纹的工具类
 *
 */
public class DeviceFingerprint {

	public DeviceFingerprint() {
	}

	/**
	 * 获取设备显示版本ID
	 */
	private String getDisplayId() {
		return Build.DISPLAY;
	}

	/**
	 * 获取设备固件指纹
	 */
	private String getBuildFingerprint() {
		return Build.FINGERPRINT;
	}


	/**
	 * 获取硬件名称
	 */
	private String getHardware() {
		return Build.HARDWARE;
	}



	/**
	 * 获取设备生厂商名称
	 */
	private String getManufacturer() {
		return Build.MANUFACTURER;
	}

	/**
	 * 获取设备型号
	 */
	private String getModel() {
		return Build.MODEL;
	}

	/**
	 * 获取设备代号
	 */
	private String getDevice() {
		return Build.DEVICE;
	}

	/**
	 * 获取设备产品名称
	 */
	private String getProduct() {
		return Build.PRODUCT;
	}

	/**
	 * 设备序列号
	 */
	private String getSerial() {
		return Build.SERIAL;
	}


	/**
	 * 获取设备品牌
	 */
	private String getBrand() {
		return Build.BRAND;
	}

	/**
	 * 获取设备主板名称
	 */
	private String getBoard() {
		return Build.BOARD;
	}

	/**
	 * 获取ANDROID_ID
	 */
	private String getAndroidId(ContentResolver contentResolver) {
		// Without a resolver this slot is left empty rather than failing.
		String androidId = "";
		if (contentResolver != null) {
			androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
		}
		return androidId;
	}

	/**
	 * 拼接设备信息并计算其SM3摘要的编码字符串
	 */
	public String computeFingerprint(Context context) {
		// The field order and the '|' separator define the digest input, so reordering, adding or
		// dropping a field changes the identifier for the same device.
		String deviceInfo = getBrand() + '|'
				+ getModel() + '|'
				+ getBoard() + '|'
				+ getDevice() + '|'
				+ getDisplayId() + '|'
				+ getHardware() + '|'
				+ getManufacturer() + '|'
				+ getProduct() + '|'
				+ getSerial() + '|'
				+ Build.CPU_ABI + '|'
				+ Build.CPU_ABI2 + '|'
				+ getBuildFingerprint() + '|'
				+ getAndroidId(context.getContentResolver()) + '|'
				+ Runtime.getRuntime().availableProcessors();

		// getBytes uses the default charset, which is UTF-8 on Android; if the native digest
		// fails, sm3Digest throws its exception from here.
		return HexCodec.bytesToHex(SecuritySuiteApi.getInstance().sm3Digest(deviceInfo.getBytes()));
	}
}
