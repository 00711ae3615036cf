/*
 * Maps a characteristic UUID string or an index to one of two channels, index 0 or 1. Both lookups
 * return UUID1 for anything unmatched, including a null UUID.
 */
package com.base.bluetooth.dk.constant;

public enum ChnType {

    UUID1(0),
    UUID2(1),
    ;

    private int idx;

    public static ChnType fromUUID(String uuid) {

        if (BleConstant.IndicateUUID.equals(uuid)
                || BleConstant.WriteUUID.equals(uuid)) {
            return UUID1;

        }
        if (BleConstant.Indicate2UUID.equals(uuid)
                || BleConstant.Write2UUID.equals(uuid)) {
            return UUID2;

        }

        //默认UUID1
        return UUID1;
    }

    public static ChnType fromVal(int idx) {

        for (ChnType sub : values())
            if (sub.getIdx() == idx)
                return sub;

        //默认UUID1
        return UUID1;
    }


    ChnType(int idx) {

        this.idx = idx;
    }


    public int getIdx() {
        return idx;
    }

    /**
     * Changes the index on the shared enum constant for the whole process, which alters later
     * fromVal results.
     */
    public void setIdx(int idx) {
        this.idx = idx;
    }
}
