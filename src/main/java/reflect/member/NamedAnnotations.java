package reflect.member;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Gets annotations associated with a given name.
 */
public interface NamedAnnotations {
  /**
   * The name given here is a method name.
   */
  AnnotationCollection getNamedAnnotations(String methodName);

  List<Annotation> getAllAnnotations();

  List<Annotation> getAnnotationsByName(
      String name);
}
