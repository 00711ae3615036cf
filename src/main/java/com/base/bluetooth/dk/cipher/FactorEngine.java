package com.base.bluetooth.dk.cipher;

import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.config.MobileParams;
import com.base.bluetooth.helper.iwall.DataDigestor;
import com.base.bluetooth.utils.BytesUtil;
import com.jallatec.iwallsdk.CipherEngine;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.KeyAgreement;

/**
 * The key material of a link: the connect key both ends derive from the vin and the broadcast random,
 * the first sequence number, the session key agreed by ECDH over the two factors, the encrypted id in
 * the vehicle's broadcast, and the certificate keys of the phone and of the simulated vehicle.
 */
public class FactorEngine {

    /** 16-byte connect key: SHA-256 over vin and broadcast random. */
    public static byte[] genConnectkey(byte[] vin, byte[] broadcastRnd) {
        return BytesUtil.cutbytes(DataDigestor.digest(BytesUtil.byteMerger(vin, broadcastRnd)), 0, 16);
    }

    /** The first sequence number of a link, from the broadcast random, the key id and the connect key. */
    public static short genSeq(byte[] broadcastRnd, byte[] dkId, byte[] connectKey) {
        byte[] h = DataDigestor.digest(BytesUtil.byteMerger(broadcastRnd, dkId, connectKey));
        return (short) (BytesUtil.bytes2Short(h) & 0x3FFF);
    }

    /**
     * The session key block: ECDH of the own private key and the peer's factor (its public key X||Y,
     * 64 bytes), stretched by SHA-256 to 64 bytes (session key at 0, IV at 32). Null when the factor is
     * no point of the curve.
     */
    public static byte[] genSKey(int type, PrivateKey priKey, byte[] peerFactor) {
        try {
            PublicKey peer = toPublicKey(peerFactor);
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(priKey);
            ka.doPhase(peer, true);
            byte[] z = ka.generateSecret();
            return BytesUtil.byteMerger(DataDigestor.digest(BytesUtil.byteMerger(z, new byte[]{0, 0, 0, 1})),
                    DataDigestor.digest(BytesUtil.byteMerger(z, new byte[]{0, 0, 0, 2})));
        } catch (Exception e) {
            return null;
        }
    }

    private static PublicKey toPublicKey(byte[] xy) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec params = ((ECPublicKey) g.generateKeyPair().getPublic()).getParams();
        ECPoint w = new ECPoint(new BigInteger(1, BytesUtil.cutbytes(xy, 0, 32)), new BigInteger(1, BytesUtil.cutbytes(xy, 32, 32)));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, params));
    }

    /**
     * The 12-byte encrypted id of a broadcast: 4 check bytes (bytes 3..6 of random||~random encrypted
     * with the vin) followed by the 8-byte random.
     */
    public byte[] genCrptedId(byte[] vin, byte[] random1) {
        byte[] random2 = new byte[random1.length];
        for (int i = 0; i < random1.length; i++) random2[i] = (byte) ~random1[i];
        byte[] crypted = CipherEngine.newInstance(2).symmEncrypt(BytesUtil.byteMerger(random1, random2), vin, CipherEngine.cbcIv, "CBC/PKCS7Padding");
        return BytesUtil.byteMerger(BytesUtil.cutbytes(crypted, 3, 4), random1);
    }

    /** The 16-byte long id of a key. */
    public static byte[] genLongId(byte[] longid) {
        return BytesUtil.cutbytes(DataDigestor.digest(longid), 0, 16);
    }

    /**
     * Passive-start broadcast data: the manufacturer id the advertiser reads from the first two bytes
     * (0x01FE, little-endian, as in the vehicle's broadcast), a fresh random, and the phone's address
     * when one is given.
     */
    public byte[] genPSBroadcast(String mac) {
        byte[] rnd = new byte[4];
        new SecureRandom().nextBytes(rnd);
        byte[] data = BytesUtil.byteMerger(new byte[]{(byte) 0xFE, 0x01}, rnd);
        return mac == null ? data : BytesUtil.byteMerger(data, macBytes(mac));
    }

    /** Pairing broadcast data: a pairing mark and the address to pair with. */
    public byte[] genPairingBroadcast(String mac) {
        return BytesUtil.byteMerger(new byte[]{(byte) 0xA5}, macBytes(mac));
    }

    private static byte[] macBytes(String mac) {
        return BytesUtil.hexStringToBytes(mac.replace(":", ""));
    }

    /** The phone's certificate private key from the app's assets, where it ships one (else the engine's kept key signs). */
    public static void initMobileCertKey() {
        MobileParams.priKeyCertA = readAssetKey(MobileParams.APP_PRIKEY_URL);
    }

    /**
     * The simulated vehicle's keys: its certificate (kept under BLE_CERT_ID_NAME, made self-signed
     * when there is none) with its private key, and a fresh factor key pair.
     */
    public static void initBleCertKey() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            g.initialize(new ECGenParameterSpec("secp256r1"));
            CipherEngine engine = CipherEngine.newInstance(2);
            if (!engine.isCertExist(BleServerParams.BLE_CERT_ID_NAME) || BleServerParams.priKeyCertV == null) {
                KeyPair cert = g.generateKeyPair();
                org.bouncycastle.x509.X509V3CertificateGenerator gen = new org.bouncycastle.x509.X509V3CertificateGenerator();
                javax.security.auth.x500.X500Principal name = new javax.security.auth.x500.X500Principal("CN=" + new String(BleServerParams.VIN, DfCfg.CHARSET_DEF));
                gen.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
                gen.setIssuerDN(name);
                gen.setSubjectDN(name);
                gen.setNotBefore(new Date(System.currentTimeMillis() - 60_000L));
                gen.setNotAfter(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
                gen.setPublicKey(cert.getPublic());
                gen.setSignatureAlgorithm("SHA256withECDSA");
                engine.importCert(BleServerParams.BLE_CERT_ID_NAME, gen.generate(cert.getPrivate()).getEncoded());
                BleServerParams.priKeyCertV = cert.getPrivate().getEncoded();
            }
            KeyPair factor = g.generateKeyPair();
            BleServerParams.priKeyV = factor.getPrivate();
            BleServerParams.pubKeyV = factor.getPublic();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAssetKey(String path) {
        try {
            android.content.Context ctx = com.base.bluetooth.application.MyApp.getInstance().getContext();
            java.io.InputStream in = ctx.getAssets().open(path);
            String pem = new String(in.readAllBytes(), DfCfg.CHARSET_DEF);
            in.close();
            String b64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            return android.util.Base64.decode(b64, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }
}
