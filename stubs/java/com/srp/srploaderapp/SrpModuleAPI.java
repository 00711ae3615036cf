package com.srp.srploaderapp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Stand-in for the outside SRP session module that Ccs1EngineViewModel calls (the module itself
 * cannot be had). A plain SRP-6a client over the RFC 5054 1024-bit group with SHA-256:
 * jiangdk() opens a session and gives the client's public value A (hex); galrafen(...) takes the
 * vehicle's public value B (hex) and proves the order with the session key. One session is kept
 * per process, as the caller makes a new instance for each step.
 */
public class SrpModuleAPI {

    private static final BigInteger N = new BigInteger(
            "EEAF0AB9ADB38DD69C33F80AFA8FC5E86072618775FF3C0B9EA2314C9C256576D674DF7496EA81D3383B"
            + "4813D692C6E0E0D5D8E250B98BE48E495C1D6089DAD15DC7D7B46154D6B6CE8EF4AD69B15D4982559B29"
            + "7BCF1885C529F566660E57EC68EDBC3C05726CC02FD4CBF4976EAA9AFD5138FE8376435B9FC61D2FC0EB"
            + "06E3", 16);
    private static final BigInteger G = BigInteger.valueOf(2);
    private static final SecureRandom RANDOM = new SecureRandom();

    private static BigInteger a;
    private static BigInteger bigA;

    /** Opens a session: a fresh secret a, and A = g^a mod N as hex. */
    public String jiangdk() {
        synchronized (SrpModuleAPI.class) {
            a = new BigInteger(256, RANDOM);
            bigA = G.modPow(a, N);
            return bigA.toString(16);
        }
    }

    /**
     * The proof of [order] for the user [id] with the password [secret] and [pin], against the
     * vehicle's public value [bHex]; null without an open session or with an invalid B.
     */
    public String galrafen(String id, String bHex, String order, String secret, String pin) {
        synchronized (SrpModuleAPI.class) {
            if (a == null || bHex == null || bHex.isEmpty()) return null;
            BigInteger bigB = new BigInteger(bHex, 16);
            if (bigB.mod(N).signum() == 0) return null;
            BigInteger k = hash(N.toByteArray(), G.toByteArray());
            BigInteger u = hash(bigA.toByteArray(), bigB.toByteArray());
            BigInteger x = hash((id + ":" + secret + pin).getBytes(StandardCharsets.UTF_8));
            BigInteger base = bigB.subtract(k.multiply(G.modPow(x, N))).mod(N);
            BigInteger s = base.modPow(a.add(u.multiply(x)), N);
            BigInteger key = hash(s.toByteArray());
            return hash(bigA.toByteArray(), bigB.toByteArray(), key.toByteArray(),
                    order.getBytes(StandardCharsets.UTF_8)).toString(16);
        }
    }

    private static BigInteger hash(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) digest.update(part);
            return new BigInteger(1, digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
