package com.digitalkey.jnilib;

/**
 * Stand-in for the digital-key SDK's native helper library (a JNI library that cannot be had):
 * only the member the network SDK calls, the default Accept header value of its requests.
 */
public class JniUtils {
    private static final JniUtils INSTANCE = new JniUtils();

    public static JniUtils getInstance() {
        return INSTANCE;
    }

    public String getDefaultAccept() {
        return "application/json";
    }
}
