package reflect.member;

import java.lang.reflect.Constructor;

/**
 * Gets constructors for the {@link ClassMetaData} class.
 *
 * @param <T> The type of this constructor lookup.
 */
public interface ConstructorLookup<T> {
  /**
   * Typed to T, so newInstance on the result yields T without a cast.
   */
  Constructor<T> getConstructor();
  Constructor<T> getDefaultConstructor();

  /** Gets the constructor taking the given parameter types. */
  Constructor<T> getConstructorWithParams(Class<?>... params);
}
