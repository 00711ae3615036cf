package app.invoke;

/**
 * One method, ready to be called.
 */
public interface MethodCall {
    /**
     * Calls the method with no arguments and returns its result.
     */
    Object value();
}
