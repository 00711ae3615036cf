package app.invoke;

/**
 * Calls methods by name.
 */
public interface Invoker<T> {
    MethodCall method(String methodName);
}
