/*
 * Declares static native methods implemented in the CryptJni library, which the static initializer
 * loads on first use of the class; arguments and results are byte arrays, strings, a short or a
 * byte.
 */
package com.base.bluetooth.jni;

public class JniHandler {
    static {
        // If loading fails, class initialization throws, so every later use of the class fails as
        // well.
        System.loadLibrary("CryptJni");
    }

    public static native byte[] genPubkey4Cert();

    public static native String encrypt(String src, String key);

    public static native String decrypt(String src, String key);

    public static native void createVehicle(byte[] uuid, byte[] pubKey);

    public static native void destroyVehicle(byte[] uuid);

    public static native void setVehiclePub(byte[] uuid, byte[] pubKey);

    public static native void setBroadcastRnd(byte[] uuid, byte[] rand);

    public static native byte[] cmdPacker(short cmd, byte data);

    public static native byte[] cmdParser(short brdRnd, byte[] cmd);
}
