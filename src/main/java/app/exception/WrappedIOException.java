/*
 * IOException holding a message and a separately stored cause, which getCause returns to satisfy
 * HasCause.
 */
package app.exception;

import java.io.IOException;

public class WrappedIOException extends IOException implements HasCause {
    private Throwable cause;

    public WrappedIOException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
