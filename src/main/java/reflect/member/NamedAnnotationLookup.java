package reflect.member;

import java.lang.annotation.Annotation;

public interface NamedAnnotationLookup<T extends Annotation> {
  /**
   * Gets the annotation.
   *
   * @param parameterClasses The parameter types.
   */
  T getAnnotationWithTypes(Class<?>... parameterClasses);

  /**
   * Lookup without parameter types, unlike getAnnotationWithTypes.
   */
  T getAnnotation();
}
