/*
 * Holds one digital key record that adds a phone coefficient, a long ID and two certificate
 * digests to the fields from DKBase. fromBin slices a byte array at fixed offsets into these
 * fields, and toBin concatenates them back in the same order. The two methods stay compatible only
 * while every field has the width fromBin reads. The getters and setters copy arrays, while
 * fromBin and toBin use the fields directly.
 */
package com.base.bluetooth.dk.bean.digitalkey;

import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.utils.BytesUtil;

public class DK4BSRM extends DKBase {

    private byte[] PhoneCoef;
    private byte[] longid;
    private byte[] certDigM;
    private byte[] certDigV;

    /**
     * Sets fixed text defaults for the phone coefficient and both digests. longid stays null until
     * it is set or read by fromBin.
     */
    public DK4BSRM() {
        super();
        this.PhoneCoef = "pckkkkkkkkkkkkkk".getBytes(DfCfg.CHARSET_DEF);
        this. certDigM = "cm111111111111111111111111111111".getBytes(DfCfg.CHARSET_DEF);
        this.  certDigV = "cv222222222222222222222222222222".getBytes(DfCfg.CHARSET_DEF);
    }

    /**
     * Layout: id 0-3, gid 4-19, keyType 20, PhoneCoef 21-36, longid 37-52, secretKey from 53,
     * certDigM 149-180, certDigV 181-212, dkDgst 213-244, and signature from 245 to the end. These
     * offsets leave 96 bytes for secretKey. The method returns this, so calls can be chained.
     */
    public DK4BSRM fromBin(byte[] bin) {
        this.id = BytesUtil.cutbytes(bin, 0, 4);
        this.gid = BytesUtil.cutbytes(bin, 4, 16);
        this.keyType = BytesUtil.cutbyte(bin, 20);
        this.PhoneCoef = BytesUtil.cutbytes(bin, 21, 16);
        this.longid = BytesUtil.cutbytes(bin, 37, 16);
        this.secretKey = BytesUtil.cutbytes(bin, 53, PropField.SECRETKEY_LEN);
        this.certDigM = BytesUtil.cutbytes(bin, 149, 32);
        this.certDigV = BytesUtil.cutbytes(bin, 181, 32);
        this.dkDgst = BytesUtil.cutbytes(bin, 213, 32);
        this.signature = BytesUtil.cutbytes(bin, 245);

        return this;
    }


    public byte[] getCertDigM() {
        return certDigM != null ? certDigM.clone() : null;
    }

    public byte[] getCertDigV() {
        return certDigV != null ? certDigV.clone() : null;
    }


    public byte[] getLongid() {
        return longid != null ? longid.clone() : null;
    }


    public byte[] getPhoneCoef() {
        return PhoneCoef != null ? PhoneCoef.clone() : null;
    }

    public void setCertDigM(byte[] certDigM) {
        this.certDigM = certDigM != null ? certDigM.clone() : null;
    }

    public void setCertDigV(byte[] certDigV) {
        this.certDigV = certDigV != null ? certDigV.clone() : null;
    }

    public void setLongid(byte[] longid) {
        this.longid = longid != null ? longid.clone() : null;
    }

    public void setPhoneCoef(byte[] phoneCoef) {
        this.PhoneCoef = phoneCoef != null ? phoneCoef.clone() : null;
    }

    /**
     * Uses the same field order as fromBin, so bytes written here parse back only if each field
     * still has the width that fromBin slices.
     */
    public byte[] toBin() {
        return BytesUtil.byteMerger(this.id, this.gid, new byte[]{this.keyType}, this.PhoneCoef,
                this.longid, this.secretKey, this.certDigM, this.certDigV, this.dkDgst, this.signature);
    }

    /**
     * Java still runs DKBase's no-arg constructor first, so the base defaults apply. longid is
     * then derived from the given bytes by FactorEngine.genLongId instead of being stored as
     * given.
     */
    public DK4BSRM(byte[] longid) {

        this.PhoneCoef = "pckkkkkkkkkkkkkk".getBytes(DfCfg.CHARSET_DEF);
        this. certDigM = "cm111111111111111111111111111111".getBytes(DfCfg.CHARSET_DEF);
        this.  certDigV = "cv222222222222222222222222222222".getBytes(DfCfg.CHARSET_DEF);
        this.longid = FactorEngine.genLongId(longid);
    }
}
