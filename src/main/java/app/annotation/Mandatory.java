/*
 * Runtime-retained annotation whose single flag, required, defaults to false when omitted.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 表示此项是否为必须的
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mandatory {
    boolean required() default false;
}
