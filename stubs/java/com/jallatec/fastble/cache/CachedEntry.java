/* Stand-in for the FastBle-based BLE library (not to be had): only the members the key SDK calls. */
package com.jallatec.fastble.cache;

/** A cached value holding a resource that is freed when it leaves the cache. */
public interface CachedEntry {
    void release();
}
