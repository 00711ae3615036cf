/*
 * Holds the fields shared by the digital key records: an id, a gid, a key type byte, a secret key,
 * a digest and a signature. The constructor fills each of them with a fixed default, so none
 * starts as null. Getters and setters copy arrays and pass null through. Subclasses read and write
 * the protected fields directly in their fromBin and toBin methods.
 */
package com.base.bluetooth.dk.bean.digitalkey;

import com.base.bluetooth.dk.config.DfCfg;

public class DKBase {
    protected byte[] id;
    protected byte[] gid;
    protected byte keyType;
    protected byte[] secretKey;
    protected byte[] dkDgst;
    protected byte[] signature;

    /**
     * keyType defaults to 1. The byte arrays are encoded from fixed text with DfCfg.CHARSET_DEF.
     */
    public DKBase() {
        this.id = "1234".getBytes(DfCfg.CHARSET_DEF);
        this.gid = "gid1234567890abc".getBytes(DfCfg.CHARSET_DEF);
        this.keyType = 1;
        this.secretKey = "sk1234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234".getBytes(DfCfg.CHARSET_DEF);
        this.dkDgst = "ddxxxxxxxxxxyyyyyyyyyyzzzzzzzzzz".getBytes(DfCfg.CHARSET_DEF);
        this.signature = "snaaaaaaaaaabbbbbbbbbbccccccccccddddddddddeeeeeeeeeeffffffffffgggggggggg".getBytes(DfCfg.CHARSET_DEF);
    }


    /**
     * Each getter returns a copy, so changing the result leaves the record untouched. A null field
     * comes back as null.
     */
    public byte[] getDkDgst() {
        return dkDgst != null ? dkDgst.clone() : null;
    }

    public byte[] getGid() {
        return gid != null ? gid.clone() : null;
    }

    public byte[] getId() {
        return id != null ? id.clone() : null;
    }

    public byte[] getSecretKey() {
        return secretKey != null ? secretKey.clone() : null;
    }

    public byte[] getSignature() {
        return signature != null ? signature.clone() : null;
    }

    public void setDkDgst(byte[] dkDgst) {
        this.dkDgst = dkDgst != null ? dkDgst.clone() : null;
    }

    public void setGid(byte[] gid) {
        this.gid = gid != null ? gid.clone() : null;
    }

    public void setId(byte[] id) {
        this.id = id != null ? id.clone() : null;
    }

    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey != null ? secretKey.clone() : null;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature != null ? signature.clone() : null;
    }

    public byte getKeyType() {
        return keyType;
    }

    public void setKeyType(byte keyType) {
        this.keyType = keyType;
    }
}
