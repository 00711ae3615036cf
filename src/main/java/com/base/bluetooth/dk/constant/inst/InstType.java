/*
 * Instruction roles with int codes 0 to 6; fromVal maps any unknown code to INVALID.
 */
package com.base.bluetooth.dk.constant.inst;

public enum InstType {
    INVALID(0), REQ(1), RSP(2), CON(3), ACK(4), NON(5),CMD(6);
    private int val;

    InstType(int val) {
        this.val = val;
    }

    public static InstType fromVal(int val) {
        for (InstType ev : InstType.values()) {
            if (ev.getVal() == val) {
                return ev;
            }
        }
        return InstType.INVALID;
    }

    public int getVal() {
        return val;
    }

    /**
     * Changes the code of a shared enum constant for every user, and fromVal then matches on the
     * new code.
     */
    public void setVal(int val) {
        this.val = val;
    }
}
