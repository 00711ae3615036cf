/*
 * Keeps a size-bounded map in access order, so each get or put moves its entry to the tail. Once a
 * put pushes the size past the limit, the head entry (the least recently used one) is evicted, and
 * its value is released first when it is a CachedEntry.
 */
package com.jallatec.fastble.utils;

import com.jallatec.fastble.cache.CachedEntry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BleLruHashMap<K, V> extends LinkedHashMap<K, V> {

    private final int MAX_SIZE;

    public BleLruHashMap(int maxSize) {
        // The initial capacity fits maxSize entries under load factor 0.75; for example, maxSize
        // 12 gives ceil(16.0)+1 = 17. The true flag selects access order rather than insertion
        // order.
        super((int) Math.ceil(maxSize / 0.75) + 1, 0.75f, true);
        this.MAX_SIZE = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) { // 当被添加时，该方法被调用
        // 如果元素个数大于最大值，就移除最老的映射关系，并释放被移除的值
        if (size() > MAX_SIZE && (eldest.getValue() instanceof CachedEntry)) {
            ((CachedEntry) eldest.getValue()).release();
        }
        // Returning true makes LinkedHashMap drop the eldest entry after the put, which brings the
        // size back to MAX_SIZE.
        return size() > MAX_SIZE;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<K, V> entry : this.entrySet()) {
            // Entries print as key:value in current access order, each followed by a space.
            builder.append(String.format("%s:%s ", entry.getKey(), entry.getValue()));
        }
        return builder.toString();
    }

}
