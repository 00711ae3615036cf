/*
 * Builds elliptic-curve keys and runs ECIES-style encryption, SHA256withECDSA signing and ECDH key
 * agreement through the JCA KeyFactory, Cipher, Signature and KeyAgreement classes. Keys come in
 * two forms. Standard encodings, PKCS#8 for private keys and X.509 for public keys, are decoded by
 * the byte-array getPrivateKey and getPublicKey. Raw integers, a scalar or an X and Y pair, are
 * joined with the curve fields set in the constructor through getCurveParam. encrypt and decrypt
 * build their Cipher from aCypherMode and keep it in the inherited cipher field.
 */
package com.base.bluetooth.helper.iwall;

import com.base.bluetooth.utils.BytesUtil;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * ECC 非泄漏
 */
public class EccCrypt extends Cryptor {

    private static final String PROVIDER = BouncyCastleProvider.PROVIDER_NAME;
    private static KeyPair mKeyPair = null;
    private static final String KEY_ALG_EC = "EC";
    private static final String KEY_ALG_ELGAMAL = "ElGamal";
    /**
     * Per instance, starting as ECIES until initCipherMode replaces it.
     */
    private String aCypherMode = EcAlgType.ECIES;
    /**
     * Static copy of EcAlgType.Curve. setCurve overwrites it for every EccCrypt, and only
     * genKeyPairs reads it.
     */
    private static String Curve = EcAlgType.Curve;
    private BigInteger prime;
    private BigInteger curveA;
    private BigInteger curveB;
    private ECPoint basePoint;
    private BigInteger order;
    private int cofactor = 1;

    /**
     * Each hex string goes through BytesUtil.str2Bytes and is read with signum 1, so a leading
     * high bit stays positive; a byte 0xff reads as 255, not -1. cofactor stays 1, and Algorithm
     * is set to EC for the base class.
     */
    public EccCrypt() {
        super();

        this.prime = new BigInteger(1, BytesUtil.str2Bytes("ffffffff00000001000000000000000000000000ffffffffffffffffffffffff"));
        this.curveA = new BigInteger(1, BytesUtil.str2Bytes("ffffffff00000001000000000000000000000000fffffffffffffffffffffffc"));
        this.curveB = new BigInteger(1, BytesUtil.str2Bytes("5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b"));
        this.basePoint = new ECPoint(new BigInteger(1, BytesUtil.str2Bytes("6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296")),
                new BigInteger(1, BytesUtil.str2Bytes("4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5")));
        this.order = new BigInteger(1, BytesUtil.str2Bytes("ffffffff00000000ffffffffffffffffbce6faada7179e84f3b9cac2fc632551"));
        Algorithm = KEY_ALG_EC;
    }

    /**
     * 曲线方程参数 y^2 = x^3 + a*x + b (mod p)
     */
    private ECParameterSpec getCurveParam() {
        // A new spec is built from the constructor fields on each call, so every raw-integer key
        // shares this one curve, whatever Curve or setCurve say.
        return (new ECParameterSpec(new EllipticCurve(new ECFieldFp(prime), curveA, curveB), basePoint, order, cofactor));
    }

    /**
     * Returns the same instance with no extra setup, ending an ICryptor fluent chain.
     */
    @Override
    public EccCrypt build() {
        return this;
    }

