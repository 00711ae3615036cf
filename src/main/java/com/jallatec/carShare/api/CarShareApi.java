/*
 * Wraps the Retrofit CarShareService in static methods that return RxJava Observables for the
 * car-sharing platform. Calls that send no extra headers reuse one lazily built service held in
 * the static service and client fields. Calls that need a vehicle or token header get a fresh
 * service from buildService, with a VinHeaderInterceptor attached. Both paths read the base URL
 * from CommonOpenApi, convert with Gson, adapt with RxJava2, and use the same client name and
 * timeout.
 */
package com.jallatec.carShare.api;

import com.dalvotia.CommonOpenApi;
import com.dalvotia.entity.CustomOkHttpClient;
import com.dalvotia.net.CustomOkHttpClientUtil;
import com.jallatec.carShare.entity.AsyncTraceId;
import com.jallatec.carShare.entity.BindVehicleList;
import com.jallatec.carShare.entity.CarShareResult;
import com.jallatec.carShare.entity.CarSharingBase64;
import com.jallatec.carShare.entity.CreateSharingRequestBody;
import com.jallatec.carShare.entity.ReturnCarStatus;
import com.jallatec.carShare.entity.SharingDetail;
import com.jallatec.carShare.entity.SharingInfo;
import com.jallatec.carShare.entity.SharingList;
import com.jallatec.carShare.entity.SharingPlatform;
import com.jallatec.carShare.entity.SharingProgressList;
import com.jallatec.carShare.entity.SharingReference;
import com.jallatec.carShare.entity.SharingUrl;
import com.jallatec.carShare.entity.SubCreateSharingRequestBody;
import com.jallatec.carShare.entity.UpdateSharingRequestBody;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static entry point to CarShareService. Calls that must name the vehicle in an x-vin header or
 * carry the caller's token go through buildService. The rest share one cached service that sends
 * neither.
 */
public class CarShareApi {

    /**
     * Timeout in milliseconds (45000 = 45 s), handed to CustomOkHttpClientUtil for the cached
     * client and for every per-call client.
     */
    private static final long TIMEOUT_MILLIS = 45000;
    /**
     * Name under which CustomOkHttpClientUtil.getClient is asked for a client on both the cached
     * and the per-call paths.
     */
    private static final String CLIENT_NAME = "CAR_SHARE";

    /**
     * Stays null until the first getService call and is replaced whenever getService rebuilds it.
     */
    private static CarShareService service;
    /**
     * Kept so that getService can ask CustomOkHttpClientUtil whether the client behind the cached
     * service must be replaced.
     */
    private static CustomOkHttpClient client;

    //短时轮询
    public static Observable<CarShareResult> limitedPolling(RequestBody body, String token) {
        // Same endpoint as limitedPollingStatus, but the result has no data type argument; only
        // the token header can be added here, never x-vin.
        return buildService(null, token).limitedPolling(body);
    }

    public static Observable<CarShareResult<SharingPlatform>> getSharingPlatform(String vin) {
        // Goes through the cached service, so the vin travels only as a query parameter and no
        // x-vin header is sent.
        return getService().getSharingPlatform(vin);
    }

    public static String getBaseUrl() {
        // The host is looked up for the current area type on each call, but the cached service
        // keeps the URL it was built with until getService rebuilds it.
        return CommonOpenApi.getInstance().getHostUrl(CommonOpenApi.getInstance().getAreaType());
    }

