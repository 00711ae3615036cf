/*
 * OkHttp interceptor that reports each exchange to the NetworkEventReport singleton in a fixed
 * order: requestWillBeSent before the call, then either httpExchangeFailed on an IOException, or
 * responseHeadersReceived followed by interpretResponseStream with the body as a string. Each
 * exchange gets a numeric id from a per-instance counter, and the reporter uses that id to match
 * later events to the request. To read the body without using it up for the caller, the
 * interceptor buffers its bytes and returns a rebuilt response that carries them. Nested classes
 * adapt OkHttp request, response and body objects to the reporter's interfaces.
 */
package com.base.bluetooth.http.wrapper;

import com.base.bluetooth.dk.http.wrapper.NetworkEventReport;
import com.base.bluetooth.dk.http.wrapper.RequestBodyHelper;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

/**
 * 自定义拦截器
 */

public class CustomeInterceptor implements Interceptor {


    private final NetworkEventReport mEventReporter;
    /**
     * Ids start at 0 and grow by one per intercepted call; AtomicInteger keeps them distinct when
     * calls run on several threads at once.
     */
    private final AtomicInteger mNextRequestId = new AtomicInteger(0);


    public CustomeInterceptor() {
        mEventReporter = NetworkEventReportImpl.get();
    }

    @Override
    public Response intercept(Chain chain)
            throws IOException {
        final String requestId = String.valueOf(mNextRequestId.getAndIncrement());
        Request request = chain.request();

        // The request is reported before proceeding, so the reporter records its start time and
        // has an entry to update when the outcome arrives.
        if (mEventReporter.isEnabled()) {
            RequestBodyHelper requestBodyHelper = new RequestBodyHelper(mEventReporter, requestId);
            OkHttpInspectorRequest inspectorRequest = new OkHttpInspectorRequest(requestId, request, requestBodyHelper);
            mEventReporter.requestWillBeSent(inspectorRequest);
        }



        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (mEventReporter.isEnabled()) {
                mEventReporter.httpExchangeFailed(requestId, e.toString());
            }
            throw e;
        }

        if (mEventReporter.isEnabled()) {
            // The connection and the response are wrapped together so the reporter can read
            // status, headers and cache origin.
            Connection connection = chain.connection();
            NetworkEventReport.InspectorResponse inspectorResponse = new OkHttpInspectorResponse(requestId, request, response, connection);
            mEventReporter.responseHeadersReceived(inspectorResponse);
            MediaType contentType = null;
            String bodyString = null;
            byte[] bodyBytes = null;
            ResponseBody body = response.body();
            if (body != null) {
                contentType = body.contentType();
                // bytes() reads the whole body into memory and closes it. The original body
                // cannot be read again, which is why the response is rebuilt below.
                bodyBytes = body.bytes();
                // The text is decoded from a second body built over the same bytes, which leaves
                // bodyBytes free to back the rebuilt response. OkHttp takes the charset from the
                // content type and falls back to UTF-8.
                bodyString = ResponseBody.create(contentType, bodyBytes).string();
            }

            // Content type and encoding are passed as strings, null when absent. A response
            // without a body reports null data.
            mEventReporter.interpretResponseStream(
                    requestId,
                    contentType != null ? contentType.toString() : null,
                    response.header(
                            "Content-Encoding"),
                    bodyString);

            // Downstream readers get a fresh body built from the captured bytes, with the original
            // content type.
            response = response.newBuilder()
                    .body(ResponseBody.create(contentType, bodyBytes))
                    .build();

            return response;
        } else {
            // When reporting is disabled the response passes through untouched and its body is not
            // read.
            return response;
        }
    }

    /**
     * Response body that keeps the wrapped body's length and content type but serves its bytes
     * from a separate input stream buffered through Okio.
     */
    private static class ForwardingResponseBody extends ResponseBody {
        private final ResponseBody mBody;
        private final BufferedSource mInterceptedSource;

        public ForwardingResponseBody(
                ResponseBody body,
                InputStream interceptedStream) {
            mBody = body;
            mInterceptedSource = Okio.buffer(Okio.source(interceptedStream));
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public BufferedSource source() {
            return mInterceptedSource;
        }
    }

    /**
     * Read-only view of one OkHttp request under its assigned id, exposing URL, method, headers
     * and body to the reporter.
     */
    private static class OkHttpInspectorRequest implements NetworkEventReport.InspectorRequest {
        private final String mRequestId;
        private final Request mRequest;
        private RequestBodyHelper mRequestBodyHelper;

        public OkHttpInspectorRequest(
                String requestId,
                Request request,
                RequestBodyHelper requestBodyHelper) {
            mRequestId = requestId;
            mRequest = request;
            mRequestBodyHelper = requestBodyHelper;
        }

        @Override
        public String id() {
            return mRequestId;
        }

        @Override
        public String url() {
            return mRequest.url().toString();
        }

        @Override
        public String method() {
            return mRequest.method();
        }

        @Nullable
        @Override
        public byte[] body() throws IOException {
            RequestBody requestBody = mRequest.body();
            if (requestBody == null) {
                return null;
            } else {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                return buffer.readByteArray();
            }
        }

        @Override
        public String head() {
            // Headers are rendered as OkHttp's multi-line text, one name and value per line.
            return mRequest.headers().toString();
        }

        @Override
        public int headerCount() {
            return mRequest.headers().size();
        }

        @Override
        public String headerName(int index) {
            return mRequest.headers().name(index);
        }

        @Override
        public String headerValue(int index) {
            return mRequest.headers().value(index);
        }

        @Nullable
        @Override
        public String firstHeaderValue(String name) {
            return mRequest.header(name);
        }

        @Nullable
        @Override
        public Integer friendlyNameExtra() {
            return null;
        }

        @Override
        public String friendlyName() {
            return null;
        }


    }

    /**
     * View of a received response for the reporter, tied to the request id, the original request
     * and the connection that carried it.
     */
    private static class OkHttpInspectorResponse implements NetworkEventReport.InspectorResponse {
        private final String mRequestId;
        private final Request mRequest;
        private final Response mResponse;

        private final Connection mConnection;
        public OkHttpInspectorResponse(
                String requestId,
                Request request,
                Response response,
                Connection connection) {
            mRequestId = requestId;
            mRequest = request;
            mResponse = response;
            mConnection = connection;
        }

        @Override
        public int connectionId() {
            // The connection object's hash code serves as its id.
            return mConnection.hashCode();
        }

        @Override
        public boolean connectionReused() {
            // Always reported as not reused.
            return false;
        }

        @Override
        public int headerCount() {
            return mResponse.headers().size();
        }

        @Override
        public String headerName(int index) {
            return mResponse.headers().name(index);
        }

        @Override
        public String headerValue(int index) {
            return mResponse.headers().value(index);
        }

        @Nullable
        @Override
        public String firstHeaderValue(String name) {
            return mResponse.header(name);
        }

        @Override
        public String requestId() {
            return mRequestId;
        }

        @Override
        public int statusCode() {
            return mResponse.code();
        }

        @Override
        public String reasonPhrase() {
            return mResponse.message();
        }

        @Override
        public boolean fromDiskCache() {
            // True whenever OkHttp attached a cache response, which includes conditional requests
            // validated against the cache.
            return mResponse.cacheResponse() != null;
        }

        @Override
        public String url() {
            return mRequest.url().toString();
        }
    }
}
