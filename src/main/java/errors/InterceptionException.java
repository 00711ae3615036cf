package errors;

/**
 * Thrown when a proxied method reaches no interceptor that accepts it.
 */
public class InterceptionException extends RuntimeException {
    public InterceptionException(String message) {
        super(message);
    }
}
