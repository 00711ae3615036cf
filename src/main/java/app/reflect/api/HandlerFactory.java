package app.reflect.api;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;

import app.config.ReflectionConfig;
import app.reflect.ClassAccessor;
import app.reflect.FieldMemberAccessor;
import app.reflect.MemberAccessor;
import app.reflect.ObjectAccessor;
import reflection.ReflectionFactory;

/**
 * Entry point of the reflection DSL: wraps a class, class name, instance, field or annotated
 * element in its handler, all working through one backend.
 */
public class HandlerFactory {

    private final ReflectionConfig config = new ReflectionFactory();

    public AnnotatedElementHandler forElement(AnnotatedElement member) {
        return new MemberAccessor(config, member);
    }

    public Class<?> reflectClass(String className) {
        return config.classHandlerByName(className).reflectClass();
    }

    public FieldHandler forField(Field field) {
        return new FieldMemberAccessor(config, field);
    }

    public ClassHandler<?> forClassName(String className) {
        return forClass(reflectClass(className));
    }

    public <T> ClassHandler<T> forClass(Class<T> clazz) {
        return new ClassAccessor<T>(config, clazz);
    }

    public ObjectHandler forObject(Object object) {
        return new ObjectAccessor(config, object);
    }
}
