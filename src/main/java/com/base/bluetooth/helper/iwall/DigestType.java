/*
 * Each constant carries an algorithm name; isSupportDigest tells whether a given name is one of
 * them, ignoring case.
 */
package com.base.bluetooth.helper.iwall;

/**
 * The digest algorithms DataDigestor takes.
 */
public enum DigestType {
    MD5("MD5"), SHA1("SHA-1"), SHA224("SHA-224"), SHA256("SHA-256"), SHA384("SHA-384"), SHA512("SHA-512"), SM3("SM3");

    private final String name;

    DigestType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static boolean isSupportDigest(String algType) {
        for (DigestType t : values()) {
            // Matches the carried name, not the constant's, so "sha-256" passes but "SHA256" does
            // not.
            if (t.name.equalsIgnoreCase(algType)) return true;
        }
        return false;
    }
}
