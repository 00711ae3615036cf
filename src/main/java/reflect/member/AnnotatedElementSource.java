/*
 * Lets callers read an element's annotations as a ChainableList; the List-returning filtered form
 * is deprecated.
 */
package reflect.member;

import java.lang.annotation.Annotation;
import java.util.List;

import app.collect.ChainableList;
import app.collect.Predicate;

public interface AnnotatedElementSource {
  @Deprecated List<Annotation> getAnnotationsFiltered(
      Predicate<Annotation> predicate);
  
  ChainableList<Annotation> annotationStream();
}
