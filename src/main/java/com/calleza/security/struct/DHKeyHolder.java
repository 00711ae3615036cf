/*
 * Plain holder for three byte arrays: a shared public key and two secrets named secretX and
 * secretY. Constructors and setters store the given array references as they are, and getters
 * return those same references. A caller that changes an array afterwards therefore changes what
 * the holder returns.
 */
package com.calleza.security.struct;

public class DHKeyHolder {
    private byte[] sharedPublicKey;
    private byte[] secretX;
    private byte[] secretY;

    public DHKeyHolder() {
    }

    /**
     * sharedPublicKey stays null with this constructor until setSharedPublicKey is called.
     */
    public DHKeyHolder(byte[] secretX, byte[] secretY) {
        this.secretX = secretX;
        this.secretY = secretY;
    }

    public DHKeyHolder(byte[] sharedPublicKey, byte[] secretX, byte[] secretY) {
        this.sharedPublicKey = sharedPublicKey;
        this.secretX = secretX;
        this.secretY = secretY;
    }

    public byte[] getSecretX() {
        return secretX;
    }

    public byte[] getSecretY() {
        return secretY;
    }

    public byte[] getSharedPublicKey() {
        return sharedPublicKey;
    }

    public void setSecretX(byte[] secretX) {
        this.secretX = secretX;
    }

    public void setSecretY(byte[] secretY) {
        this.secretY = secretY;
    }

    public void setSharedPublicKey(byte[] sharedPublicKey) {
        this.sharedPublicKey = sharedPublicKey;
    }
}
