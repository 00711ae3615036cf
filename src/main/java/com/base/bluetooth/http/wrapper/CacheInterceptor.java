package com.base.bluetooth.http.wrapper;

import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.utils.AppUtil;
import com.base.bluetooth.utils.LogCommon;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    /**
     * Twenty-eight days in seconds: 28 × 24 × 60 × 60 = 2,419,200.
     */
    private static final int MAX_STALE = 28 * 24 * 60 * 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Offline requests are rebuilt with FORCE_CACHE so only the cache can answer them.
        if (!AppUtil.isNetworkReachable(MyApp.getInstance().getContext())) {
            request = request
                    .newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        Response response = chain.proceed(request);
        // Reachability is checked again after the call, so the branch follows the state when the
        // response arrives. When online, the request's own cache policy is copied onto the
        // response.
        if (AppUtil.isNetworkReachable(MyApp.getInstance().getContext())) {
            String cacheControl = request.cacheControl().toString();
            LogCommon.getInstance().log_info(" >>DK_BLE_HTTP<< ", "CacheInterceptor cacheControl=" + cacheControl);
            return response
                    .newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            LogCommon.getInstance().log_warn(" >>DK_BLE_HTTP<< ", "CacheInterceptor error maxStale = " + MAX_STALE);
            return response
                    .newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE)
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
