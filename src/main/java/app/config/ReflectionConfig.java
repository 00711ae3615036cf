/*
 * Supplies the reflection backend behind the accessors in these files. Each method returns a
 * provider for one reflective job, and the accessors hold one instance and ask it for a handler
 * per call. Generic types take two steps: classTypeAccessor or fieldTypeAccessor first, then
 * genericTypeReader on the accessor they return.
 */
package app.config;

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

/**
 * The reflection backend the accessors work through: it hands out a handler for each class,
 * field, method, constructor, annotated element, generic type and proxy.
 */
public interface ReflectionConfig {

    /**
     * Takes an accessor from classTypeAccessor or fieldTypeAccessor and reads type arguments by
     * position.
     */
    ParameterizedElementReflectionProvider genericTypeReader(GenericTypeAccessor accessor);

    GenericTypeAccessor classTypeAccessor(Class<?> clazz);

    /**
     * The receiver is the instance to call on; DefaultInvoker passes null with the class for the
     * static case.
     */
    MethodReflectionProvider methodHandler(Object receiver, Class<?> clazz, Method method);

    /**
     * DefaultValueBinder passes a null receiver with the class when it writes a static field.
     */
    FieldReflectionProvider fieldHandler(Object receiver, Class<?> clazz, Field field);

    <T> ConstructorReflectionProvider<T> constructorHandler(Class<T> clazz, Constructor<T> constructor);

    GenericTypeAccessor fieldTypeAccessor(Field field);

    /**
     * The element may be a class, field or method; callers in these files pass each of these
     * kinds.
     */
    AnnotatedElementReflectionProvider annotatedElementHandler(AnnotatedElement annotated);

    Factory proxyHandler(Class<?> superClass, List<Class<?>> interfaces, MethodInterceptor2... interceptors);

    <T> ClassReflectionProvider<T> classHandler(Class<T> clazz);

    /**
     * The class is resolved by name, so its type is unknown and given as a wildcard.
     */
    ClassReflectionProvider<? extends Object> classHandlerByName(String name);

    <T> ConstructorBypassingReflectionProvider<T> typeHandler(Class<T> target);
}