    /**
     * privateKey must be PKCS#8 bytes, as from PrivateKey.getEncoded(). The new Cipher replaces
     * the shared cipher field, and any exception, including ciphertext the cipher rejects, prints
     * and returns null.
     */
    @Override
    public byte[] decrypt(byte[] context, byte[] privateKey) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
            KeyFactory factory = KeyFactory.getInstance(KEY_ALG_EC);
            PrivateKey key = factory.generatePrivate(keySpec);
            cipher = Cipher.getInstance(aCypherMode);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ECDH 密钥协商与签名验签测试
     */
    public void ecMainTest(String[] args) {
        // Makes a fresh EC pair, builds a private scalar and a public point from fixed hex values,
        // then runs ECDH in both directions and signs and verifies a fixed message.
        try {
            KeyPair keyPairs = genKeyPairs(KEY_ALG_EC);
            KeyPair elGamalKeyPairs = genKeyPairs(KEY_ALG_EC);

            PrivateKey privateKey = getPrivateKey(new BigInteger(1, BytesUtil.str2Bytes("d5b384f36b5c22c64f3f06914b6bc9cbac957afd866407b87d69188d8777c7b1")));
            PublicKey publicKey = getPublicKey(new BigInteger(1, BytesUtil.str2Bytes("feee4ec0a1e774b13ba32f5b80d16d6b1feb878ce5fa72e1daa66908bdc5da5d")),
                    new BigInteger(1, BytesUtil.str2Bytes("38caa7a3f32217df5e7b763cbd60e6887ba8c57916e15e321abd859f42c87080")));


            /**
             * 商密标准
             * Key Agreement协商
             */
            KeyAgreement clientAgreement = KeyAgreement.getInstance(EcAlgType.ECDH);
            // keyClient and keyServer are equal only when the fixed point is the public key of the
            // fixed scalar.
            clientAgreement.init(keyPairs.getPrivate());
            clientAgreement.doPhase(publicKey, true);
            byte[] keyClient = clientAgreement.generateSecret();

            KeyAgreement serverAgreement = KeyAgreement.getInstance(EcAlgType.ECDH);
            serverAgreement.init(privateKey);
            serverAgreement.doPhase(keyPairs.getPublic(), true);
            byte[] keyServer = serverAgreement.generateSecret();

            String info = "This is a test!";
            byte[] srcHash = info.getBytes();

            // getEncoded supplies the PKCS#8 and X.509 bytes that genSign and verifySign expect.
            byte[] signPub = genSign(srcHash, privateKey.getEncoded());
            boolean bResult = verifySign(srcHash, publicKey.getEncoded(), signPub);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives an ECDH secret from a local PrivateKey and a peer key given as 64 raw bytes.
     * BytesUtil.cutbytes takes 32 bytes at offset 0 for X and 32 at offset 32 for Y, each read as
     * unsigned and placed on the constructor's curve. A null key or any other length, such as 65,
     * returns null, as does any exception, including a point the KeyFactory rejects.
     */
    public byte[] echde(final PrivateKey privateKey, final byte[] ecPublicKey) {

        try {
            if (null != ecPublicKey && ecPublicKey.length == 64) {
                BigInteger bigX = new BigInteger(1, BytesUtil.cutbytes(ecPublicKey, 0, 32));
                BigInteger bigY = new BigInteger(1, BytesUtil.cutbytes(ecPublicKey, 32, 32));
                // Key Agreement协商
                KeyAgreement keyAgree;
                keyAgree = KeyAgreement.getInstance(EcAlgType.ECDH);
                keyAgree.init(privateKey);
                keyAgree.doPhase(getPublicKey(bigX, bigY), true);
                byte[] keyServer;
                keyServer = keyAgree.generateSecret();
                return keyServer;
            }
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (final InvalidKeyException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //ECC 加密
    @Override
    public byte[] encrypt(byte[] context, byte[] publicKey) {
        // publicKey must be X.509 bytes. On any error this returns null without printing, unlike
        // decrypt.
        try {
            KeyFactory factory = KeyFactory.getInstance(KEY_ALG_EC);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
            PublicKey key = factory.generatePublic(keySpec);
            cipher = Cipher.getInstance(aCypherMode);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(context);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 生成密钥对
     */
    public KeyPair genKeyPairs(String keyAlgorithm) {
        // Generates a pair on the curve named by the static Curve, seeded from a new SecureRandom,
        // and returns null if the algorithm or curve name is unsupported.
        try {
            KeyPairGenerator keyPairGen = KeyPairGenerator
                    .getInstance(keyAlgorithm);
            keyPairGen.initialize(new ECGenParameterSpec(Curve), new SecureRandom());
            return keyPairGen.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 商密ECDSA sign签名
     *
     * @param srcInfo 原始数据
     * @param kkey    私钥
     */
    @Override
    public byte[] genSign(byte[] srcInfo, byte[] kkey) {
        // kkey must be PKCS#8 bytes. When they cannot be decoded, getPrivateKey returns null,
        // initSign then throws, and the catch returns null. SHA256withECDSA hashes srcInfo itself,
        // so raw data is passed, not a digest.
        try {
            Signature signature = Signature.getInstance(EcAlgType.SIGN);
            signature.initSign(this.getPrivateKey(kkey));
            signature.update(srcInfo);
            return signature.sign();
        } catch (SignatureException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 标准
     * PrivateKey 编码
     */
    public PrivateKey getPrivateKey(byte[] kkey) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(kkey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALG_EC);
            PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
            return privateKey;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 标准 PublicKey 编码
     */
    public PublicKey getPublicKey(byte[] kkey) {
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(kkey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALG_EC);
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            return publicKey;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 标准
     * 验证证书签名
     *
     * @param srcInfo 原始数据
     * @param pub     公钥
     * @param signPub 签名后数据
     */
    @Override
    public boolean verifySign(byte[] srcInfo, byte[] pub, byte[] signPub) {
        // A null key returns false at once. An undecodable key or a malformed signature also ends
        // as false, so false does not tell a bad signature from bad input.
        if (pub == null) {
            return false;
        }
        try {
            Signature verifiyer = Signature.getInstance(EcAlgType.SIGN);
            //验证签名
            verifiyer.initVerify(this.getPublicKey(pub));
            verifiyer.update(srcInfo);
            return verifiyer.verify(signPub);
        } catch (SignatureException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取私钥
     */
    public PrivateKey getPrivateKey(BigInteger keyPri) {
        // ecMainTest feeds this a fixed hex scalar; any exception prints and returns null.
        try {
            ECParameterSpec ecParameterSpec = getCurveParam();
            ECPrivateKeySpec ecPriKeySpec;
            ecPriKeySpec = new ECPrivateKeySpec(keyPri, ecParameterSpec);
            ECPrivateKey ecPriKey = (ECPrivateKey) KeyFactory
                    .getInstance(KEY_ALG_EC)
                    .generatePrivate(ecPriKeySpec);
            return ecPriKey;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取公钥
     */
    public PublicKey getPublicKey(BigInteger keyX, BigInteger keyY) {
        // Only the two checked exceptions are caught; other runtime exceptions reach the caller,
        // and echde catches them.
        try {
            ECParameterSpec ecParameterSpec = getCurveParam();

            java.security.spec.ECPoint ecPoint = new java.security.spec.ECPoint(keyX, keyY);

            ECPublicKeySpec pubKeySpec = new ECPublicKeySpec(ecPoint, ecParameterSpec);
            ECPublicKey ecPublicKey = (ECPublicKey) KeyFactory
                    .getInstance(KEY_ALG_EC)
                    .generatePublic(pubKeySpec);
            return ecPublicKey;
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns this for chaining. A name Cipher.getInstance does not know only fails later, in
     * encrypt or decrypt, which then return null.
     */
    @Override
    public ICryptor initCipherMode(String cipherMode) {
        // Read by encrypt and decrypt to choose the cipher.
        aCypherMode = cipherMode;
        return this;
    }

    @Override
    public ICryptor initIv(byte[] ivKey) {
        return null;
    }

    /**
     * Writes the static field through this, so the change reaches every EccCrypt; keys built from
     * raw integers keep the constructor's curve.
     */
    public EccCrypt setCurve(String curve) {
        this.Curve = curve;
        return this;
    }
}
