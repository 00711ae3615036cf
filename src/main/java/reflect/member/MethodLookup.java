package reflect.member;

import java.lang.reflect.Method;

/**
 * Retrieves a method from a Class.
 */
public interface MethodLookup {
  /**
   * Gets a method taking the given parameter types.
   *
   * @param parameterClasses The parameter types.
   */
  Method getMethodWithParams(Class<?>... parameterClasses);

  /**
   * Gets any declared method of this type.
   */
  Method getDeclaredMethod();

  /**
   * Gets the root method.
   */
  Method getMethod();
}
