/*
 * Maps a company byte to a constant. fromVal returns the 0x01 constant for any unmatched byte, for
 * example 0x05.
 */
package com.base.bluetooth.dk.constant;

public enum CompanyType {

    Geely((byte) 0x01),
    LynkCo((byte) 0x02),
    EULynkCo((byte) 0x03),
    Proton((byte) 0x04),
    ;

    private byte ver;

    CompanyType(byte ver) {
        this.ver = ver;
    }


    public static CompanyType fromVal(byte val) {
        for (CompanyType sub : values())
            if (sub.getVal() == val)
                return sub;

        return Geely;
    }

    public byte getVal() {
        return ver;
    }

}
