/*
 * Factory whose create builds cglib proxies that extend superclass and implement the given
 * interfaces, with every call routed through a DelegatingInterceptor over the stored interceptors.
 */
package app.proxy;

import factory.Factory;

import app.proxy2.MethodInterceptor2;

import java.util.List;

import net.sf.cglib.proxy.Enhancer;

public class ProxyFactory implements Factory {
    private final MethodInterceptor2[] interceptors;
    private final Class<?>[] interfaces;
    private final Class<?> superclass;

    public ProxyFactory(
            Class<?> superclass,
            List<Class<?>> interfaces,
            MethodInterceptor2... interceptors) {
        this.superclass = superclass;
        // The list is copied into a new array here, so later changes to the list do not affect the
        // proxies created.
        this.interfaces = interfaces.toArray(new Class<?>[interfaces.size()]);
        this.interceptors = interceptors;
    }

    @Override
    public Object create() {
        // Each call builds a new proxy and a new DelegatingInterceptor, all sharing one
        // interceptor array.
        return Enhancer.create(superclass, interfaces, new DelegatingInterceptor(interceptors));
    }
}
