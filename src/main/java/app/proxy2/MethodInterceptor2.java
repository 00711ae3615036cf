/*
 * Interceptor contract in which shouldIntercept selects methods and invoke handles a call made on
 * a proxy.
 */
package app.proxy2;

import java.lang.reflect.Method;

public interface MethodInterceptor2 {
    boolean shouldIntercept(Method method);

    Object invoke(Object proxy, Method method, Object... args);
}
