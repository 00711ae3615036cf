package reflect.member;

import java.lang.reflect.Field;

/**
 * Gives access to the members associated with a class.
 */
public interface ClassMetaData<T> {
  /** Gets the parameter types associated with this class. */
  ParameterTypes getParameterTypes();
  /** Gets the constructor lookup for this class. */
  ConstructorLookup<T> getConstructorLookup();

  /**
   * Gets the method lookup for the given name.
   *
   * @param methodName The name of the method.
   */
  MethodLookup getMethod(String methodName);

  /**
   * Gets an annotation lookup for the given type.
   *
   * @param annotationClass The annotation type.
   * @param <A> The type of the annotation.
   */
  <A>
      AnnotationLookup<? extends A> getAnnotationLookup(
          Class<A> annotationClass);

  /**
   * getAnnotationLookup is wildcard-typed, so its annotations may be A or a subtype of A.
   */
  Field getField(String fieldName);
}
