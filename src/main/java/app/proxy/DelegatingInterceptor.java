/*
 * cglib interceptor that routes each proxied call to the first MethodInterceptor2 whose
 * shouldIntercept accepts the method, and returns that handler's invoke result.
 */
package app.proxy;

import java.lang.reflect.Method;

import app.proxy2.MethodInterceptor2;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

import errors.InterceptionException;

public class DelegatingInterceptor implements MethodInterceptor {
    private final MethodInterceptor2[] handlers;

    public DelegatingInterceptor(MethodInterceptor2... handlers) {
        this.handlers = handlers;
    }

    @Override
    public Object intercept(Object proxy, Method method, Object[] args, MethodProxy proxy2) throws Throwable {
        // Handlers are checked in array order, so earlier ones win. If none match, or none were
        // given, InterceptionException is thrown instead of calling the super method.
        for (MethodInterceptor2 handler : handlers) {
            if (handler.shouldIntercept(method)) {
                return handler.invoke(proxy, method, args);
            }
        }
        throw new InterceptionException(method.getName() + " was not intercepted");
    }
}
