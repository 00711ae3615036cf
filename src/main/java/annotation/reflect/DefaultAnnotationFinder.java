/*
 * Looks up one annotation on a fixed element: it hands the element to the config's
 * annotated-element handler and asks it for the requested type. The config and the element are set
 * once, at construction.
 */
package annotation.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

import app.config.ReflectionConfig;
import reflect.member.AnnotationFinder;

/**
 * Finds an annotation of a given type on one element.
 */
public final class DefaultAnnotationFinder implements AnnotationFinder {

    private final ReflectionConfig config;
    private final AnnotatedElement element;

    public DefaultAnnotationFinder(ReflectionConfig config, AnnotatedElement element) {
        this.config = config;
        this.element = element;
    }

    @Override
    public <T extends Annotation> T findAnnotation(Class<T> annotationClass) {
        // The handler's answer is returned unchanged, so what a missing annotation yields is up to
        // the handler.
        return config.annotatedElementHandler(element).getAnnotation(annotationClass);
    }
}
