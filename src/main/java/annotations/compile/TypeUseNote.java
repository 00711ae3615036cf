/*
 * Type-use annotation carrying one optional string value; it is kept in class files but cannot be
 * read through reflection at runtime.
 */
package annotations.compile;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Compile-time annotation declared solely for TYPE_USE usage.
 */
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface TypeUseNote {
    /**
     * Has a default, so the annotation may be written without arguments.
     */
    @StringNote String value() default "";
}
