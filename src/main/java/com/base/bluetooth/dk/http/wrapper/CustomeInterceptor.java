/*
 * OkHttp interceptor that reports each HTTP exchange to the shared NetworkEventReportImpl
 * instance. Each call gets a numeric id from a per-instance counter. The request is reported
 * before it goes out, and then either the failure or the response headers and full body text are
 * reported under the same id, which lets the reporter join the events. When reporting is on, the
 * response body is read into memory and replaced with a copy. The inner inspector classes adapt
 * OkHttp objects to the reporter's interfaces.
 */
package com.base.bluetooth.dk.http.wrapper;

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

public class CustomeInterceptor implements Interceptor {
  private final NetworkEventReport mEventReporter = NetworkEventReportImpl.get();
  /**
   * Starts at 0, so the first request through this instance gets id "0" and the next gets "1".
   * getAndIncrement keeps ids distinct across threads that share this interceptor.
   */
  private final AtomicInteger mNextRequestId = new AtomicInteger(0);

  @Override
  public okhttp3.Response intercept(Chain chain) throws IOException {
    final String requestId = String.valueOf(mNextRequestId.getAndIncrement());

    Request request = chain.request();

    // The request event must be sent before proceeding, because the reporter creates its record
    // for this id here and later events only update an existing record.
    if (mEventReporter.isEnabled()) {
      RequestBodyHelper requestBodyHelper = new RequestBodyHelper(mEventReporter, requestId);
      OkHttpInspectorRequest inspectorRequest =
              new OkHttpInspectorRequest(requestId, request, requestBodyHelper);
      mEventReporter.requestWillBeSent(inspectorRequest);
    }
    Response response;
    try {
      response = chain.proceed(request);
    } catch (IOException e) {
      // A failed exchange is reported under the same id, and the exception is rethrown unchanged,
      // so callers see the same failure they would see without this interceptor.
      if (mEventReporter.isEnabled()) {
        mEventReporter.httpExchangeFailed(requestId, e.toString());
      }
      throw e;
    }
    if (mEventReporter.isEnabled()) {
      Connection connection = chain.connection();
      mEventReporter.responseHeadersReceived(
              new OkHttpInspectorResponse(requestId, request, response, connection));
      ResponseBody body = response.body();
      MediaType mediaType = null;
      String strValue = null;
      byte[] bytes = null;
      if (body != null) {
        mediaType = body.contentType();
        // bytes() reads the whole body into memory and closes it, so the body cannot be read
        // again. That is why the response is rebuilt below.
        bytes = body.bytes();
        // Decodes the bytes as text using the charset from the media type, with OkHttp's UTF-8
        // default when none is given. A null body leaves strValue null.
        strValue = ResponseBody.create(mediaType, bytes).string();
      }
      // Passing the decoded text lets the reporter store the response content and close its record
      // for this id. The returned stream is ignored.
      mEventReporter.interpretResponseStream(
              requestId,
              mediaType != null ? mediaType.toString() : null,
              response.header("Content-Encoding"),
              strValue);
      // the original body has been consumed, so hand back a fresh copy
      Response.Builder newBuilder = response.newBuilder();
      // Built from the captured bytes, so the caller reads the body exactly as it came.
      body = ResponseBody.create(mediaType, bytes);
      newBuilder.body(body);
      return newBuilder.build();
    } else {
      // With reporting off, the response passes through untouched and its body is never read here.
      return response;
    }

  }


  private static class ForwardingResponseBody extends ResponseBody {
    private final ResponseBody mBody;
    private final BufferedSource mInterceptedSource;

    public ForwardingResponseBody(ResponseBody body, InputStream interceptedStream) {
      mBody = body;
      mInterceptedSource = Okio.buffer(Okio.source(interceptedStream));
    }

    @Override
    public MediaType contentType() {
      return mBody.contentType();
    }

    @Override
    public long contentLength() {
      return mBody.contentLength();
    }

    @Override
    public BufferedSource source() {
      return mInterceptedSource;
    }
  }


  /**
   * Read-only view of a received response for the reporter. Every accessor reads the wrapped
   * Request, Response or Connection at the time it is called.
   */
  private static class OkHttpInspectorResponse implements NetworkEventReport.InspectorResponse {
    private final Response mResponse;
    private final String mRequestId;
    private final Connection mConnection;
    private final Request mRequest;

    public OkHttpInspectorResponse(
            String requestId, Request request, Response response, Connection connection) {
      mRequestId = requestId;
      mRequest = request;
      mResponse = response;
      mConnection = connection;
    }

    @Override
    public String url() {
      return mRequest.url().toString();
    }

    @Override
    public boolean connectionReused() {
      // Always reports the connection as not reused.
      return false;
    }

    @Override
    public int connectionId() {
      return mConnection.hashCode();
    }

    @Override
    public boolean fromDiskCache() {
      // A non-null cacheResponse means OkHttp answered from its cache, at least in part.
      return mResponse.cacheResponse() != null;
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
    public String requestId() {
      return mRequestId;
    }

    @Override
    public @Nullable
    String firstHeaderValue(String name) {
      return mResponse.header(name);
    }

    /**
     * headerCount, headerName and headerValue work together, with indexes running from 0 to
     * headerCount minus 1.
     */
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
  }


  /**
   * Read-only view of an outgoing request for the reporter, built before the request is sent.
   */
  private static class OkHttpInspectorRequest implements NetworkEventReport.InspectorRequest {
    private RequestBodyHelper mRequestBodyHelper;
    private final Request mRequest;
    private final String mRequestId;

    public OkHttpInspectorRequest(
            String requestId, Request request, RequestBodyHelper requestBodyHelper) {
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
      return mRequest.url()
              .toString();
    }

    @Override
    public String friendlyName() {
      return null;
    }

    @Override
    public @Nullable
    Integer friendlyNameExtra() {
      return null;
    }

    @Override
    public String method() {
      return mRequest.method();
    }

    @Override
    public @Nullable
    byte[] body() throws IOException {
      // Writes the request body into a new okio Buffer on every call and returns its bytes. A
      // request with no body gives null.
      RequestBody requestBody = mRequest.body();
      Buffer buffer = null;
      if (requestBody == null) {
        return null;
      }
      buffer = new Buffer();
      requestBody.writeTo(buffer);
      byte[] bytes = buffer.readByteArray();
      return bytes;
    }

    @Override
    public @Nullable
    String firstHeaderValue(String name) {
      return mRequest.header(name);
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

    @Override
    public String head() {
      // OkHttp renders headers as one "name: value" line each, and HttpWrap later indents these
      // lines when it prints them.
      return mRequest.headers().toString();
    }

  }


}
