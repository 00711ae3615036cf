/* Stand-in for the iwall security SDK (not to be had): the server environments its callers name. */
package com.jallatec.iwallsdk.entity;

public enum EnvType {
    DEV, TEST, UAT, PROD;

    /** The environment of that name (any case); PROD when the name is unknown. */
    public static EnvType fromName(String name) {
        for (EnvType t : values()) {
            if (t.name().equalsIgnoreCase(name)) return t;
        }
        return PROD;
    }
}
