package com.dalvotia.enums;

/**
 * Which kind of token is exchanged for a session; the key is the JSON field that carries it.
 */
public enum ExchangeTokenType {
    ACCESS_TOKEN("accessToken"),
    ID_TOKEN("idToken");

    private final String key;

    ExchangeTokenType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
