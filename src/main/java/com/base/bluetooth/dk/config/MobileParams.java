/*
 * Fixed asset paths and a name prefix for mobile certificate files, plus one static byte array
 * that stays null until assigned.
 */
package com.base.bluetooth.dk.config;

public class MobileParams {
    public static final String APP_ASSERT_CERT_URL = "certificate/cert_mobile.pem";
    public static final String APP_CERT_PRIFIX = "cert_mobile";
    public static final String APP_PRIKEY_URL = "certificate/mobile_private.pem";
    public static byte[] priKeyCertA;
    public static final String TRANS_URL = "certificate/tran.dat";
}
