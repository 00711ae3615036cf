/*
 * Method annotation holding one int value, readable through reflection at runtime and itself
 * annotated with MetaMarker.
 */
package annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotations.meta.MetaMarker;

/**
 * Annotation having integer values.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MetaMarker
public @interface RuntimeNumber {
    /**
     * No default, so every use must supply a number.
     */
    int value();
}
