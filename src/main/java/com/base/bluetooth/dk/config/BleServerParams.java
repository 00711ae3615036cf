/*
 * Holds process-wide BLE server values as public static fields. A few byte arrays and names are
 * built from fixed strings, and the remaining key, seed, cipher and sequence slots start null
 * until some code assigns them. The byte arrays are encoded with DfCfg.CHARSET_DEF, so loading
 * this class first initializes DfCfg's static fields, though not its preference-backed singleton.
 */
package com.base.bluetooth.dk.config;

import java.security.PrivateKey;
import java.security.PublicKey;

public class BleServerParams {
    public static final byte[] DkID = "1234".getBytes(DfCfg.CHARSET_DEF);
    public static byte[] BROADCAST_RND = "88888888".getBytes(DfCfg.CHARSET_DEF);
    public static final String BLE_CERT_ID_NAME = "cert_ble";
    public static final byte[] LONG_ID = "FEDC".getBytes(DfCfg.CHARSET_DEF);
    public static final String MOBILE_CERT_REV = "mobile_cert_rev";
    public static byte[] VIN = "1234567890ABCDEFG".getBytes(DfCfg.CHARSET_DEF);
    public static final String VEHICLE_CERT_URL = "certificate/cert_ble.pem";
    public static byte[] bondSeed;
    public static byte[] canData = "zzzzzzzzzzzzzz".getBytes(DfCfg.CHARSET_DEF);
    public static byte[] connectKey;
    public static byte[] ivgcm;
    public static byte[] mSecectKey = "1234567890ABCDEF".getBytes(DfCfg.CHARSET_DEF);
    public static byte[] mSecectKeyCipher;
    public static byte[] mlongCipher;
    public static byte[] nBleSeq;
    public static byte[] nBleTimestamp;
    public static byte[] priKeyCertV;
    public static PrivateKey priKeyV;
    public static byte[] pubKeyA;
    public static PublicKey pubKeyV;
    public static byte[] sKey;
}
