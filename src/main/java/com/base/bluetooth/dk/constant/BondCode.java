/*
 * Byte codes for bonding results. SUCC and BOND_REQUIRED both equal 0x01, so the value alone
 * cannot tell them apart.
 */
package com.base.bluetooth.dk.constant;

public class BondCode {

    public final static byte SUCC = 0x01;

    public static final byte BOND_REQUIRED = 0x01;
    public static final byte BOND_DEVICE_FULL = 0x02;
    public static final byte BOND_ALREADY = 0x03;
    public static final byte BOND_SUCC_NUM = (byte) 0x0e;
}
