/*
 * Generic callback that takes any number of interceptors and returns a T.
 */
package app.proxy2;

public interface VarargsInvoker<T> {
    T invoke(MethodInterceptor2... interceptors);
}
