/*
 * Runtime-retained annotation, readable by reflection, selecting a cache type; it defaults to
 * HASH_MAP.
 */
package app.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义的缓存类型标识.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Cached {
    CacheType cache() default CacheType.HASH_MAP;
}
