package com.base.bluetooth.dk.http.wrapper;

import android.content.Context;

import okhttp3.Cache;

public class CacheProvide {
  Context mContext;
  public CacheProvide(Context mContext) {
    this.mContext = mContext;
  }

  /**
   * Returns an OkHttp cache whose limit is 10 * 1024 * 1024 = 10,485,760 bytes.
   */
  public Cache provideCache() {
    // 10 MB cache in the app's cache directory
    return new Cache(mContext.getCacheDir(), 10 * 1024 * 1024);
  }

}
