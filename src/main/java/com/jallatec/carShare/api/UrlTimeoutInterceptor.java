/*
 * Gives requests whose URL contains a configured substring their own connect, write and read
 * timeouts in milliseconds, and leaves other requests on the chain's current timeouts.
 */
package com.jallatec.carShare.api;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlTimeoutInterceptor implements Interceptor {
    private final Map<String, Integer> timeoutRules = new HashMap<>();

    /**
     * A null or empty map leaves the rules empty, so every request passes through unchanged.
     */
    public UrlTimeoutInterceptor(Map<String, Integer> interceptorRules) {
        if (interceptorRules != null && interceptorRules.size() > 0) {
            this.timeoutRules.putAll(interceptorRules);
        }

    }

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        boolean hasMatch = false;
        int timeout = 0;

        for (Map.Entry<String, Integer> entry : this.timeoutRules.entrySet()) {
            // A rule applies only if its key occurs in the full URL and its value is positive; for
            // example, a rule of "limited-polling" mapped to 5000 gives a polling call 5000 ms
            // timeouts. When several keys match, HashMap iteration order decides which one is
            // used.
            hasMatch = url.contains(entry.getKey()) && entry.getValue() > 0;
            timeout = entry.getValue();
            // stop at the first matching rule so a later entry does not override it
            if (hasMatch) {
                break;
            }
        }

        return !hasMatch ? chain.proceed(request) : chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS).withWriteTimeout(timeout, TimeUnit.MILLISECONDS).withReadTimeout(timeout, TimeUnit.MILLISECONDS).proceed(request);
    }
}
