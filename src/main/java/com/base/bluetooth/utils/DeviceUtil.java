package com.base.bluetooth.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.base.bluetooth.application.MyApp;

import java.security.SecureRandom;

/**
 * The phone's identity as the key protocol and the key services send it.
 */
public class DeviceUtil {

    private static String deviceId;

    /** This phone's id as a hex string (the Android id; where none is given, a random one kept in preferences). */
    public static synchronized String getDeviceID() {
        if (deviceId != null) return deviceId;
        Context context = MyApp.getInstance().getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || !id.matches("[0-9a-fA-F]+")) {
            SharedPreferences sp = context.getSharedPreferences("dk_device", Context.MODE_PRIVATE);
            id = sp.getString("device_id", null);
            if (id == null) {
                byte[] b = new byte[8];
                new SecureRandom().nextBytes(b);
                id = BytesUtil.bytes2HexString(b).toLowerCase();
                sp.edit().putString("device_id", id).apply();
            }
        }
        deviceId = id;
        return deviceId;
    }

    /** The phone's maker and model. */
    public static String getDeviceString() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The phone's model and Android release. */
    public static String getDeviceAndroidString() {
        return Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
