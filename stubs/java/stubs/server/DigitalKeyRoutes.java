package stubs.server;

import com.base.bluetooth.dk.bean.digitalkey.DK4BSRM;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.BleServerParams;
import com.google.gson.reflect.TypeToken;

import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Stand-in for the digital-key service (/digitalkey-service-20/...), which cannot be had: it keeps the
 * keys clients create in the server's store ("dk.keys") and answers the key calls from them, in the
 * service's envelope {code: 1000, message, data}. Owner keys are created by POST for a vin (with their
 * key material and a year's validity), listed (by vin, key type, terminal), read, synced, authorised for
 * the phone they were issued to, counted per vehicle and deleted; a phone's key status reset is
 * acknowledged. It also stands in for the key PKI (/dk-pki/api/v1/cert/client): a posted CSR gets a
 * client certificate signed by the stand-in's own CA key, the trust root of the cipher engine stand-in.
 */
public final class DigitalKeyRoutes implements StandInServer.Routes {

    private static final String BASE = "/digitalkey-service-20/api/";
    private static final int OWNER = 1;

    private static final String PKI = "/dk-pki/api/v1/cert/client";
    private static final int VALIDITY = 365 * 24 * 3600;
    private static KeyPair ca;

    @Override
    public void register(StandInServer server) {
        server.route("*", BASE, DigitalKeyRoutes::handle);
        server.route("POST", PKI, DigitalKeyRoutes::issueCert);
    }

