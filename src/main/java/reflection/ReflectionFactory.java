/*
 * Implements the reflection backend by creating a new plain-Java reflection provider on each call,
 * one for each kind of element: classes, methods, fields, constructors, annotations and generic
 * types. Generic type information is read in two steps: an accessor from classTypeAccessor or
 * fieldTypeAccessor is passed to genericTypeReader. Proxies come from ProxyFactory, and
 * typeHandler returns a provider that bypasses constructors. The class has no fields, so its
 * methods can be called in any order.
 */
package reflection;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.proxy2.MethodInterceptor2;
import factory.Factory;
import net.vidageek.mirror.provider.AnnotatedElementReflectionProvider;
import net.vidageek.mirror.provider.ClassReflectionProvider;
import net.vidageek.mirror.provider.ConstructorBypassingReflectionProvider;
import net.vidageek.mirror.provider.ConstructorReflectionProvider;
import net.vidageek.mirror.provider.FieldReflectionProvider;
import net.vidageek.mirror.provider.GenericTypeAccessor;
import net.vidageek.mirror.provider.MethodReflectionProvider;
import net.vidageek.mirror.provider.ParameterizedElementReflectionProvider;
import net.vidageek.mirror.provider.java.ObjenesisConstructorBypassingReflectionProvider;
import net.vidageek.mirror.provider.java.PureJavaAnnotatedElementReflectionProvider;
import net.vidageek.mirror.provider.java.PureJavaClassGenericTypeAccessor;
import net.vidageek.mirror.provider.java.PureJavaClassReflectionProvider;
import net.vidageek.mirror.provider.java.PureJavaConstructorReflectionProvider;
import net.vidageek.mirror.provider.java.PureJavaFieldGenericTypeAccessor;
import net.vidageek.mirror.provider.java.PureJavaFieldReflectionProvider;
import net.vidageek.mirror.provider.java.PureJavaMethodReflectionProvider;
import net.vidageek.mirror.provider.java.PureJavaParameterizedElementReflectionProvider;
import provider.ReflectionBackend;
import app.proxy.ProxyFactory;

/**
 * Reflection backend built on plain Java reflection.
 */
public final class ReflectionFactory implements ReflectionBackend {
    @Override
    public ParameterizedElementReflectionProvider genericTypeReader(GenericTypeAccessor accessor) {
        // Wraps an accessor from classTypeAccessor or fieldTypeAccessor to read its type
        // parameters.
        return new PureJavaParameterizedElementReflectionProvider(accessor);
    }

    @Override
    public GenericTypeAccessor classTypeAccessor(Class<?> clazz) {
        return new PureJavaClassGenericTypeAccessor(clazz);
    }

    /**
     * Each call builds a fresh provider; nothing is cached between calls.
     */
    @Override
    public MethodReflectionProvider methodHandler(Object receiver, Class<?> clazz, Method method) {
        return new PureJavaMethodReflectionProvider(receiver, clazz, method);
    }

    @Override
    public FieldReflectionProvider fieldHandler(Object receiver, Class<?> clazz, Field field) {
        return new PureJavaFieldReflectionProvider(receiver, clazz, field);
    }

    @Override
    public <T> ConstructorReflectionProvider<T> constructorHandler(Class<T> clazz, Constructor<T> constructor) {
        // The shared type T keeps clazz and constructor consistent at compile time.
        return new PureJavaConstructorReflectionProvider<T>(clazz, constructor);
    }

    @Override
    public GenericTypeAccessor fieldTypeAccessor(Field field) {
        return new PureJavaFieldGenericTypeAccessor(field);
    }

    @Override
    public AnnotatedElementReflectionProvider annotatedElementHandler(AnnotatedElement annotated) {
        // Wraps any annotated element, such as a class, method or field.
        return new PureJavaAnnotatedElementReflectionProvider(annotated);
    }

    @Override
    public Factory proxyHandler(Class<?> superClass, List<Class<?>> interfaces, MethodInterceptor2... interceptors) {
        // The varargs interceptors are forwarded as an array to ProxyFactory, together with the
        // superclass and interface list.
        return new ProxyFactory(superClass, interfaces, interceptors);
    }

    /**
     * Type parameter T ties the provider to clazz, unlike classHandlerByName below.
     */
    @Override
    public <T> ClassReflectionProvider<T> classHandler(Class<T> clazz) {
        return new PureJavaClassReflectionProvider<T>(clazz);
    }

    @Override
    public ClassReflectionProvider<? extends Object> classHandlerByName(String name) {
        // Only a name is known here, so the provider is typed as Object rather than a specific
        // class.
        return new PureJavaClassReflectionProvider<Object>(name);
    }

    @Override
    public <T> ConstructorBypassingReflectionProvider<T> typeHandler(Class<T> target) {
        // Objenesis-backed provider, used to create instances of target without calling any
        // constructor.
        return new ObjenesisConstructorBypassingReflectionProvider<T>(target);
    }


}
