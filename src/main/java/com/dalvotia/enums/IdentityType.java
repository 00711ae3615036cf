package com.dalvotia.enums;

/**
 * How the user proves who they are at login; the key is the identity_type query value.
 */
public enum IdentityType {
    MOBILE("mobile"),
    EMAIL("email"),
    THIRD_PARTY("third");

    private final String key;

    IdentityType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
