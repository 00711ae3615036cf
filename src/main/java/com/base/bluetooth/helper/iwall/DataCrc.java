package com.base.bluetooth.helper.iwall;

/**
 * CRC16 of a frame (CRC-16/CCITT: polynomial 0x1021, start 0xFFFF), high byte first.
 */
public class DataCrc {

    public static byte[] getCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) : (crc << 1);
                crc &= 0xFFFF;
            }
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}
