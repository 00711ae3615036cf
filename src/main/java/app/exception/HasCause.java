package app.exception;

/**
 * An exception that exposes the cause it wraps.
 */
public interface HasCause {
    /**
     * Returns the cause that the implementing exception wraps.
     */
    Throwable getCause();
}
