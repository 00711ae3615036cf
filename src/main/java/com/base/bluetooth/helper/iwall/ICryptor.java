/*
 * Contract for a crypto engine: byte-array encrypt, decrypt, sign and verify, plus fluent setters
 * that return ICryptor.
 */
package com.base.bluetooth.helper.iwall;

public interface ICryptor {

    byte[] decrypt(byte[] context, byte[] key);

    byte[] encrypt(byte[] context, byte[] key);

    byte[] genSign(byte[] srcInfo, byte[] key);

    ICryptor initCipherMode(String cipherMode);

    ICryptor initIv(byte[] ivKey);

    ICryptor build();

    boolean verifySign(byte[] srcInfo, byte[] key, byte[] enInfo);
}
