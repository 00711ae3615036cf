package reflect.member;

import java.lang.annotation.Annotation;

/**
 * Accesses annotations for a given type.
 */
public interface ElementAccessor {
  /** @return The parameter types for this element. */
  ParameterTypes getDeclaringType();

  /**
   * Gets the annotation of the given type from this element.
   *
   * @param type The annotation type.
   * @return The desired annotation.
   */
  <T extends Annotation> T getAnnotationOfType(Class<T> type);
}
