/*
 * Marker annotation with no elements, for type declarations and type uses, kept in class files but
 * not visible to runtime reflection.
 */
package annotations.compile;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface CompileMarker {
}
