/*
 * Marker annotation with no elements for methods, constructors and type declarations, recorded in
 * class files but not kept for runtime reflection.
 */
package annotations.compile;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface ConstructorMarker {
}
