/*
 * CertPathValidatorException that stores its cause in its own field and returns it from getCause
 * for HasCause callers.
 */
package app.exception;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;

public class WrappedCertPathValidatorException extends CertPathValidatorException implements HasCause {
    private Throwable cause;

    public WrappedCertPathValidatorException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    /**
     * Index must be -1 or within the path, and a null path requires -1, or the superclass throws
     * IllegalArgumentException.
     */
    public WrappedCertPathValidatorException(String msg, Throwable cause, CertPath certPath,
                                             int index) {
        super(msg, cause, certPath, index);
        this.cause = cause;
    }
}
