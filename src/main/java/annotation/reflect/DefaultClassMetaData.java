/*
 * Answers single-member questions about one class by wrapping each lookup in a small anonymous
 * object. On every call, that object asks the ReflectionConfig for a fresh class handler or
 * generic-type reader and forwards to it. The annotation lookups go through the private lookup and
 * annotationOn helpers. These reuse getMethod and getField to find the member, and throw
 * IllegalArgumentException when that member is null. Nothing is cached, so each call reflects
 * again.
 */
package annotation.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.config.ReflectionConfig;
import reflect.member.AnnotationLookup;
import reflect.member.ClassMetaData;
import reflect.member.ConstructorLookup;
import reflect.member.MethodLookup;
import reflect.member.NamedAnnotationLookup;
import reflect.member.ParameterTypes;

/**
 * Looks up single members of one class: a field, a method, a constructor, an annotation, and the
 * type arguments of its generic superclass.
 */
public final class DefaultClassMetaData<T> implements ClassMetaData<T> {

    private final ReflectionConfig config;
    private final Class<T> clazz;

    public DefaultClassMetaData(ReflectionConfig config, Class<T> clazz) {
        this.config = config;
        this.clazz = clazz;
    }

    @Override
    public ParameterTypes getParameterTypes() {
        return new ParameterTypes() {
            @Override
            public Class<?> getParameterType(int t) {
                // Reads type argument t of the class's generic type through the class type
                // accessor; the index goes to the reader as given.
                return config.genericTypeReader(config.classTypeAccessor(clazz)).getTypeAtPosition(t);
            }
        };
    }

    @Override
    public ConstructorLookup<T> getConstructorLookup() {
        return new ConstructorLookup<T>() {
            /**
             * The class's only constructor.
             */
            @Override
            public Constructor<T> getConstructor() {
                // Demands exactly one constructor. Zero, or two or more, both throw; for example,
                // a class with two constructors gives a message ending "has 2 constructors".
                List<Constructor<T>> all = config.classHandler(clazz).reflectAllConstructors();
                if (all.size() != 1) {
                    throw new IllegalStateException(clazz + " has " + all.size() + " constructors");
                }
                return all.get(0);
            }

            @Override
            public Constructor<T> getDefaultConstructor() {
                // The empty varargs array asks for the no-argument constructor.
                return getConstructorWithParams();
            }

            @Override
            public Constructor<T> getConstructorWithParams(Class<?>... params) {
                // The constructor is matched by these exact parameter types.
                return config.classHandler(clazz).reflectConstructor(params);
            }
        };
    }

    @Override
    public MethodLookup getMethod(final String methodName) {
        return new MethodLookup() {
            @Override
            public Method getMethodWithParams(Class<?>... parameterClasses) {
                return config.classHandler(clazz).reflectMethod(methodName, parameterClasses);
            }

            /**
             * The first method of that name, whatever its parameters.
             */
            @Override
            public Method getDeclaredMethod() {
                // Scans in the handler's order and stops at the first name match, so with
                // overloads the result depends on that order. When nothing matches, the result is
                // null.
                for (Method method : config.classHandler(clazz).reflectAllMethods()) {
                    if (method.getName().equals(methodName)) {
                        return method;
                    }
                }
                return null;
            }

            @Override
            public Method getMethod() {
                // The empty parameter list means the no-argument overload.
                return getMethodWithParams();
            }
        };
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <A> AnnotationLookup<? extends A> getAnnotationLookup(Class<A> annotationClass) {
        // The raw casts bridge the unbounded A to the Annotation bound that lookup needs; the
        // result goes back as a raw AnnotationLookup.
        return (AnnotationLookup) lookup((Class<? extends Annotation>) (Class) annotationClass);
    }

    /**
     * Offers three targets for the same annotation type: the class itself, a method found by name
     * and parameter types, or a field found by name.
     */
    private <N extends Annotation> AnnotationLookup<N> lookup(final Class<N> type) {
        return new AnnotationLookup<N>() {
            @Override
            public N getAnnotation() {
                return annotationOn(clazz, type);
            }

            @Override
            public NamedAnnotationLookup<N> getNamedLookup(final String name) {
                return new NamedAnnotationLookup<N>() {
                    @Override
                    public N getAnnotationWithTypes(Class<?>... parameterClasses) {
                        // getMethod yields a lookup for the name, and that lookup resolves the
                        // method with these exact parameter types; a null method makes
                        // annotationOn throw.
                        return annotationOn(getMethod(name).getMethodWithParams(parameterClasses), type);
                    }

                    @Override
                    public N getAnnotation() {
                        // With no types given, this targets the no-argument method of that name.
                        return getAnnotationWithTypes();
                    }
                };
            }

            @Override
            public N getAnnotationByName(String name) {
                // The field comes from getField; a missing field reaches annotationOn as null and
                // throws.
                return annotationOn(getField(name), type);
            }
        };
    }

    private <N extends Annotation> N annotationOn(AnnotatedElement element, Class<N> type) {
        // A missing member fails here, with the class named in the message.
        if (element == null) {
            throw new IllegalArgumentException("no such member at class " + clazz);
        }
        return config.annotatedElementHandler(element).getAnnotation(type);
    }

    @Override
    public Field getField(String fieldName) {
        return config.classHandler(clazz).reflectField(fieldName);
    }
}
