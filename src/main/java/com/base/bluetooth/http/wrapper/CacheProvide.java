package com.base.bluetooth.http.wrapper;

import android.content.Context;

import okhttp3.Cache;

/**
 * 提供 Okhttp 的数据缓存
 */
public class CacheProvide {
    Context mContext;

    /**
     * provideCache places the cache files in this context's cache directory, so the context must
     * be non-null.
     */
    public CacheProvide(Context context) {
        this.mContext = context;
    }

    /**
     * 提供缓存参数
     *
     * @return Cache 缓存配置
     */
    public Cache provideCache() {
        // 设置缓存文件为 10M 大小
        return new Cache(mContext.getCacheDir(), 10 * 1024 * 1024);
    }

}
