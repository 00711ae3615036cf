package reflect.member;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Gets a collection of annotations.
 */
public interface AnnotationCollection {
  /**
   * Gets the annotations with the given types.
   *
   * @param classes The parameter types.
   */
  List<Annotation> getAnnotationsOfTypes(Class<?>... classes);
  
  /**
   * Unfiltered counterpart of getAnnotationsOfTypes.
   */
  List<Annotation> getAnnotations();
}
