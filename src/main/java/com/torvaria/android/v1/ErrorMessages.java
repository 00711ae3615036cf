/*
 * Gives TorvariaException its default text: the constants hold one readable message per error
 * code, and a SparseArray built from them answers lookups. Both lookup methods pass through one
 * synchronized method, which fills the table while it is still null. Concurrent first calls
 * therefore cannot build it twice or read it half-filled.
 */
package com.torvaria.android.v1;

import android.util.SparseArray;

/**
 * Maps TorvariaException error codes to readable text; the table is built on first lookup, not at
 * class load.
 */
class ErrorMessages
{
    public static final String ERR_UNKNOWN_INTEGRATION_KEY = "Torvaria doesn't know this integration key (application uuid)";

    public static final String ERR_MISSING_PARAM = "A parameter is missing";

    public static final String ERR_INTERNAL = "Internal error";

    public static final String ERR_MISFORMATTED_REQUEST = "Misformated request";

    public static final String ERR_HTTP_ERROR_CODE = "The HTTP server returned an HTTP error code";

    public static final String ERR_MALFORMED_RESPONSE = "The server returned a malformed response";

    public static final String ERR_MARKETING_HOST_MISSING = "Torvaria marketing server host is missing";

    public static final String ERR_TRACKING_HOST_MISSING = "Torvaria tracking server host is missing";

    public static final String ERR_INTEGRATION_KEY_MISSING = "Torvaria integration key (application uuid) is missing";

    public static final String ERR_TIMEOUT = "The request duration exceeded that of the timeout";

    public static final String ERR_CANCELLED = "The request was cancelled by the application";

    public static final String ERR_INTERRUPTED = "The request was interrupted by the application";

    public static final String ERR_REQUEST_FAILED = "Error during the request";

    private static final String DEFAULT_ERROR_PREFIX = "Unknow error ";

    /**
     * Null until the first lookup; only populateErrorMessages assigns it, and only while the class
     * lock is held.
     */
    private static SparseArray<String> errorMessages;

    /**
     * Maps thirteen codes; ERROR_NONE and the reserved codes 24 and 25 are not entered, so they
     * fall back to the default.
     */
    private static void populateErrorMessages()
    {
        errorMessages = new SparseArray<String>();
        errorMessages.put(TorvariaException.ERROR_UNKNOWN_KEY, ERR_UNKNOWN_INTEGRATION_KEY);
        errorMessages.put(TorvariaException.ERROR_MISSING_PARAM, ERR_MISSING_PARAM);
        errorMessages.put(TorvariaException.ERROR_INTERNAL, ERR_INTERNAL);
        errorMessages.put(TorvariaException.ERROR_MISFORMATTED, ERR_MISFORMATTED_REQUEST);
        errorMessages.put(TorvariaException.ERROR_HTTP, ERR_HTTP_ERROR_CODE);
        errorMessages.put(TorvariaException.ERROR_MALFORMED_RESPONSE, ERR_MALFORMED_RESPONSE);
        errorMessages.put(TorvariaException.ERROR_MISSING_MARKETING_HOST, ERR_MARKETING_HOST_MISSING);
        errorMessages.put(TorvariaException.ERROR_MISSING_TRACKING_HOST, ERR_TRACKING_HOST_MISSING);
        errorMessages.put(TorvariaException.ERROR_MISSING_INTEGRATION_KEY, ERR_INTEGRATION_KEY_MISSING);
        errorMessages.put(TorvariaException.ERROR_TIMEOUT, ERR_TIMEOUT);
        errorMessages.put(TorvariaException.ERROR_CANCELLED, ERR_CANCELLED);
        errorMessages.put(TorvariaException.ERROR_INTERRUPTED, ERR_INTERRUPTED);
        errorMessages.put(TorvariaException.ERROR_REQUEST_FAILED, ERR_REQUEST_FAILED);
    }

    /**
     * errorCode is unboxed to an int key, so it must not be null. Example: code 30 returns
     * ERR_TIMEOUT, while code 24 returns defaultMessage.
     */
    public static synchronized String getMessageOrDefault(Integer errorCode, String defaultMessage)
    {
        if (errorMessages == null)
        {
            populateErrorMessages();
        }

        // SparseArray.get returns the given default when the key is absent.
        return errorMessages.get(errorCode, defaultMessage);
    }

    /**
     * Unknown codes get DEFAULT_ERROR_PREFIX exactly as stored; the code itself is not appended.
     */
    public static String getMessage(Integer errorCode)
    {
        return getMessageOrDefault(errorCode, DEFAULT_ERROR_PREFIX);
    }
}
