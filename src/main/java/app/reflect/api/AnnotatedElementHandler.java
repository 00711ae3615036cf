package app.reflect.api;

import reflect.member.AnnotatedElementSource;
import reflect.member.AnnotationFinder;

/**
 * Reflection on the annotations of a class, method, field or constructor.
 */
public interface AnnotatedElementHandler {
    AnnotatedElementSource asMethod();

    AnnotationFinder asProperty();
}
