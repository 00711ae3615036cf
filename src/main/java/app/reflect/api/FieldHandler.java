package app.reflect.api;

import reflect.member.AnnotatedElementSource;
import reflect.member.ElementAccessor;

/**
 * Reflection on a field: its annotations and its declared type.
 */
public interface FieldHandler {
    AnnotatedElementSource elementSource();

    ElementAccessor elementAccessor();
}
