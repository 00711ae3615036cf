/*
 * Holds a digital key record whose descriptive fields are stored encrypted. toBin concatenates
 * longid, keyType, times, exclusive, permission, id, the three time fields, version and gid. It
 * encrypts that block with CipherEngine under BleServerParams.mSecectKey and CipherEngine.cbcIv,
 * using CBC with PKCS7 padding. It then appends secretKey, dkDgst and signature unencrypted.
 * fromBin reverses these steps, so both sides depend on the same key, IV and field widths.
 */
package com.base.bluetooth.dk.bean.digitalkey;

import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.iwallsdk.CipherEngine;

public class DK4CEM extends DKBase {
    private byte[] longid;
    private byte times = 0;
    private byte exclusive;
    private byte[] permission ={(byte)0xff,(byte)0xff};
    /**
     * endTime defaults to 60 * 60 * 24 * 365 = 31536000. fromBin reads each time field back as 4
     * bytes.
     */
    private byte[] startTime = BytesUtil.fromInt(1558022400);
    private byte[] endTime = BytesUtil.fromInt(60 * 60 * 24 * 365);
    private byte[] creatTime = BytesUtil.fromInt(1557936000);
    private byte version = 1;

    /**
     * Unencrypted section: secretKey from 48, dkDgst 144-175, and signature from 176 to the end,
     * which leaves 96 bytes for secretKey. Decrypted section: longid 0-3, keyType 4, times 5,
     * exclusive 6, permission 7-8, id 9-12, startTime 13-16, endTime 17-20, creatTime 21-24,
     * version 25, gid 26-41.
     */
    public DK4CEM fromBin(byte[] bin) {
        // first 48 bytes are the encrypted key fields, the rest is stored as is
        byte[] part1 = BytesUtil.cutbytes(bin, 0, 48);
        this.secretKey = BytesUtil.cutbytes(bin, 48, PropField.SECRETKEY_LEN);
        this.dkDgst = BytesUtil.cutbytes(bin, 144, 32);
        this.signature = BytesUtil.cutbytes(bin, 176);


        byte[] readCoemdata = CipherEngine.newInstance(2).symmDecrypt(part1, BleServerParams.mSecectKey, CipherEngine.cbcIv, "CBC/PKCS7Padding");
        // Fewer than 42 decrypted bytes cannot hold the fields read below, so the method returns
        // null. By this point secretKey, dkDgst and signature have already been overwritten from
        // bin, while the other fields keep their earlier values.
        if (readCoemdata == null || readCoemdata.length < 42) {
            return null;
        }

        this.longid = BytesUtil.cutbytes(readCoemdata, 0, 4);

        this.keyType = BytesUtil.cutbyte(readCoemdata, 4);

        this.times = BytesUtil.cutbyte(readCoemdata, 5);

        this.exclusive = BytesUtil.cutbyte(readCoemdata, 6);

        this.permission = BytesUtil.cutbytes(readCoemdata, 7, 2);

        this.id = BytesUtil.cutbytes(readCoemdata, 9, 4);
        this.startTime = BytesUtil.cutbytes(readCoemdata, 13, 4);
        this.endTime = BytesUtil.cutbytes(readCoemdata, 17, 4);
        this.creatTime = BytesUtil.cutbytes(readCoemdata, 21, 4);
        this.version = BytesUtil.cutbyte(readCoemdata, 25);
        this.gid = BytesUtil.cutbytes(readCoemdata, 26, 16);
        return this;
    }


    public byte[] getCreatTime() {
        return creatTime != null ? creatTime.clone() : null;
    }


    public byte[] getEndTime() {
        return endTime != null ? endTime.clone() : null;
    }

    public byte[] getLongid() {
        return longid != null ? longid.clone() : null;
    }

    public byte[] getPermission() {
        return permission != null ? permission.clone() : null;
    }


    public byte[] getStartTime() {
        return startTime != null ? startTime.clone() : null;
    }

    public void setCreatTime(byte[] creatTime) {
        this.creatTime = creatTime != null ? creatTime.clone() : null;
    }

    public void setEndTime(byte[] endTime) {
        this.endTime = endTime != null ? endTime.clone() : null;
    }

    public void setLongid(byte[] longid) {
        this.longid = longid != null ? longid.clone() : null;
    }

    public void setPermission(byte[] permission) {
        this.permission = permission != null ? permission.clone() : null;
    }


    public void setStartTime(byte[] startTime) {
        this.startTime = startTime != null ? startTime.clone() : null;
    }

    /**
     * The plaintext is 42 bytes when each field has the width fromBin reads: 4, 1, 1, 1, 2, 4, 4,
     * 4, 4, 1 and 16. fromBin expects the ciphertext to fill exactly the first 48 bytes of the
     * result.
     */
    public byte[] toBin() {
        byte[] part2 = BytesUtil.byteMerger(this.longid, new byte[]{this.keyType}, new byte[]{this.times}, new byte[]{this.exclusive}, this.permission, this.id, this.startTime, this.endTime, this.creatTime, new byte[]{this.version}, this.gid);
        byte[] part1 = CipherEngine.newInstance(2).symmEncrypt(part2, BleServerParams.mSecectKey, CipherEngine.cbcIv, "CBC/PKCS7Padding");
        return BytesUtil.byteMerger(part1, this.secretKey, this.dkDgst, this.signature);
    }

    public byte getExclusive() {
        return exclusive;
    }

    public byte getTimes() {
        return times;
    }

    public byte getVersion() {
        return version;
    }

    public void setExclusive(byte exclusive) {
        this.exclusive = exclusive;
    }

    public void setTimes(byte times) {
        this.times = times;
    }

    public void setVersion(byte version) {
        this.version = version;
    }
}
