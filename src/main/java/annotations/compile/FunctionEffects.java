package annotations.compile;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Compile-time function markers with {@code pure}, {@code mutates} and
 * {@code value} elements, for methods and constructors.
 */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface FunctionEffects {
    // Defaults to false, so pure need only be written when it is true.
    boolean pure() default false;

    // Defaults to empty, so mutates and value may be left out.
    @StringNote String mutates() default "";

    @StringNote String value() default "";
}
