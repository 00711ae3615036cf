/*
 * CertificateEncodingException carrying a message plus a cause kept in its own field, returned by
 * getCause for HasCause callers.
 */
package app.exception;

import java.security.cert.CertificateEncodingException;

public class WrappedCertificateEncodingException extends CertificateEncodingException implements HasCause {
    private Throwable cause;

    public WrappedCertificateEncodingException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
