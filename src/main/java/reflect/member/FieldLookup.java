package reflect.member;

import java.lang.reflect.Field;

/**
 * Gets fields from the parent {@link ClassMetaData}.
 */
public interface FieldLookup {
  /** Gets the field of the given type. */
  Field getFieldOfType(Class type);
}
