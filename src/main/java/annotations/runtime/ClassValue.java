/*
 * Method annotation holding one Class reference, readable through reflection at runtime; it is
 * itself annotated with MetaMarker.
 */
package annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotations.meta.MetaMarker;

/**
 * Annotation carrying a class reference.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MetaMarker
public @interface ClassValue {
    /**
     * No default, so every use must name a class.
     */
    Class<?> value();
}
