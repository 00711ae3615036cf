/*
 * Stand-in for the security suite's native library (the JNI class SecuritySuite, which cannot be had):
 * the members SecuritySuiteApi calls, done with the JDK and bcprov: SM3, AES/SM4 (CBC, ECB, GCM),
 * AES-CMAC, P-256 keys kept per certificate name, ECDSA signatures, ECDH, ECIES, CSRs, X.509
 * certificates and chain checks, and files under the suite's folder. Results come back as the native
 * side gives them: row 0 is the status ("0" is success), then the data. The licence stays in force:
 * registerLicense always refuses; OCSP and CRL checks, which need the issuer's services, refuse too.
 */
package com.calleza.security;

import android.content.Context;

import com.calleza.security.struct.SubjectInfo;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class SecuritySuite {

    private static final String OK = "0";
    private static final int FAIL = 218103809;
    private static final int INVALID_PARAM = 218103814;
    private static final int NOT_INITIALIZED = 218103856;
    private static final int FILE_NOT_EXISTS = 218103857;
    private static final int FILE_OPERATION_FAIL = 218103859;
    private static final int CERT_FORMAT_ERR = 218103921;
    private static final int CERT_NOT_EXIST = 218234884;
    private static final int CERT_TIME_ERROR = 218234885;
    private static final int CERT_SIGN_VERIFY = 218234888;
    private static final int LICENCE_REFUSED = 218103815;

    static {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) Security.addProvider(new BouncyCastleProvider());
    }

    private final Map<String, byte[]> certificates = new HashMap<>();
    private final Map<String, PrivateKey> privateKeys = new HashMap<>();
    private KeyPair tempKeyPair;
    private boolean initialized;

    // ------------------------------------------------------------------ set-up

    public int init(String deviceId, String checkCode) {
        if (deviceId == null || checkCode == null) return INVALID_PARAM;
        initialized = true;
        return 0;
    }

    /** The licence cannot be verified here: always refused. */
    public int registerLicense(Context context, String licenseName) {
        return LICENCE_REFUSED;
    }

    public String sdkVersion() {
        return "stand-in";
    }

    // ------------------------------------------------------------------ digests and symmetric

    public byte[][] sm3Compute(byte[] input) {
        SM3Digest d = new SM3Digest();
        d.update(input, 0, input.length);
        byte[] out = new byte[d.getDigestSize()];
        d.doFinal(out, 0);
        return ok(out);
    }

    public byte[][] symmCompute(byte[] key, byte[] iv, byte[] input, int algorithm, boolean encrypt) {
        String[] alg = {null, "AES/CBC/PKCS5Padding", "AES/ECB/PKCS5Padding", "SM4/CBC/PKCS5Padding", "SM4/ECB/PKCS5Padding"};
        if (algorithm < 1 || algorithm >= alg.length) return fail(INVALID_PARAM);
        try {
            Cipher c = Cipher.getInstance(alg[algorithm], BouncyCastleProvider.PROVIDER_NAME);
            SecretKeySpec k = new SecretKeySpec(key, alg[algorithm].substring(0, 3).replace("/", ""));
            if (alg[algorithm].contains("ECB")) c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, k);
            else c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, k, new IvParameterSpec(iv));
            return ok(c.doFinal(input));
        } catch (Exception e) {
            return fail(FAIL);
        }
    }

    public byte[][] symmComputeEx(byte[] key, byte[] iv, byte[] aad, byte[] input, int algorithm, boolean encrypt) {
        String[] alg = {null, "AES/GCM/NoPadding", "SM4/GCM/NoPadding"};
        if (algorithm < 1 || algorithm >= alg.length) return fail(INVALID_PARAM);
        try {
            Cipher c = Cipher.getInstance(alg[algorithm], BouncyCastleProvider.PROVIDER_NAME);
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, alg[algorithm].substring(0, 3)), new GCMParameterSpec(128, iv));
            if (aad != null) c.updateAAD(aad);
            return ok(c.doFinal(input));
        } catch (Exception e) {
            return fail(FAIL);
        }
    }

    public byte[][] cmacCompute(byte[] key, byte[] content) {
        try {
            Mac mac = Mac.getInstance("AESCMAC", BouncyCastleProvider.PROVIDER_NAME);
            mac.init(new SecretKeySpec(key, "AES"));
            return ok(mac.doFinal(content));
        } catch (Exception e) {
            return fail(INVALID_PARAM);
        }
    }

    public byte[][] generateSymmKey(int length) {
        if (length <= 0) return fail(INVALID_PARAM);
        byte[] k = new byte[length];
        new SecureRandom().nextBytes(k);
        return ok(k);
    }

    // ------------------------------------------------------------------ keys, signatures, certificates

    public byte[][] generateApplyCrtByCSR(String reqName, String passCode, int eccCurve, int reqKeyIndicator, SubjectInfo subject) {
        try {
            KeyPair kp = ecKeyPair();
            privateKeys.put(reqName, kp.getPrivate());
            StringBuilder dn = new StringBuilder("CN=").append(subject.getCommonName());
            if (subject.getOrganization() != null) dn.append(",O=").append(subject.getOrganization());
            if (subject.getOrganizationUnit() != null) dn.append(",OU=").append(subject.getOrganizationUnit());
            if (subject.getLocality() != null) dn.append(",L=").append(subject.getLocality());
            if (subject.getStateOrProvince() != null) dn.append(",ST=").append(subject.getStateOrProvince());
            if (subject.getCountry() != null) dn.append(",C=").append(subject.getCountry());
            PKCS10CertificationRequest csr = new PKCS10CertificationRequest("SHA256withECDSA", new X500Principal(dn.toString()),
                    kp.getPublic(), null, kp.getPrivate(), BouncyCastleProvider.PROVIDER_NAME);
            String pem = "-----BEGIN CERTIFICATE REQUEST-----\n" + Base64.getEncoder().encodeToString(csr.getEncoded())
                    + "\n-----END CERTIFICATE REQUEST-----\n";
            return ok(pem.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return fail(FAIL);
        }
    }

    public int importCertificate(String name, byte[] content) {
        if (parse(content) == null) return CERT_FORMAT_ERR;
        certificates.put(name, content);
        return 0;
    }

    public int initCertificates(String[] names, String[] passCodes) {
        if (names == null || passCodes == null || names.length != passCodes.length) return INVALID_PARAM;
        for (String n : names) {
            if (!certificates.containsKey(n)) return CERT_NOT_EXIST;
        }
        return 0;
    }

    public byte[][] exportCertificate(String name) {
        byte[] c = certificates.get(name);
        return c == null ? fail(CERT_NOT_EXIST) : ok(c);
    }

    /** No TLS client chain is kept here. */
    public byte[][] exportSSLChain() {
        return fail(CERT_NOT_EXIST);
    }

    /** The private key (PKCS#8) kept for a certificate name. */
    public byte[][] exportSSLKey(String name, String passCode) {
        PrivateKey k = privateKeys.get(name);
        return k == null ? fail(CERT_NOT_EXIST) : ok(k.getEncoded());
    }

    public byte[][] sign(String name, String passCode, byte[] digest, int signParams) {
        PrivateKey k = privateKeys.get(name);
        if (!initialized) return fail(NOT_INITIALIZED);
        if (k == null) return fail(CERT_NOT_EXIST);
        try {
            Signature s = Signature.getInstance("NONEwithECDSA", BouncyCastleProvider.PROVIDER_NAME);
            s.initSign(k);
            s.update(digest);
            return ok(Base64.getEncoder().encode(s.sign()));
        } catch (Exception e) {
            return fail(FAIL);
        }
    }

    public int[] verifyByCertificate(byte[] b64Signature, byte[] digest, byte[] certificate, int signParams) {
        X509Certificate c = parse(certificate);
        if (c == null) return new int[]{CERT_FORMAT_ERR, 0};
        try {
            Signature s = Signature.getInstance("NONEwithECDSA", BouncyCastleProvider.PROVIDER_NAME);
            s.initVerify(c.getPublicKey());
            s.update(digest);
            return new int[]{0, s.verify(Base64.getDecoder().decode(b64Signature)) ? 1 : 0};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    /** Each certificate checked against the next one in the array (the last against itself). */
    public int[][] certsCheckWithChain(byte[][] certs) {
        int[] results = new int[certs.length];
        for (int i = 0; i < certs.length; i++) {
            X509Certificate c = parse(certs[i]);
            X509Certificate issuer = parse(certs[Math.min(i + 1, certs.length - 1)]);
            if (c == null || issuer == null) {
                results[i] = CERT_FORMAT_ERR;
                continue;
            }
            try {
                c.checkValidity();
                c.verify(issuer.getPublicKey());
                results[i] = 0;
            } catch (java.security.cert.CertificateExpiredException | java.security.cert.CertificateNotYetValidException e) {
                results[i] = CERT_TIME_ERROR;
            } catch (Exception e) {
                results[i] = CERT_SIGN_VERIFY;
            }
        }
        return new int[][]{{0}, results};
    }

    /** Revocation needs the issuer's OCSP responder: refused. */
    public int[][] certsCheckWithOCSP(byte[][] certs) {
        return new int[][]{{FAIL}, new int[0]};
    }

    /** Revocation lists are not read here: refused. */
    public int[][] certsCheckWithCRL(byte[][] certs, byte[][] crls) {
        return new int[][]{{FAIL}, new int[0]};
    }

    /** The last certificate of a PEM chain. */
    public byte[][] getRootCert(byte[] chain) {
        String pem = new String(chain, StandardCharsets.US_ASCII);
        int at = pem.lastIndexOf("-----BEGIN CERTIFICATE-----");
        if (at < 0) return fail(CERT_FORMAT_ERR);
        byte[] root = pem.substring(at).getBytes(StandardCharsets.US_ASCII);
        return parse(root) == null ? fail(CERT_FORMAT_ERR) : ok(root);
    }

    public byte[][] generateECCTempKeyPair(int eccCurve) {
        try {
            tempKeyPair = ecKeyPair();
            return ok(tempKeyPair.getPublic().getEncoded());
        } catch (Exception e) {
            return fail(FAIL);
        }
    }

    public void destroyECCTempKeyPair() {
        tempKeyPair = null;
    }

    /** ECDH of the temporary key pair with a peer public key (X.509 encoded): the secret's X and Y halves. */
    public byte[][] ecdhReceiver(byte[] peerPublicKey) {
        if (tempKeyPair == null) return fail(NOT_INITIALIZED);
        try {
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(tempKeyPair.getPrivate());
            ka.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peerPublicKey)), true);
            byte[] z = ka.generateSecret();
            byte[] x = java.util.Arrays.copyOfRange(z, 0, z.length / 2);
            byte[] y = java.util.Arrays.copyOfRange(z, z.length / 2, z.length);
            return new byte[][]{OK.getBytes(), x, y};
        } catch (Exception e) {
            return fail(INVALID_PARAM);
        }
    }

    /** A public key (X.509 encoded) as X||Y. */
    public byte[][] eccDecodePublicKey(byte[] encoded) {
        try {
            ECPublicKey k = (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(encoded));
            return ok(concat(fixed(k.getW().getAffineX().toByteArray()), fixed(k.getW().getAffineY().toByteArray())));
        } catch (Exception e) {
            return fail(INVALID_PARAM);
        }
    }

    /** X and Y as a public key (X.509 encoded) on P-256. */
    public byte[][] eccEncodePublicKey(int eccCurve, byte[] x, byte[] y) {
        try {
            java.security.spec.ECParameterSpec params = ((ECPublicKey) ecKeyPair().getPublic()).getParams();
            PublicKey k = KeyFactory.getInstance("EC").generatePublic(new java.security.spec.ECPublicKeySpec(
                    new java.security.spec.ECPoint(new java.math.BigInteger(1, x), new java.math.BigInteger(1, y)), params));
            return ok(k.getEncoded());
        } catch (Exception e) {
            return fail(INVALID_PARAM);
        }
    }

    public byte[][] asymmEncrypt(byte[] publicKey, byte[] input) {
        try {
            Cipher c = Cipher.getInstance("ECIES", BouncyCastleProvider.PROVIDER_NAME);
            c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(publicKey)));
            return ok(c.doFinal(input));
        } catch (Exception e) {
            return fail(INVALID_PARAM);
        }
    }

    public byte[][] asymmDecrypt(String name, String passCode, byte[] input) {
        PrivateKey k = privateKeys.get(name);
        if (k == null) return fail(CERT_NOT_EXIST);
        try {
            Cipher c = Cipher.getInstance("ECIES", BouncyCastleProvider.PROVIDER_NAME);
            c.init(Cipher.DECRYPT_MODE, k);
            return ok(c.doFinal(input));
        } catch (Exception e) {
            return fail(FAIL);
        }
    }

    // ------------------------------------------------------------------ files

    public int writeFile(String path, byte[] content) {
        return write(file(null, path), content);
    }

    public int writeFileEx(String path, String fileName, byte[] data) {
        return write(file(path, fileName), data);
    }

    public byte[][] readFile(String fileName) {
        return read(file(null, fileName));
    }

    public byte[][] readFileEx(String path, String fileName) {
        return read(file(path, fileName));
    }

    public int deleteFile(String fileName) {
        File f = file(null, fileName);
        return !f.exists() ? FILE_NOT_EXISTS : f.delete() ? 0 : FILE_OPERATION_FAIL;
    }

    public int deleteFileEx(String path, String fileName) {
        File f = file(path, fileName);
        return !f.exists() ? FILE_NOT_EXISTS : f.delete() ? 0 : FILE_OPERATION_FAIL;
    }

    public int checkFile(String path) {
        return file(null, path).isFile() ? 0 : FILE_NOT_EXISTS;
    }

    public void removeFiles(String path) {
        removeAll(file(null, path));
    }

    public void removeFilesEx(String path) {
        removeAll(new File(path));
    }

    private static int write(File f, byte[] data) {
        try {
            File dir = f.getParentFile();
            if (dir != null) dir.mkdirs();
            Files.write(f.toPath(), data);
            return 0;
        } catch (Exception e) {
            return FILE_OPERATION_FAIL;
        }
    }

    private static byte[][] read(File f) {
        try {
            return f.isFile() ? ok(Files.readAllBytes(f.toPath())) : fail(FILE_NOT_EXISTS);
        } catch (Exception e) {
            return fail(FILE_OPERATION_FAIL);
        }
    }

    private static void removeAll(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) removeAll(c);
        f.delete();
    }

    /** A file by path, or by name under the suite's folder (in the temporary folder). */
    private static File file(String dir, String name) {
        if (dir != null) return new File(dir, name);
        File f = new File(name);
        return f.isAbsolute() ? f : new File(new File(System.getProperty("java.io.tmpdir"), "securitysuite"), name);
    }

    // ------------------------------------------------------------------ helpers

    private static KeyPair ecKeyPair() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        return g.generateKeyPair();
    }

    private static X509Certificate parse(byte[] cert) {
        if (cert == null) return null;
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert));
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] fixed(byte[] b) {
        byte[] out = new byte[32];
        int n = Math.min(32, b.length);
        System.arraycopy(b, b.length - n, out, 32 - n, n);
        return out;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static byte[][] ok(byte[] data) {
        return new byte[][]{OK.getBytes(), data};
    }

    private static byte[][] fail(int code) {
        return new byte[][]{String.valueOf(code).getBytes(), null};
    }
}
