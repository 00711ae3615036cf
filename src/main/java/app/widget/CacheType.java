/*
 * Cache kinds, of which only a hash-map cache is defined.
 */
package app.widget;

/**
 * 缓存类型.
 */
public enum CacheType {
    HASH_MAP
}
