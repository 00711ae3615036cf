package com.torvaria.android.v1;

/**
 * The error RegistrationClient throws; AsyncTorvaria catches it as a TorvariaException.
 */
public class SdkException extends TorvariaException {
    private static final long serialVersionUID = 1L;

    public SdkException(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }

    public SdkException(int errorCode, Exception parentException) {
        super(errorCode, parentException);
    }

    public SdkException(int errorCode) {
        super(errorCode);
    }
}
