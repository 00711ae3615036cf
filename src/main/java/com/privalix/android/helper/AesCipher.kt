/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, using a key taken from
 * the first 16 characters of a string. Both constructors run init, which builds keySpec, and
 * encrypt and decrypt both rely on it. encrypt draws a fresh random IV on each call and packs it
 * into its output, and decrypt reads that IV back. So decrypt can only read output from an
 * instance built with the same key.
 */
package com.privalix.android.helper

import android.util.Base64
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// AES/CBC/PKCS5Padding Cipher
class AesCipher {
    private var key: String? = null    // 키 (앞 16자 사용)
    lateinit var iv: String        // IV

    lateinit var keySpec: Key

    constructor() {
        init()
    }

    constructor(key: String) {
        this.key = key
        init()
    }

    fun init() {
        key = key ?: "YOUR_AES_KEY_16B                "

        val keyBytes = ByteArray(16)
        // The key must have at least 16 characters or substring throws. Their UTF-8 bytes are then
        // cut to 16, so 16 Hangul characters (48 bytes) keep only their first 16 bytes; the else
        // branch copies them all when there are exactly 16.
        val keySource = key!!.substring(0, 16).toByteArray(Charset.forName("UTF-8"))

        val len = keySource.size
        if (len > keyBytes.size) {
            System.arraycopy(keySource, 0, keyBytes, 0, keyBytes.size)
        } else {
            System.arraycopy(keySource, 0, keyBytes, 0, len)
        }
        val keySpec = SecretKeySpec(keyBytes, "AES")

        this.iv = key!!.substring(0, 16)    // 16Byte(키의 길이와 동일하면 됨)

        this.keySpec = keySpec
    }

    /** 암호화 */
    fun encrypt(plainText: String): String {
        val ivBytes = ByteArray(16)
        SecureRandom().nextBytes(ivBytes)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, this.keySpec, IvParameterSpec(ivBytes))

        val encrypted = cipher.doFinal(plainText.toByteArray(Charset.forName("UTF-8")))
        val base64bytes = Base64.encode(encrypted, Base64.NO_WRAP)

        // Output is the raw 16-byte IV followed by the Base64 text bytes of the ciphertext, all
        // Base64-encoded again. A 5-byte plaintext gives one 16-byte block, then 24 Base64
        // characters, 40 bytes in total and 56 output characters.
        val total = ivBytes + base64bytes
        val totalbase64bytes = Base64.encode(total, Base64.NO_WRAP)
        return String(totalbase64bytes)
    }

    /** 복호화 */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(encrypted: String): String {
        val total = Base64.decode(encrypted.toByteArray(), Base64.NO_WRAP)
        // Decoded input shorter than 16 bytes makes copyOfRange throw IndexOutOfBoundsException. A
        // wrong key or altered data usually ends in BadPaddingException from doFinal.
        val ivBytes = total.copyOfRange(0, 16)
        val base64bytes = total.copyOfRange(16, total.size)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.DECRYPT_MODE, this.keySpec, IvParameterSpec(ivBytes))

        // The bytes after the IV are themselves Base64 text, so they are decoded a second time
        // before decryption.
        val decrypted = cipher.doFinal(Base64.decode(base64bytes, Base64.NO_WRAP))
        return String(decrypted, Charset.forName("UTF-8"))
    }
}
