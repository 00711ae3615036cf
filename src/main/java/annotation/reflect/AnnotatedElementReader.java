/*
 * Wraps one AnnotatedElement and serves its annotations through the AnnotatedElementSource
 * contract. The annotations come from the handler that the ReflectionConfig returns for the
 * element, wrapped in a new ArrayStream on each call; the filtered form runs the predicate over
 * that stream.
 */
package annotation.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.List;

import app.collect.ChainableList;
import app.collect.Predicate;
import app.config.ReflectionConfig;
import app.stream.ArrayStream;
import reflect.member.AnnotatedElementSource;

/**
 * Reads annotations from an annotated element.
 */
public final class AnnotatedElementReader implements AnnotatedElementSource {

  private final ReflectionConfig factory;
  private final AnnotatedElement element;

  public AnnotatedElementReader(
      final ReflectionConfig factory, final AnnotatedElement element) {
    // Only element is checked here; factory is first used when annotationStream runs.
    if (element == null) {
      throw new IllegalArgumentException("Argument member cannot be null");
    }
    this.factory = factory;
    this.element = element;
  }

  @Override
  public List<Annotation> getAnnotationsFiltered(
      final Predicate<Annotation> predicate) {
    return annotationStream().filter(predicate);
  }

  @Override
  public ChainableList<Annotation> annotationStream() {
    return new ArrayStream<Annotation>(
        factory.annotatedElementHandler(element).getAnnotations());
  }
}