    private static CarShareService getService() {
        // Rebuilds on first use or when the utility reports that the stored client needs
        // refreshing; otherwise it returns the same instance with its original base URL.
        if (service == null || CustomOkHttpClientUtil.isNeedRefreshHttpClient(client)) {
            // The interceptor list slot is null, so requests from the cached service carry neither
            // x-vin nor a caller token.
            client = CustomOkHttpClientUtil.getClient(CLIENT_NAME, null, null, TIMEOUT_MILLIS);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client.getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())//对结果进行转换
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())// 网络请求的回调设置为Rxjava回调形式
                    .build();
            service = retrofit.create(CarShareService.class);
        }
        return service;
    }

    public static Observable<CarShareResult> deleteSharingHistories(RequestBody body, String token) {
        return buildService(null, token).deleteSharingHistories(body);
    }

    public static Observable<CarShareResult<AsyncTraceId>> extendSharingTime(RequestBody body, String token) {
        return buildService(null, token).extendSharingTime(body);
    }

    public static Observable<CarShareResult<ReturnCarStatus>> finishSharing(RequestBody body, String token) {
        return buildService(null, token).finishSharing(body);
    }

    public static Observable<CarShareResult<AsyncTraceId>> forceFinishSharing(RequestBody body, String token) {
        return buildService(null, token).forceFinishSharing(body);
    }

    public static Observable<CarShareResult> rejectSharing(RequestBody body, String token) {
        return buildService(null, token).rejectSharing(body);
    }

    //是否归还了车
    public static Observable<CarShareResult<ReturnCarStatus>> limitedPollingStatus(RequestBody body, String token) {
        return buildService(null, token).limitedPollingStatus(body);
    }

    //分享给我的车进行中
    public static Observable<CarShareResult<SharingProgressList>> getAcceptingProgress(String nextToken, int userType, int pageSize) {
        return getService().getAcceptingProgress(nextToken, userType, pageSize);
    }

    public static Observable<CarShareResult<SharingList>> getSharingList() {
        return getService().getSharingList();
    }

    public static Observable<CarShareResult<SharingDetail>> getSharingDetail(String shareId, int userType, String sharingSignature) {
        return getService().getSharingDetail(shareId, userType, sharingSignature);
    }

    public static Observable<CarShareResult<BindVehicleList>> getBindVehicleList() {
        return getService().getBindVehicleList();
    }

    public static Observable<CarShareResult<AsyncTraceId>> acceptSharing(RequestBody body, String token) {
        return buildService(null, token).acceptSharing(body);
    }

    public static Observable<CarShareResult<ReturnCarStatus>> getVehicleStatus(String vin, int modeType, String mobileId, String token) {
        // The only call that passes both a vin and a token, so its requests get x-vin and, if no
        // Authorization header is present, the token; the vin is also sent as a query parameter.
        return buildService(vin, token).getVehicleStatus(vin, modeType, mobileId);
    }

    public static Observable<CarShareResult<SharingUrl>> getSocialSharingInfo(String shareId) {
        return getService().getSocialSharingInfo(shareId);
    }

    public static Observable<CarShareResult<SharingProgressList>> getSharingHistories(String nextToken, int userType, int pageSize) {
        return getService().getSharingHistories(nextToken, userType, pageSize);
    }

    //用Base64编码上传
    public static Observable<CarShareResult<CarSharingBase64>> uploadBase64File(Map<String, String> map) {
        return getService().uploadBase64File(map);
    }

    public static Observable<CarShareResult<SharingInfo>> getSharingInfo(String vin) {
        return getService().getSharingInfo(vin);
    }

    public static Observable<CarShareResult<SharingReference>> getSubSharingReference(Map<String, String> map, String vin) {
        // Token is null, so only x-vin is added; Gson writes the map as the JSON body.
        return buildService(vin, null).getSubSharingReference(map);
    }

    public static Observable<CarShareResult> subCreateSharing(SubCreateSharingRequestBody data) {
        // data must be non-null, because its vin is read to build the x-vin header before any
        // request exists; a null vin just leaves that header out.
        return buildService(data.getVin(), null).subCreateSharing(data);
    }

    //分享进行中
    public static Observable<CarShareResult<SharingProgressList>> getSharingInProgress(String nextToken, int userType, int pageSize) {
        return getService().getSharingInProgress(nextToken, userType, pageSize);
    }

    //分享给我的历史记录
    public static Observable<CarShareResult<SharingProgressList>> getAcceptHistories(String nextToken, int userType, int pageSize) {
        return getService().getAcceptHistories(nextToken, userType, pageSize);
    }

    public static Observable<CarShareResult<AsyncTraceId>> updateSharing(UpdateSharingRequestBody updateRequestBody, String token) {
        return buildService(null, token).updateSharing(updateRequestBody);
    }

    /**
     * Builds a new client and Retrofit on every call and never caches them, because each one
     * carries its own headers: the vin as x-vin, and the caller's token as Authorization when the
     * SDK has no session token of its own (that one, kept fresh by the token refresh, goes first).
     * A null vin or token adds no header. The base URL is read fresh each time.
     */
    private static CarShareService buildService(String vin, String token) {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new VinHeaderInterceptor(vin, token));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(CustomOkHttpClientUtil.getClient(CLIENT_NAME, null, interceptors, TIMEOUT_MILLIS).getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())//对结果进行转换
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())// 网络请求的回调设置为Rxjava回调形式
                .build();
        // A new instance on each call; no caller stores it, so it serves the single request made
        // from it.
        CarShareService service = retrofit.create(CarShareService.class);

        return service;
    }

    //创建分享
    public static Observable<CarShareResult> createSharing(CreateSharingRequestBody data) {
        // As in subCreateSharing, the x-vin value comes from the body object itself, which Gson
        // then serializes as the request body.
        return buildService(data.getVin(), null).createSharing(data);
    }

    //验证接收人
    public static Observable<CarShareResult> verifyAcceptor(String vin, String toUserPhone, String toUserMail) {
        // The vin, phone and mail go only as query parameters through the cached service; no x-vin
        // header is added.
        return getService().verifyAcceptor(vin, toUserPhone, toUserMail);
    }

    public static Observable<CarShareResult<AsyncTraceId>> cancelSharing(RequestBody body, String token) {
        return buildService(null, token).cancelSharing(body);

    }

    /**
     * Adds the vin and token given at construction to every request made by the client it is
     * installed in.
     */
    static class VinHeaderInterceptor implements Interceptor {

        /**
         * Both fields are set only by the constructor and are read again on every request this
         * interceptor sees.
         */
        String vin;
        String token;

        public VinHeaderInterceptor(String vin, String token) {
            this.vin = vin;
            this.token = token;
        }

        /**
         * Copies the outgoing request, adds the headers to the copy and passes the copy down the
         * chain, leaving the original request untouched.
         */
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            if (vin != null) {
                // addHeader appends, so any x-vin already on the request is kept and this value is
                // added next to it.
                requestBuilder.addHeader("x-vin", vin);
            }
            // The check looks at the request as it reached this interceptor, so an Authorization
            // header set earlier takes precedence over the caller's token.
            if (token != null && request.header("Authorization") == null) {
                requestBuilder.addHeader("Authorization", token);
            }
            // Setting the URL to the request's own URL leaves it unchanged; newRequest differs
            // from the original only in its headers.
            Request newRequest = requestBuilder.url(request.url()).build();
            return chain.proceed(newRequest);
        }
    }
}
