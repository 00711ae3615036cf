/*
 * Models a broadcast packet: six single-byte fields with fixed defaults, a two-byte field and a
 * 12-byte encrypted identifier. fromBin overwrites every field from received bytes, and toBin
 * writes them back in the same order, so a parsed packet keeps its byte layout when serialized
 * again.
 */
package com.base.bluetooth.dk.bean.payload;

import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.utils.BytesUtil;

public class BroadCastPacket {
    private byte magicNumber = PropField.MAGIC_NUMBER;
    private byte company = 0x01;
    private byte vender = 0x02;
    private byte version = 0x02;
    private byte antenna = 0x01;
    private byte devices = 0x14;
    /**
     * The default is the string literal encoded with DfCfg.CHARSET_DEF rather than a byte
     * constant.
     */
    private byte[] vin2bytes = "FG".getBytes(DfCfg.CHARSET_DEF);
    /**
     * Has no default, so it stays null until fromBin or setCryptedId sets it.
     */
    private byte cryptedId[] ;

    /**
     * Bytes 0 to 5 are the magic number, company, vender, version, antenna and devices. Bytes 6
     * and 7 are vin2bytes, and bytes 8 to 19 are the encrypted id, so a full packet is 20 bytes.
     */
    public BroadCastPacket fromBin(byte[] value){
        magicNumber=BytesUtil.cutbyte(value,0);
        company=BytesUtil.cutbyte(value,1);
        vender=BytesUtil.cutbyte(value,2);
        version=BytesUtil.cutbyte(value,3);
        antenna=BytesUtil.cutbyte(value,4);
        devices=BytesUtil.cutbyte(value,5);
        vin2bytes=BytesUtil.cutbytes(value,6,2);
        cryptedId=BytesUtil.cutbytes(value,8,12);
        return this;
    }
    public byte[] getCryptedId() {
        return cryptedId!=null ? cryptedId.clone() : null;
    }

    public byte[] getVin2bytes() {
       return vin2bytes!=null ?  vin2bytes.clone() : null;
    }

    public void setCryptedId(byte[] cryptedId) {
        this.cryptedId = cryptedId!=null ? cryptedId.clone() : null;
    }

    public void setVin2bytes(byte[] vin2bytes) {
        this.vin2bytes = vin2bytes!=null ? vin2bytes.clone() : null;
    }

    /**
     * Uses the same field order as fromBin. With the defaults and a 12-byte cryptedId, the output
     * is 6 + 2 + 12 = 20 bytes.
     */
    public byte[] toBin(){
        return  BytesUtil.byteMerger(BytesUtil.byte2Array(magicNumber),BytesUtil.byte2Array(company),
                BytesUtil.byte2Array(vender),BytesUtil.byte2Array(version),BytesUtil.byte2Array(antenna),
                BytesUtil.byte2Array(devices),vin2bytes,cryptedId);
    }

    public byte getAntenna() {
        return antenna;
    }

    public byte getCompany() {
        return company;
    }

    public byte getDevices() {
        return devices;
    }

    public byte getMagicNumber() {
        return magicNumber;
    }

    public byte getVender() {
        return vender;
    }

    public byte getVersion() {
        return version;
    }

    public void setAntenna(byte antenna) {
        this.antenna = antenna;
    }

    public void setCompany(byte company) {
        this.company = company;
    }

    public void setDevices(byte devices) {
        this.devices = devices;
    }

    public void setMagicNumber(byte magicNumber) {
        this.magicNumber = magicNumber;
    }

    public void setVender(byte vender) {
        this.vender = vender;
    }

    public void setVersion(byte version) {
        this.version = version;
    }
}
