/*
 * Maps named vehicle signals to bit fields inside single CAN bytes. Each BitCls holds a start bit,
 * counted from the most significant bit, and a width. getValue cuts that field out of one byte
 * handed in by the caller. Fields with the same position, such as the door and lock fields, are
 * read from different bytes of the frame.
 */
package com.base.bluetooth.dk.bean.vehicle;

/**
 * @description: CAN数据对应的结构体
 */
public class CanData {

    BitCls doorLF = new BitCls(0, 2);
    BitCls doorRF = new BitCls(2, 2);
    BitCls doorLB = new BitCls(4, 2);
    BitCls doorRB = new BitCls(6, 2);

    BitCls lockLF = new BitCls(0, 2);
    BitCls lockRF = new BitCls(2, 2);
    BitCls lockLB = new BitCls(4, 2);
    BitCls lockRB = new BitCls(6, 2);

    BitCls winLF = new BitCls(0, 8);
    BitCls winRF = new BitCls(0, 8);
    BitCls winLB = new BitCls(0, 8);
    BitCls winRB = new BitCls(0, 8);

    BitCls sunroof = new BitCls(0, 8);
    BitCls sunCurtain = new BitCls(0, 8);

    BitCls sdoorLF = new BitCls(0, 4);
    BitCls sdoorRF = new BitCls(4, 4);

    BitCls hoodStatus = new BitCls(0, 2);
    BitCls trunkLock = new BitCls(2, 2);
    BitCls trunkStatus = new BitCls(4, 2);
    BitCls centralLock = new BitCls(6, 2);

    BitCls approachUnlockSwitchStatus = new BitCls(0, 1);
    BitCls walkAwayLockSwitchStatus = new BitCls(1, 1);
    BitCls psStatus = new BitCls(2, 1);
    BitCls peStatus = new BitCls(3, 1);
    BitCls carMode = new BitCls(4, 3);
    BitCls autoLockSwitch = new BitCls(7, 1);

    BitCls pollInterrupt = new BitCls(3, 1);
    BitCls pollCondition = new BitCls(4, 1);
    BitCls pollStatus = new BitCls(5, 1);

    BitCls trunkOpenStatus = new BitCls(0, 4);

    /**
     * Mutable position and width pair; getValue only reads it, so a setter changes every later
     * decode that uses that instance.
     */
    static class BitCls {

        int startPos;
        int len;

        BitCls(int startPos, int len) {
            this.startPos = startPos;
            this.len = len;
        }

        @Override
        public String toString() {
            return "BitCls{" +
                    "startPos=" + startPos +
                    ", len=" + len +
                    '}';
        }

        public int getLen() {
            return len;
        }

        public int getStartPos() {
            return startPos;
        }

        public void setLen(int len) {
            this.len = len;
        }

        public void setStartPos(int startPos) {
           this.startPos = startPos;
        }
    }

    public int getValue(byte data, BitCls cls) {
        if (cls == null) {
            return 0;
        }

        int startPos = cls.getStartPos();
        int len = cls.getLen();
        if (startPos > 7 || len == 0) {
            return 0;
        }
        // A field running past the lowest bit is cut to the bits that remain, e.g. start 6 with
        // width 4 reads only 2 bits.
        if (startPos + len > 8) {
            len = 8 - startPos;
        }

        // The left shift drops the higher bits, the 0xFF mask also strips the sign extension of a
        // negative byte, and the right shift by 8 - len keeps len bits: 0xB4 with start 2 and
        // width 2 gives 0xD0 >> 6 = 3.
        return ((data << startPos) & 0xFF) >> (8 - len);

    }

}
