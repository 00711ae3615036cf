package annotations.inherited;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import annotations.marker.MarkerMeta;

/**
 * Marker for types, fields, methods and constructors.
 */
@MarkerMeta
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface InheritedNote {
}
