/*
 * Byte lengths of frame fields plus a few fixed byte values; every length is a short except
 * ECC_SIGN_LEN, which is an int.
 */
package com.base.bluetooth.dk.constant.inst;

public class PropField {
    public static final short FRAME_PREFIX_LEN = 4;

    public static final short HEAD_LEN = 6;
    public static final short HEAD2_LEN = 7;
    public static final short KEYTYPE_LEN = 1;
    public static final short EXCLUSIVE_LEN = 1;
    public static final short PAYLOAD_PRE_LEN = 6;

    public static final short CRC_LEN = 2;
    public static final short DIGEST_LEN = 32;
    public static final short TIMESTAMP_LEN = 4;
    /**
     * Sums to 16 bytes: two TIMESTAMP_LEN fields of 4 plus two 4-byte fields, so changing
     * TIMESTAMP_LEN changes this length too.
     */
    public static final short PHONECOEF_LEN = TIMESTAMP_LEN + TIMESTAMP_LEN + 4 + 4;
    public static final short DKID_LEN = 4;
    public static final short NSEQ_LEN = 2;
    public static final short PERMISSION_LEN = 2;
    public static final short SHA8_LEN = 8;

    public static final short TIMES_LEN = 1;

    public static final short GID_LEN = 16;
    public static final short LONGID_LEN = 4;
    public static final short LONGID_CIPHER_LEN = 16;

    public static final short SECRETKEY_LEN = 96;

    public static final short VERSION_LEN = 1;

    public static final byte MAGIC_NUMBER = -2;//0xfe
    public static final byte VER01 = 1;
    public static final byte VER02 = 2;
    public static final short CAN_DATA_LEN = 14;

    public static final short FACTOR_LEN = 64;

    public static final short KEY_CEM_ATTR_LEN = 30;

    public static final short KEY_CEM_ATTR_CIPHER_LEN = 32;

    public static final int ECC_SIGN_LEN = 72;
    /**
     * Sums to 67 bytes: 1 + 2 + 28 + 28 + 4 + 4.
     */
    public static final short RPA_SYNC_DATA_LEN = 1 + 2 + 28 + 28 + 4 + 4;
    /**
     * The same fields plus 16 more bytes, 83 in all.
     */
    public static final short RPA_SYNC_DATA_LEN_V17 = 1 + 2 + 28 + 28 + 4 + 4 + 16;

    public static final short PAIRING_DATA_LEN = 23;

    public static final short BOND_SEED_LEN = 4;
    public static final short BOND_CONTROL_LEN = 1;
    public static final short BOND_BKANUM_LEN = 1;
}
