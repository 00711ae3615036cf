/*
 * Calls a named no-argument method reflectively. method() only records the name; each value() call
 * resolves the method through the class handler and invokes it through the method handler with an
 * empty argument array.
 */
package app.invoke.impl;

import java.lang.reflect.Method;

import app.config.ReflectionConfig;
import app.invoke.Invoker;
import app.invoke.MethodCall;

/**
 * Calls a method of an instance, or a static method when built on a class.
 */
public final class DefaultInvoker<T> implements Invoker<T> {

    private final ReflectionConfig config;
    private final Object target;
    private final Class<?> clazz;

    public DefaultInvoker(ReflectionConfig config, Class<T> clazz) {
        this.config = config;
        // A null target marks the static case.
        this.target = null;
        this.clazz = clazz;
    }

    public DefaultInvoker(ReflectionConfig config, Object target) {
        this.config = config;
        this.target = target;
        // The runtime class of the instance is used; a null target throws here.
        this.clazz = target.getClass();
    }

    @Override
    public MethodCall method(final String methodName) {
        return new MethodCall() {
            @Override
            public Object value() {
                // Only the zero-parameter overload is found, and absence throws with the method
                // name and class.
                Method method = config.classHandler(clazz).reflectMethod(methodName, new Class<?>[0]);
                if (method == null) {
                    throw new IllegalArgumentException("could not find method " + methodName + "() at class " + clazz);
                }
                // The result is returned as Object, so the caller must cast it.
                return config.methodHandler(target, clazz, method).invoke(new Object[0]);
            }
        };
    }
}
