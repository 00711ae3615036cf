package reflection;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.proxy2.MethodInterceptor2;
import net.vidageek.mirror.provider.java.a_2;
import provider.AnnotatedElementHandler;
import provider.ClassHandler;
import provider.ConstructorHandler;
import provider.FieldHandler;
import provider.GenericTypeReader;
import provider.MethodHandler;
import provider.ProxyHandler;
import provider.ReflectionBackend;
import provider.TypeAccessor;
import provider.TypeHandler;
import app.proxy.ProxyFactory;

/**
 * Reflection backend built on plain Java reflection.
 */
public final class ReflectionFactory implements ReflectionBackend {
    /**
     * Every factory method here builds a new object on each call and keeps no reference to it, so
     * callers never share handlers.
     */
    @Override
    public GenericTypeReader genericTypeReader(TypeAccessor accessor) {
        return new net.vidageek.mirror.provider.java.g_2(accessor);
    }

    @Override
    public TypeAccessor classTypeAccessor(Class<?> clazz) {
        return new a_2(clazz);
    }

    @Override
    public MethodHandler methodHandler(Object receiver, Class<?> clazz, Method method) {
        return new MethodInvoker(receiver, clazz, method);
    }

    @Override
    public FieldHandler fieldHandler(Object receiver, Class<?> clazz, Field field) {
        return new FieldAccessor(receiver, clazz, field);
    }

    /**
     * T ties the returned handler to the class that declares the constructor.
     */
    @Override
    public <T> ConstructorHandler<T> constructorHandler(Class<T> clazz, Constructor<T> constructor) {
        return new ConstructorInvoker<T>(clazz, constructor);
    }

    @Override
    public TypeAccessor fieldTypeAccessor(Field field) {
        return new net.vidageek.mirror.provider.java.d_2(field);
    }

    @Override
    public AnnotatedElementHandler annotatedElementHandler(AnnotatedElement annotated) {
        return new net.vidageek.mirror.provider.java.fudk_2(annotated);
    }

    /**
     * With no interceptors passed, the varargs array is empty rather than null, and it is handed
     * on unchanged.
     */
    @Override
    public ProxyHandler proxyHandler(Class<?> superClass, List<Class<?>> interfaces, MethodInterceptor2... interceptors) {
        return new ProxyFactory(superClass, interfaces, interceptors);
    }

    @Override
    public <T> ClassHandler<T> classHandler(Class<T> clazz) {
        return new net.vidageek.mirror.provider.java.b_2<T>(clazz);
    }

    /**
     * It takes a class name instead of a Class, so the element type can only be Object.
     */
    @Override
    public ClassHandler<? extends Object> classHandlerByName(String name) {
        return new net.vidageek.mirror.provider.java.b_2<Object>(name);
    }

    @Override
    public <T> TypeHandler<T> typeHandler(Class<T> target) {
        return new net.vidageek.mirror.provider.java.galrafen_2<T>(target);
    }


}
