package reflect.member;

/**
 * Gets parameter types for a parent element.
 */
public interface ParameterTypes {
  /**
   * Returns the parent element's parameter type at position t.
   */
  Class<?> getParameterType(int t);
}
