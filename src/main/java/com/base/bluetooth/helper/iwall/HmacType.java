/*
 * Each constant carries an HMAC algorithm name; isSupportHmacType tells whether a given name is
 * one of them, ignoring case.
 */
package com.base.bluetooth.helper.iwall;

/**
 * The HMAC algorithms DataHmac takes.
 */
public enum HmacType {
    HMAC_MD5("HmacMD5"), HMAC_SHA1("HmacSHA1"), HMAC_SHA224("HmacSHA224"), HMAC_SHA256("HmacSHA256"),
    HMAC_SHA384("HmacSHA384"), HMAC_SHA512("HmacSHA512"), HMAC_SM3("HmacSM3");

    private final String name;

    HmacType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static boolean isSupportHmacType(String algType) {
        for (HmacType t : values()) {
            // Matches the carried name, not the constant's, so "hmacsha256" passes but
            // "HMAC_SHA256" does not.
            if (t.name.equalsIgnoreCase(algType)) return true;
        }
        return false;
    }
}
