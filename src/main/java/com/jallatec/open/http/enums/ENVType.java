package com.jallatec.open.http.enums;

/**
 * The service environment sent as X-ENV-TYPE.
 */
public enum ENVType {
    PRODUCTION("production");

    private final String envType;

    ENVType(String envType) {
        this.envType = envType;
    }

    public String getEnvType() {
        return envType;
    }
}
