/*
 * Assembles a packet from an id, a one-byte serial, random bytes, encrypted data and a CRC. Each
 * byte-array field is copied through its getter and setter, and toBin joins the stored arrays into
 * one byte array.
 */
package com.base.bluetooth.dk.bean.payload;

import com.base.bluetooth.utils.BytesUtil;

public class BroadCastPsPacket {
    private byte[] crc;
    private byte[] dkID;
    private byte serial;
    private byte[] random;
    private byte[] encryptedData;

    public byte[] getCrc() {
        return (crc!=null  ? crc.clone() : null) ;
    }

    public byte[] getDkID() {
        return (dkID!=null ? dkID.clone() : null) ;
    }

    public byte[] getEncryptedData() {
        return (encryptedData!=null? encryptedData.clone() : null) ;
    }

    public byte[] getRandom() {
        return  (random!=null ? random.clone() : null) ;
    }

    public void setCrc(byte[] crc) {
        this.crc = crc!=null ? crc.clone() : null;
    }

    public void setDkID(byte[] dkID) {
        this.dkID = dkID!=null ? dkID.clone() : null;
    }

    public void setEncryptedData(byte[] encryptedData) {
        this.encryptedData = encryptedData!=null ? encryptedData.clone() : null;
    }

    public void setRandom(byte[] random) {
        this.random = random!=null ? random.clone() : null;
    }

    /**
     * The wire order is dkID, serial, random, encryptedData, then crc, which differs from the
     * order the fields are declared. No length is checked here, so each part is as long as the
     * array that was set.
     */
    public byte[] toBin(){
        return BytesUtil.byteMerger(dkID, BytesUtil.byte2Array(serial),random,encryptedData,crc);
    }

    public byte getSerial() {
        return serial;
    }

    public void setSerial(byte serial) {
        this.serial = serial;
    }
}