    /**
     * Issues a client certificate for the posted CSR (PEM), signed by this stand-in's own CA key:
     * {serialNumber, certId, cert (PEM)}.
     */
    private static StandInServer.Answer issueCert(StandInServer.Call call, StandInServer server) throws Exception {
        Map<String, Object> body = StandInServer.GSON.fromJson(call.body, new TypeToken<Map<String, Object>>() { }.getType());
        Object csrPem = body == null ? null : body.get("csr");
        if (csrPem == null) return fail(4001, "csr is required");
        PKCS10CertificationRequest csr = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(
                csrPem.toString().replaceAll("-----[A-Z ]+-----", "").trim()));
        if (!csr.verify()) return fail(4002, "csr signature invalid");
        X509Certificate cert = certify(new X500Principal(csr.getCertificationRequestInfo().getSubject().getEncoded()), csr.getPublicKey());
        BigInteger serial = cert.getSerialNumber();
        String pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("serialNumber", serial.toString(16));
        rec.put("certId", serial.toString(16));
        rec.put("deviceId", body.get("deviceId"));
        rec.put("cert", pem);
        server.collection("dk.certs").add(rec);
        return ok(rec);
    }

    /** A certificate for the subject's key, valid a year, signed by the CA (its key pair made once). */
    public static synchronized X509Certificate certify(X500Principal subject, PublicKey key) throws Exception {
        if (ca == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            g.initialize(new ECGenParameterSpec("secp256r1"));
            ca = g.generateKeyPair();
        }
        X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
        gen.setSerialNumber(new BigInteger(64, new java.security.SecureRandom()));
        gen.setIssuerDN(new X500Principal("CN=Digital Key Stand-in CA"));
        gen.setSubjectDN(subject);
        gen.setNotBefore(new Date(System.currentTimeMillis() - 60_000L));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        gen.setPublicKey(key);
        gen.setSignatureAlgorithm("SHA256withECDSA");
        return gen.generate(ca.getPrivate());
    }

    /** The CA's public key (null before it has certified anything). */
    public static synchronized PublicKey caKey() {
        return ca == null ? null : ca.getPublic();
    }

    private static StandInServer.Answer handle(StandInServer.Call call, StandInServer server) throws Exception {
        String path = call.path.substring(BASE.length());       // "v1/digitalkeys/..." or "v2/..."
        String rest = path.substring(path.indexOf('/') + 1);
        List<Map<String, Object>> keys = server.collection("dk.keys");
        switch (call.method) {
            case "POST":
                if (rest.equals("digitalkeys")) return create(call, keys);
                if (rest.equals("digitalkeys/sync")) return sync(call, keys);
                if (rest.equals("digitalkeys/reset-dk-status")) return ok(null);
                break;
            case "PUT":
                if (rest.equals("digitalkeys/auth")) return auth(call, keys);
                break;
            case "GET":
                if (rest.equals("digitalkeys") || rest.equals("shared-digitalkeys")) return list(call, keys, rest.startsWith("shared"));
                if (rest.startsWith("digitalkeys/")) return detail(rest.substring("digitalkeys/".length()), keys);
                if (rest.startsWith("getDksOfCem/")) return ofVehicle(rest.split("/")[1], keys);
                break;
            case "DELETE":
                if (rest.startsWith("digitalkeys/")) {
                    String id = rest.substring("digitalkeys/".length());
                    return keys.removeIf(k -> id.equals(k.get("id"))) ? ok(null) : fail(4004, "digital key not found");
                }
                if (rest.equals("digitalkeys")) {
                    String vin = call.param("vin");
                    keys.removeIf(k -> vin == null || vin.equals(k.get("vin")));
                    return ok(null);
                }
                break;
            default:
                break;
        }
        return fail(4040, "not found");
    }

    private static StandInServer.Answer create(StandInServer.Call call, List<Map<String, Object>> keys) throws Exception {
        Map<String, Object> body = StandInServer.GSON.fromJson(call.body, new TypeToken<Map<String, Object>>() { }.getType());
        if (body == null || body.get("vin") == null || body.get("vin").toString().isEmpty()) return fail(4001, "vin is required");
        Map<String, Object> key = new LinkedHashMap<>(body);
        String id = UUID.randomUUID().toString().replace("-", "");
        int now = (int) (System.currentTimeMillis() / 1000);
        key.put("id", id);
        key.putIfAbsent("keyType", OWNER);
        key.put("status", 1);
        key.put("createTime", now);
        key.put("startTime", now);
        key.put("endTime", now + VALIDITY);
        key.put("digitalKey", Base64.getEncoder().encodeToString(keyMaterial(id, body.get("vin").toString(), now, now + VALIDITY)));
        keys.add(key);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("digitalkeyId", key.get("id"));
        data.put("status", key.get("status"));
        return ok(data);
    }

    /**
     * A key as the phone downloads it, in the SDK's layout (DK4BSRM): its id and long id, and its secret,
     * which the vehicle opens with its own secret key (AES-CBC, as the SDK's vehicle keys are): the vin
     * it is for and the start and end of its validity.
     */
    private static byte[] keyMaterial(String id, String vin, int start, int end) throws Exception {
        byte[] secret = ByteBuffer.allocate(80).put(Arrays.copyOf(vin.getBytes(StandardCharsets.UTF_8), 17)).putInt(start).putInt(end).array();
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(BleServerParams.mSecectKey, "AES"), new IvParameterSpec(new byte[16]));
        DK4BSRM key = new DK4BSRM();
        key.setId(Arrays.copyOf(id.getBytes(StandardCharsets.UTF_8), 4));
        key.setLongid(FactorEngine.genLongId(id.getBytes(StandardCharsets.UTF_8)));
        key.setSecretKey(aes.doFinal(secret));
        return key.toBin();
    }

    /** Authorises a key for the phone that asks, which must be the phone it was issued to. */
    private static StandInServer.Answer auth(StandInServer.Call call, List<Map<String, Object>> keys) {
        Map<String, Object> body = StandInServer.GSON.fromJson(call.body, new TypeToken<Map<String, Object>>() { }.getType());
        for (Map<String, Object> k : keys) {
            if (body == null || !k.get("id").equals(body.get("digitalkeyId"))) continue;
            return Objects.equals(k.get("phoneId"), body.get("phoneId")) ? ok(null) : fail(4003, "digital key not issued to this phone");
        }
        return fail(4004, "digital key not found");
    }

    private static StandInServer.Answer list(StandInServer.Call call, List<Map<String, Object>> keys, boolean shared) {
        String vin = call.param("vin");
        String temId = call.param("temId");
        String keyType = call.param("keyType");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> k : keys) {
            int type = ((Number) k.get("keyType")).intValue();
            if (vin != null && !vin.equals(k.get("vin"))) continue;
            if (temId != null && !temId.equals(k.get("temId"))) continue;
            if (keyType != null && Integer.parseInt(keyType) != type) continue;
            if (shared == (type == OWNER)) continue;
            found.add(k);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("digitalKeys", found);
        return ok(data);
    }

    private static StandInServer.Answer detail(String id, List<Map<String, Object>> keys) {
        for (Map<String, Object> k : keys) {
            if (id.equals(k.get("id"))) return ok(k);
        }
        return fail(4004, "digital key not found");
    }

    private static StandInServer.Answer ofVehicle(String vin, List<Map<String, Object>> keys) {
        List<Map<String, Object>> found = new ArrayList<>();
        int active = 0;
        for (Map<String, Object> k : keys) {
            if (!vin.equals(k.get("vin"))) continue;
            found.add(k);
            if (((Number) k.get("status")).intValue() == 1) active++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("storedNum", found.size());
        data.put("activeNum", active);
        data.put("digitalKeys", found);
        return ok(data);
    }

    private static StandInServer.Answer sync(StandInServer.Call call, List<Map<String, Object>> keys) {
        Map<String, Object> body = StandInServer.GSON.fromJson(call.body, new TypeToken<Map<String, Object>>() { }.getType());
        Object id = body == null ? null : body.get("digitalkeyId");
        for (Map<String, Object> k : keys) {
            if (!k.get("id").equals(id)) continue;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vin", k.get("vin"));
            data.put("temId", k.get("temId"));
            int stored = 0, active = 0;
            for (Map<String, Object> o : keys) {
                if (!k.get("vin").equals(o.get("vin"))) continue;
                stored++;
                if (((Number) o.get("status")).intValue() == 1) active++;
            }
            data.put("storedNum", stored);
            data.put("activeNum", active);
            data.put("eventUnixTime", System.currentTimeMillis() / 1000);
            return ok(data);
        }
        return fail(4004, "digital key not found");
    }

    private static StandInServer.Answer ok(Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", 1000);
        env.put("message", "success");
        env.put("data", data);
        return StandInServer.Answer.json(env);
    }

    private static StandInServer.Answer fail(int code, String message) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("message", message);
        env.put("data", null);
        return StandInServer.Answer.json(env);
    }
}
