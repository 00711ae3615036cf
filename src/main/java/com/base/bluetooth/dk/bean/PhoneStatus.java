/*
 * Unpacks one status byte into two ints: the top bit becomes the interrupt status and the low
 * seven bits become the battery level.
 */
package com.base.bluetooth.dk.bean;

public class PhoneStatus {
    // taken from bit 7 of the status byte
    private int InterruptStatus;

    private int BatteryLevel;   // bits 0-6 of the status byte

    /**
     * The & 0x01 is needed because >> sign-extends a negative byte. For b = (byte) 0xE4, b >> 7 is
     * -1, which masks to an InterruptStatus of 1, and b & 0x7f gives a BatteryLevel of 0x64, which
     * is 100.
     */
    public PhoneStatus(byte b) {
        InterruptStatus = (b >> 7) & 0x01;
        BatteryLevel = b & 0x7f;
    }

    @Override
    public String toString() {
        return "PhoneStatus{" +
                "InterruptStatus=" + InterruptStatus +
                ", BatteryLevel=" + BatteryLevel +
                '}';
    }

    public int getBatteryLevel() {
        return BatteryLevel;
    }

    public int getInterruptStatus() {
        return InterruptStatus;
    }

    public void setBatteryLevel(int batteryLevel) {
        BatteryLevel = batteryLevel;
    }

    public void setInterruptStatus(int interruptStatus) {
        InterruptStatus = interruptStatus;
    }
}
