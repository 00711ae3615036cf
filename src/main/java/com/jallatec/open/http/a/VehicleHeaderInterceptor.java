/*
 * Adds vehicle identity headers to outgoing OkHttp requests, taking the vehicle from the
 * TspEdgeIOVSDK singleton at the time of each request. A request goes on without these headers if
 * no vehicle is set or its URL contains the capability or session-update path. The VIN is sent
 * as-is, while the other values pass through encodeHeaderValue.
 */
package com.jallatec.open.http.a;

import com.jallatec.open.http.entity.TcVehicleProfile;
import com.jallatec.open.unify.iov.TspEdgeIOVSDK;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class VehicleHeaderInterceptor implements Interceptor {
    // Header values may only hold printable ASCII, so any other value is URL-encoded as a whole.
    private String encodeHeaderValue(String value) {
        // A null value becomes the literal text null, so the header is still added.
        if (value == null) return "null";
        // Newlines are stripped before the scan, so "A\nB" is sent as "AB" without encoding.
        value = value.replace("\n", "");
        int len = value.length();

        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            // One char below 0x20 or from 0x7F up causes the whole string to be encoded, so "Zé x"
            // becomes "Z%C3%A9+x", with the space turned into a plus.
            if (c <= '\u001f' || c >= '\u007f') {
                try {
                    return URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }

        return value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // Matching is by substring, so these fragments exclude a URL wherever they appear in it.
        boolean needAddHeader = (!originalRequest.url().toString().contains("/geelyTCAccess/tcservices/capability/"))
                && (!originalRequest.url().toString().contains("/user/session/update"));

        TcVehicleProfile vehicle = TspEdgeIOVSDK.getInstance().getVehicle();
        if (vehicle != null && needAddHeader) {
            requestBuilder.addHeader("X-VEHICLE-SERIES", encodeHeaderValue(vehicle.getModelCode()));
            requestBuilder.addHeader("X-VEHICLE-MODEL", encodeHeaderValue(vehicle.getModelCode()));
            requestBuilder.addHeader("X-Vehicle-IDENTIFIER", vehicle.getVin());
        }
        return chain.proceed(requestBuilder.build());
    }
}
