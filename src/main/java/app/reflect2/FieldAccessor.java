package app.reflect2;

/**
 * Reads fields by name.
 */
public interface FieldAccessor {
    Object field(String fieldName);
}
