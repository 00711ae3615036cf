/*
 * CertPathBuilderException that keeps its wrapped cause in its own field and returns it from
 * getCause, to satisfy HasCause.
 */
package app.exception;

import java.security.cert.CertPath;
import java.security.cert.CertPathBuilderException;

public class WrappedCertPathBuilderException extends CertPathBuilderException implements HasCause {
    /**
     * Held here so that getCause works with the message-only constructor, where super receives no
     * cause.
     */
    private Throwable cause;

    public WrappedCertPathBuilderException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public WrappedCertPathBuilderException(String msg, Throwable cause, CertPath certPath, int index) {
        super(msg, cause);
        this.cause = cause;
    }
}
