package com.base.bluetooth.utils;

/**
 * Hex text of byte arrays, for logs.
 */
public class HexUtil {

    public static String bytes2Hex(byte[] bytes) {
        return BytesUtil.bytes2HexString(bytes);
    }

    /** The text whose bytes (ISO-8859-1) a hex string spells. */
    public static String hexStringToString(String hex) {
        byte[] b = BytesUtil.hexStringToBytes(hex);
        return b == null ? null : new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
