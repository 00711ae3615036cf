/*
 * Stand-in for the iwall security SDK's CipherEngine (a white-box crypto library that cannot be had):
 * the members the project calls, done for real with the JDK and bcprov: AES-GCM / AES-CBC (keys of other
 * lengths cut or zero-padded to 16 bytes), AES-CMAC,
 * P-256 keys, ECDSA signatures, ECIES decryption, CSRs and X.509 certificates kept per id (chains checked
 * against the key PKI stand-in's CA, its trust root), and a small
 * file store encrypted with a key of its own under the app's files folder. Its licensed init is not
 * rebuilt: init refuses, as no licence can be verified here.
 */
package com.jallatec.iwallsdk;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.jallatec.iwallsdk.entity.CertType;
import com.jallatec.iwallsdk.entity.ECKeyPair;
import com.jallatec.iwallsdk.entity.IWallConfig;
import com.jallatec.iwallsdk.entity.SocketFactoryBean;

import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import javax.security.auth.x500.X500Principal;

public class CipherEngine {

    /** The fixed IV of the CBC mode. */
    public static final byte[] cbcIv = new byte[16];

    private static final String BC = BouncyCastleProvider.PROVIDER_NAME;
    private static final CipherEngine INSTANCE = new CipherEngine();

    private volatile Context context;

    static {
        if (Security.getProvider(BC) == null) Security.addProvider(new BouncyCastleProvider());
    }

    public static CipherEngine newInstance(int type) {
        return INSTANCE;
    }

    /** Licensed start of the engine: refused, as no licence can be verified here. */
    public boolean init(Context context, IWallConfig config) {
        this.context = context.getApplicationContext();
        return false;
    }

    // ------------------------------------------------------------------ symmetric

    public byte[] symmEncrypt(byte[] data, byte[] key, byte[] iv, String mode) {
        return symm(Cipher.ENCRYPT_MODE, data, key, iv, mode);
    }

    public byte[] symmDecrypt(byte[] data, byte[] key, byte[] iv, String mode) {
        return symm(Cipher.DECRYPT_MODE, data, key, iv, mode);
    }

