package app.env;

import app.logcallback.UploadListener;

/**
 * DEVELOPMENT is the default environment, the one without a host suffix.
 */
public enum EnvType implements UploadListener {
    TESTING("testing"),
    STAGING("staging"),
    DEVELOPMENT("production");

    public final String value;

    EnvType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
