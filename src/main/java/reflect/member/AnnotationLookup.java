package reflect.member;

import java.lang.annotation.Annotation;

/**
 * Gets an annotation of the appropriate type.
 *
 * @param <T> the annotation type.
 */
public interface AnnotationLookup<T extends Annotation> {
  /** Gets the annotation. */
  T getAnnotation();

  /** Gets the {@link NamedAnnotationLookup} for the given name. */
  NamedAnnotationLookup<T> getNamedLookup(String name);

  /**
   * Looks up by name directly, without going through getNamedLookup.
   */
  T getAnnotationByName(String name);
}
