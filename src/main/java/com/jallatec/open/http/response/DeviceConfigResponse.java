package com.jallatec.open.http.response;

import java.io.Serializable;

/**
 * The answer to a device registration: success and the device's configuration (its push alias).
 */
public class DeviceConfigResponse implements Serializable {
    private boolean success;
    private String message;
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String aliasName;

        public String getAliasName() {
            return aliasName;
        }
    }
}
