/*
 * Adds the shared headers to each request: JSON content headers, app, environment and operator
 * values from SdkConfig, and the VIN and auth token from CommonOpenApi. When
 * SdkConfig.remoteSwitch is on, it also adds a signature version and a nonce. WeatherApiClient
 * adds SignInterceptor after this interceptor, so the signer runs on the request built here.
 */
package com.jallatec.open.http.b;

import com.dalvotia.CommonOpenApi;
import com.jallatec.open.http.base.SdkConfig;
import com.jallatec.open.http.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class CommonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The token is read on every request, so a new token applies to the next call without
        // rebuilding the client.
        String token = CommonOpenApi.getInstance().getToken("");
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        Request compressedRequest;
        // A default Content-Type is added only when the header is missing or whitespace-only, so a
        // non-blank value set earlier is left alone.
        if (originalRequest.header("Content-Type") == null
                || originalRequest.header("Content-Type").trim().length() <= 0
                || originalRequest.header("Content-Type").equals("")) {
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
        }
        requestBuilder
                .addHeader("Accept", "application/json")
                .addHeader("X-SERVICE-ID", "s1")
                .addHeader("X-APP-ID", SdkConfig.getAppId2())
                .addHeader("X-CLIENT-TYPE", "2")
                .addHeader("X-ENV-TYPE", SdkConfig.getEnvType2())
                .addHeader("X-OPERATOR-CODE", SdkConfig.getOperator2())
                .addHeader("X-VIN-ID", CommonOpenApi.getInstance().getVinCode())
                .addHeader("Authorization", token);

        // X-P-CODE is added only when the app id is exactly protonlink_01.
        if ("protonlink_01".equals(SdkConfig.getAppId2())) {
            requestBuilder = requestBuilder.addHeader("X-P-CODE", "YOUR_P_CODE");
        }

        // Signed requests carry the signature version and a nonce
        if (SdkConfig.remoteSwitch) {
            // The switch is read per request, and createNonce is called once for each request.
            compressedRequest = requestBuilder
                    .addHeader("X-api-signature-version", "1.0")
                    .addHeader("X-api-signature-nonce", StringUtils.createNonce())
                    .build();
        } else {
            compressedRequest = requestBuilder.build();
        }

        return chain.proceed(compressedRequest);
    }

}
