package app.binding;

/**
 * Sets fields by name.
 */
public interface ValueBinder {
    void field(String fieldName, Object value);
}