    private static byte[] symm(int op, byte[] data, byte[] key, byte[] iv, String mode) {
        if (data == null || key == null || iv == null || mode == null) return null;
        if (key.length != 16 && key.length != 24 && key.length != 32) key = java.util.Arrays.copyOf(key, 16);
        try {
            Cipher cipher;
            if (mode.toUpperCase().startsWith("GCM")) {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(op, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            } else {
                cipher = Cipher.getInstance("AES/" + mode.replace("PKCS7", "PKCS5"));
                cipher.init(op, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public byte[] cmacCompute(byte[] data, byte[] key) throws Exception {
        Mac mac = Mac.getInstance("AESCMAC", BC);
        mac.init(new SecretKeySpec(key, "AES"));
        return mac.doFinal(data);
    }

    // ------------------------------------------------------------------ keys and certificates

    public ECKeyPair genEcKeyPair() {
        KeyPair kp = newEcKeyPair();
        return new ECKeyPair(kp.getPrivate(), kp.getPublic());
    }

    private static KeyPair newEcKeyPair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            g.initialize(new ECGenParameterSpec("secp256r1"));
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new key pair for certId (its private key kept) and a PEM certificate request for it. */
    public String genCsr(String certId) {
        try {
            KeyPair kp = newEcKeyPair();
            writeFile("prikey:" + certId, kp.getPrivate().getEncoded());
            PKCS10CertificationRequest csr = new PKCS10CertificationRequest("SHA256withECDSA",
                    new X500Principal("CN=" + certId), kp.getPublic(), null, kp.getPrivate(), BC);
            return "-----BEGIN CERTIFICATE REQUEST-----\n"
                    + Base64.encodeToString(csr.getEncoded(), Base64.NO_WRAP)
                    + "\n-----END CERTIFICATE REQUEST-----\n";
        } catch (Exception e) {
            return null;
        }
    }

    /** Keeps cert (PEM or DER) under certId; false when it is no X.509 certificate. */
    public boolean importCert(String certId, byte[] cert) {
        if (parseCert(cert) == null) return false;
        return writeFile("cert:" + certId, cert);
    }

    public byte[] exportCert(String certId) {
        return readFile("cert:" + certId);
    }

    public boolean isCertExist(String certId) {
        return isFileExist("cert:" + certId);
    }

    /** Drops certId's certificate and private key. */
    public void destroy(String certId) {
        deleteFile("cert:" + certId);
        deleteFile("prikey:" + certId);
    }

    /** The public key (X.509 encoded) of certId's certificate. */
    public byte[] getPubKey(String certId) throws Exception {
        X509Certificate cert = parseCert(exportCert(certId));
        if (cert == null) throw new Exception("no certificate: " + certId);
        return cert.getPublicKey().getEncoded();
    }

    /**
     * Whether cert is an X.509 certificate valid now and issued by the trust root, the key PKI
     * stand-in's CA.
     */
    public boolean certsVerifyOffline(byte[] cert) {
        X509Certificate c = parseCert(cert);
        PublicKey root = stubs.server.DigitalKeyRoutes.caKey();
        if (c == null || root == null) return false;
        try {
            c.checkValidity();
            c.verify(root);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** ECDSA (SHA-256) over data with the private key given (PKCS#8), or with certId's kept one when none is given. */
    public byte[] sign(String certId, byte[] data, byte[] priKey) {
        try {
            byte[] enc = priKey != null ? priKey : readFile("prikey:" + certId);
            if (enc == null) return null;
            PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(enc));
            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initSign(key);
            s.update(data);
            return s.sign();
        } catch (Exception e) {
            return null;
        }
    }

    /** Checks sig over data with pubKey (X.509 encoded), or with certId's certificate when pubKey is null. */
    public boolean verify(String certId, byte[] data, byte[] sig, byte[] pubKey) {
        try {
            PublicKey key;
            if (pubKey != null) {
                key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(pubKey));
            } else {
                X509Certificate cert = parseCert(exportCert(certId));
                if (cert == null) return false;
                key = cert.getPublicKey();
            }
            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initVerify(key);
            s.update(data);
            return sig != null && s.verify(sig);
        } catch (Exception e) {
            return false;
        }
    }

    /** ECIES decryption with certId's kept private key; null when there is none or it fails. */
    public byte[] asymmDecrypt(String certId, byte[] data, byte[] param) {
        try {
            byte[] enc = readFile("prikey:" + certId);
            if (enc == null || data == null) return null;
            PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(enc));
            Cipher c = Cipher.getInstance("ECIES", BC);
            c.init(Cipher.DECRYPT_MODE, key);
            return c.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    private static X509Certificate parseCert(byte[] cert) {
        if (cert == null || cert.length == 0) return null;
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(cert));
        } catch (Exception e) {
            return null;
        }
    }

    /** No client certificate is kept for TLS here: the caller keeps its default TLS setup. */
    public SocketFactoryBean getSSLSocketFactory(String url, CertType certType, String accessToken) {
        return null;
    }

    /** A stable id of this phone, len hex characters. */
    public String getDeviceID(int len) {
        try {
            Context ctx = context();
            String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null) {
                byte[] kept = readFile("device-id");
                if (kept == null) {
                    kept = new byte[16];
                    new SecureRandom().nextBytes(kept);
                    writeFile("device-id", kept);
                }
                id = hex(kept);
            }
            String h = hex(MessageDigest.getInstance("SHA-256").digest(id.getBytes(StandardCharsets.UTF_8)));
            return h.substring(0, Math.min(len, h.length()));
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ encrypted file store

    public synchronized boolean writeFile(String name, byte[] data) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(storeKey(), "AES"), new GCMParameterSpec(128, iv));
            byte[] enc = c.doFinal(data);
            byte[] out = new byte[12 + enc.length];
            System.arraycopy(iv, 0, out, 0, 12);
            System.arraycopy(enc, 0, out, 12, enc.length);
            Files.write(file(name).toPath(), out);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized byte[] readFile(String name) {
        try {
            File f = file(name);
            if (!f.isFile()) return null;
            byte[] in = Files.readAllBytes(f.toPath());
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(storeKey(), "AES"), new GCMParameterSpec(128, in, 0, 12));
            return c.doFinal(in, 12, in.length - 12);
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized boolean isFileExist(String name) {
        return file(name).isFile();
    }

    public synchronized void deleteFile(String name) {
        file(name).delete();
    }

    private byte[] storeKey() throws Exception {
        File k = new File(dir(), ".key");
        if (k.isFile()) return Files.readAllBytes(k.toPath());
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        Files.write(k.toPath(), key);
        return key;
    }

    private File file(String name) {
        try {
            return new File(dir(), hex(MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private File dir() {
        File d = new File(context().getFilesDir(), "iwall");
        d.mkdirs();
        return d;
    }

    /** The context given to init, else the host app's (read from the SDK's application object). */
    private Context context() {
        if (context != null) return context;
        try {
            Class<?> app = Class.forName("com.base.bluetooth.application.MyApp");
            Object my = app.getMethod("getInstance").invoke(null);
            Method m = app.getMethod("getContext");
            context = (Context) m.invoke(my);
        } catch (Exception e) {
            throw new IllegalStateException("no context", e);
        }
        return context;
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xFF));
        return sb.toString();
    }
}
