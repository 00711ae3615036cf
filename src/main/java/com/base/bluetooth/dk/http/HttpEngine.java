/*
 * Exposes a Retrofit HttpInterface through static methods, so callers can make digital-key,
 * certificate, sharing, calibration and NFC card requests without holding a client. Every wrapper
 * goes through getService. On first use it builds the Retrofit service, and it rebuilds it, with a
 * fresh OkHttp client and the current base URL, whenever CustomOkHttpClientUtil reports that the
 * client needs refreshing. Most wrappers return a cold RxJava Observable, so nothing is sent until
 * it is subscribed. refreshToken and downloadCSR instead return Retrofit Calls that the caller
 * must execute or enqueue.
 */
package com.base.bluetooth.dk.http;

import com.base.bluetooth.dk.http.response.AsyncDkIdBean;
import com.base.bluetooth.dk.http.response.AsyncEmptyBean;
import com.base.bluetooth.dk.http.response.AsyncTraceidDetail;
import com.base.bluetooth.dk.http.response.BaseBean;
import com.base.bluetooth.dk.http.response.CertificateBean;
import com.base.bluetooth.dk.http.response.DkDetaiBean;
import com.base.bluetooth.dk.http.response.DkIdBean;
import com.base.bluetooth.dk.http.response.DkListBean;
import com.base.bluetooth.dk.http.response.DkListCalibrationGearBean;
import com.base.bluetooth.dk.http.response.DkStateBean;
import com.base.bluetooth.dk.http.response.DkSyncBean;
import com.base.bluetooth.dk.http.response.DksOfCemBean;
import com.base.bluetooth.dk.http.response.EmptyBean;
import com.base.bluetooth.dk.http.response.KeyUseRecordBean;
import com.base.bluetooth.dk.http.response.ShareListBean;
import com.base.bluetooth.dk.http.response.TokenEntity;
import com.base.bluetooth.dk.http.wrapper.NullOnEmptyConverterFactory;
import com.base.bluetooth.sharing.entity.ShareKeyDetailBean;
import com.base.bluetooth.sharing.entity.ShareVehicleBean;
import com.base.bluetooth.utils.LogCommon;
import com.base.nfccard.response.NFCCardResponse;
import com.dalvotia.CommonOpenApi;
import com.dalvotia.entity.CustomOkHttpClient;
import com.dalvotia.net.CustomOkHttpClientUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpEngine {
    /**
     * Result codes shared with callers. CertApiManager, for example, reports CODE_THROW_FAIL (-1)
     * to its listener when a request fails with an exception.
     */
    public static final int CODE_SUCC_1000 = 1000;
    public static final int CODE_RETRY_2000 = 2000;
    public static final int CODE_ASYNC_TIMEOUT = -2;
    public static final int CODE_THROW_FAIL = -1;

    /**
     * The cached service and the client it was built on. getService replaces both together, and
     * customOkHttpClient is the object the refresh check inspects.
     */
    private static HttpInterface service;
    private static CustomOkHttpClient customOkHttpClient;

    /**
     * Resolved from CommonOpenApi's host for its current area type. getService reads it only when
     * it rebuilds, so an area change affects requests only after the next rebuild.
     */
    public static String getBaseUrl() {
        return CommonOpenApi.getInstance().getHostUrl(CommonOpenApi.getInstance().getAreaType());
    }

    /**
     * 首次调用或客户端需要刷新时重新创建 Retrofit 服务
     */
    private static HttpInterface getService() {
        // A rebuild happens when no service is cached or when the client from the previous build
        // needs refreshing. On the very first call the || short-circuits on the null service, so
        // the refresh check never sees a null customOkHttpClient.
        if (null == service || CustomOkHttpClientUtil.isNeedRefreshHttpClient(customOkHttpClient)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Exceptions thrown while logging are caught and logged as errors, so a
                    // logging problem does not leave the interceptor and fail the HTTP request.
                    try {
                        LogCommon.getInstance().log_info(" >>DK_BLE_HTTP<< ", message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogCommon.getInstance().log_error(" >>DK_BLE_EXCEPT<< ", message + "; exception: " + e.getMessage());
                    }
                }

            });
            // BASIC level logs only the request and response lines; headers and bodies are not logged.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            List<Interceptor> interceptors = new ArrayList<>();
            interceptors.add(loggingInterceptor);

            customOkHttpClient = CustomOkHttpClientUtil.getClient(LogCommon.getInstance().getmTag(), null, interceptors);

            // Records the third-party user id and the HTTPS mutual-auth flag of the client that
            // was just built.
            LogCommon.getInstance().log_info(" >>DK_BLE_HTTP<< ", "getClient thirdUserid: " + customOkHttpClient.getThirdUserid());
            LogCommon.getInstance().log_info(" >>DK_BLE_HTTP<< ", "getClient MutualAuth: " + customOkHttpClient.isHttpsMutualAuth());

            // Retrofit tries converter factories in the order they are added, so
            // NullOnEmptyConverterFactory gets first chance at each response body before Gson. The
            // RxJava2 adapter is what lets HttpInterface methods return Observable.
            service = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(customOkHttpClient.getOkHttpClient())
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpInterface.class);
        }
        return service;
    }

    /**
     * Returns a Call rather than an Observable, so the caller chooses between a blocking execute
     * and an asynchronous enqueue.
     */
    public static Call<BaseBean<TokenEntity>> refreshToken(String grantType, String refreshToken) {
        return getService().refreshToken(grantType, refreshToken);
    }

    /**
     * Each wrapper calls getService first, so the refresh check runs on every call. An Observable
     * obtained earlier stays tied to the service that created it, even if a later call rebuilds
     * the service.
     */
    public static Observable<BaseBean<DkListBean>> getOwnerDigtalKey(String vin) {
        return getService().getOwnerDigtalKey(vin);
    }

    public static Observable<BaseBean<DkIdBean>> createOwnerDigtalKey(RequestBody body) {
        return getService().createOwnerDigtalKey(body);
    }

    public static Observable<BaseBean<EmptyBean>> deleteDigtalKey(String dkId) {
        return getService().deleteDigtalKey(dkId);
    }

    public static Observable<BaseBean<DkStateBean>> getDigtalKeyState(String dkId) {
        return getService().getDigtalKeyState(dkId);
    }

    public static Observable<BaseBean<DkDetaiBean>> getDigtalKeyDetail(String dkId) {
        return getService().getDigtalKeyDetail(dkId);
    }

    public static Observable<BaseBean<EmptyBean>> authDigtalKey(RequestBody body) {
        return getService().authDigtalKey(body);
    }

    public static Observable<BaseBean<EmptyBean>> signAuthDigtalKey(RequestBody body) {
        return getService().signAuthDigtalKey(body);

    }

    /**
     * The map is passed to HttpInterface unchanged; the interface's own annotations decide how its
     * entries are sent.
     */
    public static Observable<BaseBean<DkListBean>> getShareDigtalKeyList(Map<String, Object> uuidParams) {
        return getService().getShareDigtalKeyList(uuidParams);
    }

    public static Observable<BaseBean<DkListBean>> signGetShareDigtalKeyList(Map<String, Object> params) {
        return getService().signGetShareDigtalKeyList(params);
    }


    public static Observable<BaseBean<DkListBean>> getDigtalKeyList(Map<String, Object> uuidParams) {
        return getService().getDigtalKeyList(uuidParams);
    }


    public static Observable<BaseBean<DkListBean>> signGetDigtalKeyList(Map<String, Object> uuidParams) {
        return getService().signGetDigtalKeyList(uuidParams);
    }

    public static Observable<BaseBean<KeyUseRecordBean>> getKeyUseRecords(Map<String, Object> params) {
        return getService().getKeyUseRecords(params);
    }


    public static Observable<BaseBean<KeyUseRecordBean>> signGetKeyUseRecords(Map<String, Object> params) {
        return getService().signGetKeyUseRecords(params);
    }


    /**
     * Forwards fileUrl to HttpInterface.downloadFile and returns the raw ResponseBody Call, so the
     * caller reads the downloaded bytes itself.
     */
    public static Call<ResponseBody> downloadCSR(String fileUrl) {
        return getService().downloadFile(fileUrl);
    }

    public static Observable<BaseBean<DkListCalibrationGearBean>> getCalibrationGears(String odoValue, String dkId) {
        return getService().getCalibrationGears(odoValue);
    }

    /**
     * Each Async wrapper calls its own HttpInterface method. Some share the plain variant's
     * response type, as this one does; others, such as AsyncCreateOwnerDigtalKey, return
     * Async-prefixed beans instead.
     */
    public static Observable<BaseBean<DkListCalibrationGearBean>> AsyncGetCalibrationGears(String odoValue, String dkId) {
        return getService().asyncGetCalibrationGears(odoValue);
    }

    public static Observable<BaseBean<DkListCalibrationGearBean>> AsyncGetCalibrationGearsBrand(RequestBody requestBody) {
        return getService().asyncGetCalibrationGearsBrand(requestBody);
    }


    public static Observable<BaseBean<EmptyBean>> setCalibrationGears(String odoValue, RequestBody requestBody) {
        return getService().setCalibrationGears(odoValue, requestBody);
    }

    public static Observable<BaseBean<EmptyBean>> AsyncSetCalibrationGears(String odoValue, RequestBody requestBody) {
        return getService().asyncSetCalibrationGears(odoValue, requestBody);
    }


    public static Observable<BaseBean<DkDetaiBean>> resetCalibrations(RequestBody requestBody) {
        return getService().resetCalibrations(requestBody);
    }

    public static Observable<BaseBean<DkDetaiBean>> AsyncResetCalibrations(RequestBody requestBody) {
        return getService().asyncResetCalibrations(requestBody);
    }

    public static Observable<BaseBean<EmptyBean>> AsyncResetDigtalKeyStatus(RequestBody requestBody) {
        return getService().AsyncResetDigtalKeyStatus(requestBody);
    }

    public static Observable<BaseBean<DkDetaiBean>> signGetDigtalKeyDetail(String dkId) {
        return getService().signGetDigtalKeyDetail(dkId);
    }

    /**
     * The four certificate wrappers take a prebuilt JSON RequestBody. CertApiManager builds these
     * bodies and subscribes to the results.
     */
    public static Observable<BaseBean<CertificateBean>> createCert(RequestBody requestBody) {
        return getService().createCert(requestBody);
    }

    public static Observable<BaseBean<EmptyBean>> deleteCert(RequestBody requestBody) {
        return getService().deleteCert(requestBody);
    }

    public static Observable<BaseBean<CertificateBean>> queryCert(RequestBody requestBody) {
        return getService().queryCert(requestBody);
    }

    public static Observable<BaseBean<CertificateBean>> updateCert(RequestBody requestBody) {
        return getService().updateCert(requestBody);
    }

    public static Observable<BaseBean<DksOfCemBean>> getDksOfCem(String vin, String userId) {
        return getService().getDksOfCem(vin, userId);
    }

    public static Observable<BaseBean<AsyncEmptyBean>> AsyncGetDksOfCem(String vin, String userId) {
        return getService().AsyncGetDksOfCem(vin, userId);
    }

    public static Observable<BaseBean<DkSyncBean>> syncDigtalKey(RequestBody requestBody) {
        return getService().syncDigtalKey(requestBody);
    }

    public static Observable<BaseBean<AsyncEmptyBean>> AsyncSyncDigtalKey(RequestBody requestBody) {
        return getService().AsyncSyncDigtalKey(requestBody);
    }

    public static Observable<BaseBean<AsyncDkIdBean>> AsyncCreateOwnerDigtalKey(RequestBody requestBody) {
        return getService().AsyncCreateOwnerDigtalKey(requestBody);
    }

    public static Observable<BaseBean<AsyncEmptyBean>> AsyncDeleteDigtalKey(String dkId) {
        return getService().AsyncDeleteDigtalKey(dkId);
    }

    /**
     * The public name is creatShareKey, while the interface method it calls is createShareKey;
     * callers must use the spelling shown here.
     */
    public static Observable<BaseBean<EmptyBean>> creatShareKey(RequestBody requestBody) {
        return getService().createShareKey(requestBody);
    }

    public static Observable<BaseBean<EmptyBean>> rejectShareKey(RequestBody requestBody) {
        return getService().rejectShareKey(requestBody);
    }

    public static Observable<BaseBean<EmptyBean>> cancelShareKey(RequestBody requestBody) {
        return getService().cancelShareKey(requestBody);
    }

    public static Observable<BaseBean<EmptyBean>> acceptShareKey(RequestBody requestBody) {
        return getService().acceptShareKey(requestBody);
    }

    public static Observable<BaseBean<ShareVehicleBean>> finishShareKey(RequestBody requestBody) {
        return getService().finishShareKey(requestBody);
    }

    public static Observable<BaseBean<ShareListBean>> getShareList(Map<String, Object> params) {
        return getService().getShareList(params);
    }

    public static Observable<BaseBean<ShareListBean>> getAcceptList(Map<String, Object> params) {
        return getService().getAcceptList(params);
    }

    public static Observable<BaseBean<ShareKeyDetailBean>> getShareKeyDetail(Map<String, Object> params) {
        return getService().getShareKeyDetail(params);
    }

    /**
     * Builds a map with three keys, vin, temId and digitalkeyId, where digitalkeyId takes the
     * dkToken argument. For example, vin V1, temId T1 and dkToken K1 send {vin=V1, temId=T1,
     * digitalkeyId=K1}.
     */
    public static Observable<BaseBean<AsyncEmptyBean>> AsyncWriteNFCCard(String vin, String temId, String dkToken) {
        HashMap params = new HashMap<>();
        params.put("vin", vin);
        params.put("temId", temId);
        params.put("digitalkeyId", dkToken);
        return getService().AsyncWriteNFCCard(params);
    }

    public static Observable<BaseBean<AsyncTraceidDetail>> getDigtalKeyTraceidDetail(String traceid) {
        return getService().getDigtalKeyTraceidDetail(traceid);
    }

    /**
     * params is forwarded unchanged. This Async variant returns AsyncEmptyBean, while
     * deleteAllDigtalKey below returns EmptyBean.
     */
    public static Observable<BaseBean<AsyncEmptyBean>> AsyncDeleteAllDigtalKey(Map<String, Object> params) {
        return getService().AsyncDeleteAllDigtalKey(params);
    }

    public static Observable<BaseBean<EmptyBean>> deleteAllDigtalKey(Map<String, Object> params) {
        return getService().deleteAllDigtalKey(params);
    }

    /**
     * Uses the same three-key map as AsyncWriteNFCCard; only the interface method called differs.
     */
    public static Observable<BaseBean<AsyncEmptyBean>> AsyncLockNFCCard(String vin, String temId, String dkToken) {
        HashMap params = new HashMap<>();
        params.put("vin", vin);
        params.put("temId", temId);
        params.put("digitalkeyId", dkToken);
        return getService().AsyncLockNFCCard(params);
    }

    public static Observable<BaseBean<AsyncEmptyBean>> AsyncUnlockNFCCard(String vin, String temId, String dkToken) {
        HashMap params = new HashMap<>();
        params.put("vin", vin);
        params.put("temId", temId);
        params.put("digitalkeyId", dkToken);
        return getService().AsyncUnlockNFCCard(params);
    }

    /**
     * The non-Async NFC wrappers build the same map, but their responses are typed to carry
     * NFCCardResponse data instead of AsyncEmptyBean.
     */
    public static Observable<BaseBean<NFCCardResponse>> writeNFCCard(String vin, String temId, String dkToken) {
        HashMap params = new HashMap<>();
        params.put("vin", vin);
        params.put("temId", temId);
        params.put("digitalkeyId", dkToken);
        return getService().writeNFCCard(params);
    }

    public static Observable<BaseBean<NFCCardResponse>> unlockNFCCard(String vin, String temId, String dkToken) {
        HashMap params = new HashMap<>();
        params.put("vin", vin);
        params.put("temId", temId);
        params.put("digitalkeyId", dkToken);
        return getService().unlockNFCCard(params);
    }

    public static Observable<BaseBean<NFCCardResponse>> lockNFCCard(String vin, String temId, String dkToken) {
        HashMap params = new HashMap<>();
        params.put("vin", vin);
        params.put("temId", temId);
        params.put("digitalkeyId", dkToken);
        return getService().lockNFCCard(params);
    }

}
