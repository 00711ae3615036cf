package api;

import app.logupload.HttpClientFactory;

/**
 * The signing-header interceptor of app.logupload.HttpClientFactory, built without a base URL.
 */
public class ApiInterceptor extends HttpClientFactory.ApiInterceptor {

    public ApiInterceptor() {
        super(null);
    }
}
