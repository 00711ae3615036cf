/*
 * Lists the members of one class as ChainableLists built from ArrayStream, and filters them by
 * calling filter with a Predicate on those lists. Fields, constructors and getAllMethods come from
 * the config's class handler, while getMethods and getDeclaredMethods ask java.lang.Class
 * directly. Annotations come from the annotated-element handler. getMetaData returns nested
 * anonymous objects that resolve a method or field by name on each call and throw
 * IllegalArgumentException when it is absent.
 */
package annotation.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.collect.ChainableList;
import app.collect.Predicate;
import app.config.ReflectionConfig;
import app.stream.ArrayStream;
import reflect.member.AnnotationCollection;
import reflect.member.ClassMembers;
import reflect.member.NamedAnnotations;

/**
 * All fields, methods, constructors and annotations of one class.
 */
public final class DefaultClassReflector<T> implements ClassMembers<T> {

    private final ReflectionConfig config;
    private final Class<T> clazz;

    public DefaultClassReflector(ReflectionConfig config, Class<T> clazz) {
        this.config = config;
        this.clazz = clazz;
    }

    @Override
    public ChainableList<Field> getFields() {
        return new ArrayStream<Field>(config.classHandler(clazz).reflectAllFields());
    }

    @Override
    public List<Field> getFieldsFiltered(Predicate<Field> predicate) {
        // filter runs on a fresh list from getFields, so each filtered call reflects again.
        return getFields().filter(predicate);
    }

    @Override
    public ChainableList<Method> getMethods() {
        // Class.getMethods returns public methods only, inherited ones included; getAllMethods
        // goes through the handler instead.
        return new ArrayStream<Method>(Arrays.asList(clazz.getMethods()));
    }

    @Override
    public List<Method> getMethodsFiltered(Predicate<Method> predicate) {
        return getMethods().filter(predicate);
    }

    @Override
    public ChainableList<Constructor<T>> getConstructors() {
        return new ArrayStream<Constructor<T>>(config.classHandler(clazz).reflectAllConstructors());
    }

    @Override
    public List<Constructor<T>> getConstructorsFiltered(Predicate<Constructor<T>> predicate) {
        return getConstructors().filter(predicate);
    }

    @Override
    public List<Annotation> getAnnotationsFiltered(Predicate<Annotation> predicate) {
        // All class-level annotations are fetched first, then narrowed by the predicate.
        return new ArrayStream<Annotation>(config.annotatedElementHandler(clazz).getAnnotations()).filter(predicate);
    }

    /**
     * Annotations by name: of the class, of a field, or of a method.
     */
    @Override
    public NamedAnnotations getMetaData() {
        return new NamedAnnotations() {
            @Override
            public AnnotationCollection getNamedAnnotations(final String methodName) {
                return new AnnotationCollection() {
                    @Override
                    public List<Annotation> getAnnotationsOfTypes(Class<?>... classes) {
                        // Resolves the method by its exact parameter types on each call; with no
                        // classes given, it asks for the no-argument overload.
                        Method method = config.classHandler(clazz).reflectMethod(methodName, classes);
                        if (method == null) {
                            throw new IllegalArgumentException("could not find method " + methodName + " at class " + clazz);
                        }
                        return config.annotatedElementHandler(method).getAnnotations();
                    }

                    @Override
                    public List<Annotation> getAnnotations() {
                        // No types means the no-argument method.
                        return getAnnotationsOfTypes();
                    }
                };
            }

            @Override
            public List<Annotation> getAllAnnotations() {
                // These are the annotations on the class itself, unfiltered.
                return config.annotatedElementHandler(clazz).getAnnotations();
            }

            @Override
            public List<Annotation> getAnnotationsByName(String name) {
                // The field is looked up by name each time; a null result is turned into an
                // IllegalArgumentException before any annotation is read.
                Field field = config.classHandler(clazz).reflectField(name);
                if (field == null) {
                    throw new IllegalArgumentException("could not find field " + name + " at class " + clazz);
                }
                return config.annotatedElementHandler(field).getAnnotations();
            }
        };
    }

    @Override
    public ChainableList<Method> getAllMethods() {
        return new ArrayStream<Method>(config.classHandler(clazz).reflectAllMethods());
    }

    @Override
    public ChainableList<Method> getDeclaredMethods() {
        // Declared methods of this class only, of any access and none inherited. They are wrapped
        // in a new ArrayList, which, unlike the fixed-size Arrays.asList view, can change size.
        return new ArrayStream<Method>(new ArrayList<Method>(Arrays.asList(clazz.getDeclaredMethods())));
    }
}
