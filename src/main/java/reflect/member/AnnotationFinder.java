package reflect.member;

import java.lang.annotation.Annotation;

/**
 * The result is typed by annotationClass, so callers need no cast.
 */
public interface AnnotationFinder {
  /**
   * Gets the annotation of the given type from this element.
   *
   * @param annotationClass The annotation type.
   * @return The desired annotation.
   */
  <T extends Annotation> T findAnnotation(Class<T> annotationClass);
}
