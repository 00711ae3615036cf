/*
 * Checked exception that carries an integer error code alongside an optional message. The
 * constructors take an explicit message, a wrapped cause, or only a code whose text comes from
 * ErrorMessages. getErrorMessage returns the separately stored errorMessage, not the Throwable
 * message.
 */
package com.torvaria.android.v1;

public class TorvariaException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Codes are not contiguous: 4, 5, 9 to 19, 22 and 26 to 29 are unused.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_UNKNOWN_KEY = 1;
    public static final int ERROR_MISSING_PARAM = 2;
    public static final int ERROR_INTERNAL = 3;
    public static final int ERROR_MISFORMATTED = 6;
    public static final int ERROR_HTTP = 7;
    public static final int ERROR_MALFORMED_RESPONSE = 8;
    public static final int ERROR_MISSING_MARKETING_HOST = 20;
    public static final int ERROR_MISSING_TRACKING_HOST = 21;
    public static final int ERROR_MISSING_INTEGRATION_KEY = 23;
    public static final int ERROR_RESERVED_24 = 24;
    public static final int ERROR_RESERVED_25 = 25;
    public static final int ERROR_TIMEOUT = 30;
    public static final int ERROR_CANCELLED= 31;
    public static final int ERROR_INTERRUPTED = 32;
    public static final int ERROR_REQUEST_FAILED = 33;

    private String errorMessage;
    private int errorCode;

    public TorvariaException(int errorCode, String errorMessage)
    {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * errorMessage stays null here, and the Throwable message becomes the cause's toString() text.
     */
    public TorvariaException(int errorCode, Exception parentException)
    {
        super(parentException);
        this.errorCode = errorCode;
    }

    /**
     * Only the Throwable message is set, from ErrorMessages; errorMessage stays null until
     * setErrorMessage is called.
     */
    public TorvariaException(int errorCode)
    {
        super(ErrorMessages.getMessage(errorCode));
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
