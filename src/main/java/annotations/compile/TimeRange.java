package annotations.compile;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Compile-time type-use annotation carrying a {@code from}/{@code to} range.
 */
@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface TimeRange {
    /**
     * No defaults, so every use must supply both from and to.
     */
    long from();

    long to();
}
