/*
 * Builds the JSON bodies and Retrofit calls for login, session refresh, logout, vehicle lookups
 * and certificate requests. Every method except refreshToken returns an RxJava Observable;
 * refreshToken returns a Call. Each request method fills a JSONObject, wraps its text as a UTF-8
 * JSON RequestBody and passes it to an ApiService proxy. Account and vehicle requests go through
 * getApi, which rebuilds its proxy when the shared OkHttp client needs refreshing. The three
 * certificate requests go through getApiSingle, whose proxy is built once on a separate client.
 * Both proxies live in fields of one shared instance and are handed out by synchronized getters.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;
import com.dalvotia.CommonOpenApi;
import com.dalvotia.BaseResult;
import com.dalvotia.entity.CertCheckcodeResponse;
import com.dalvotia.entity.CertDetailResponse;
import com.dalvotia.entity.CustomOkHttpClient;
import com.dalvotia.entity.LoginResponse;
import com.dalvotia.entity.RefreshResponse;
import com.jallatec.open.http.response.TcVehicleProfileResponse;
import com.dalvotia.entity.TscVehicleCapability;
import com.dalvotia.enums.ExchangeTokenType;
import com.dalvotia.enums.IdentityType;
import com.dalvotia.net.BaseOkHttpClientUtil;
import com.dalvotia.net.CustomOkHttpClientUtil;
import com.dalvotia.utils.ComUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class ApiClient {

    /**
     * Proxy used by every request that is not a certificate request. getApi replaces it together
     * with httpClient whenever it decides the client needs refreshing, so read it through getApi
     * rather than directly.
     */
    public ApiService api;
    /**
     * Proxy for the three certificate requests. getApiSingle creates it on first use and then
     * keeps it for the life of the instance.
     */
    public ApiService secureApi;
    /**
     * The client the current api proxy was built on. getApi hands it to
     * CustomOkHttpClientUtil.isNeedRefreshHttpClient to decide whether to rebuild; it is null
     * until the first getApi call.
     */
    public CustomOkHttpClient httpClient;




    /**
     * Holds the shared instance. The JVM runs this holder's static initializer on its first use,
     * so the ApiClient is created lazily and once, with no explicit locking.
     */
    public static class SingletonHolder {

        public static ApiClient instance = new ApiClient();
        /**
         * Returns the same object as getInstance.
         */
        public static ApiClient getSingleton() {
            return instance;
        }
    }

    public static ApiClient getInstance() {
        return ApiClient.SingletonHolder.instance;
    }

    /**
     * The key plays no part in the result: the shared instance is returned, exactly as from
     * getInstance.
     */
    @Deprecated
    public static ApiClient getInstanceForKey(String licenceKey) {

        return ApiClient.SingletonHolder.instance;
    }

    // 登录接口
    public Observable<BaseResult<LoginResponse>> loginWithIdentityType(String identityType, String idValue, String pwdValue) {
        // The body is identityType plus one entry that uses idValue as its key and pwdValue as its
        // value. With idValue "mobile" and pwdValue "123" the request carries "mobile":"123". It
        // is posted to /auth-center/account/session, the only call that uses that path.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("identityType", identityType);
        jsonObj.put(idValue, pwdValue);
        // RequestBody.create(MediaType, String) encodes the text in the charset named by the media
        // type, here UTF-8.
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        return getApi().loginAccountSession(Body);
    }


    // 登陆接口
    public Observable<BaseResult<LoginResponse>> loginWithField(String identityType, String field, String value) {
        // Unlike loginWithIdentityType, identityType travels as the identity_type query parameter.
        // The body holds one caller-chosen key: field "code" with value "abc" gives
        // {"code":"abc"}.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put(field, value);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        return getApi().loginWithIdentity(identityType, Body);
    }

    // 登录接口
    public Observable<BaseResult<LoginResponse>> loginWithToken(String identityType, String accessToken) {
        // Same endpoint and query as loginWithField, with the key fixed to accessToken.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("accessToken", accessToken);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        return getApi().loginWithIdentity(identityType, Body);
    }

    // 登录
    public Observable<BaseResult<LoginResponse>> loginWithEncryptedPassword(String username, String password) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("username",username);
        // Only this login passes the password through ComUtils.encryptByTSPPublicKey before
        // placing it in the body; the username is sent as given. The request goes to
        // /auth/lid/token.
        jsonObj.put("password",ComUtils.encryptByTSPPublicKey(password));
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        return getApi().loginLidToken(Body);
    }

    // 登录
    public Observable<BaseResult<LoginResponse>>  loginWithPassword(String traceId,
                    String spanId,
                    String flags,
                    String sampled,
                    Map<String, String> headers, String username, String password) {
        // The password goes into the body as given. The trace values become the X-B3-TraceId,
        // X-B3-SpanId, X-B3-Flags and X-B3-Sampled headers, and every entry of headers is added as
        // a further header. No identity_type query is sent.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("username",username);
        jsonObj.put("password",password);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        return getApi().loginWithTrace(traceId,spanId,flags,sampled,headers,Body);
    }

    // 登录
    public Observable<BaseResult<LoginResponse>>  loginWithUsernamePassword( String username, String password) {
        // Same path and body as loginWithPassword, but with no trace or extra headers.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("username",username);
        jsonObj.put("password",password);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        return getApi().loginSession(Body);
    }


    // Session接口
    public Observable<BaseResult<LoginResponse>> loginWithAccessToken(String traceId,
                                                                      String spanId,
                                                                      String flags,
                                                                      String sampled,
                                                                      Map<String, String> headers,  String identityType, String accessToken) {
        // Combines the trace headers of loginWithPassword with the identity_type query of
        // loginWithToken; the body holds only accessToken.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("accessToken",accessToken);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        return getApi().loginWithIdentityHeaders(traceId,spanId,flags,sampled,headers,identityType,Body);
    }

    // 交换token
    public Observable<BaseResult<LoginResponse>> loginWithExchangeToken(String traceId,
                                                                        String spanId,
                                                                        String flags,
                                                                        String sampled,
                                                                        Map<String, String> headers, IdentityType identityType, ExchangeTokenType exchangeTokenType, String accessToken) {
        JSONObject jsonObj = new JSONObject();
        // Both the body key and the query value come from the enums' getKey, so the token is sent
        // under whatever field name exchangeTokenType gives.
        jsonObj.put(exchangeTokenType.getKey(),accessToken);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        return getApi().loginWithIdentityHeaders(traceId,spanId,flags,sampled,headers,identityType.getKey(),Body);
    }

    // 车辆属性
    public Observable<BaseResult<TcVehicleProfileResponse>> getVehicleProfile(String userId, String needSharedCar) {
        // A plain GET with two query values. userId is bound to the service parameter named
        // identityType but is sent as the userId query.
        return getApi().getUserVehicles(userId, needSharedCar);
    }

    // 车辆控制能力属性
    public Observable<BaseResult<TscVehicleCapability>> getVehicleCapabilityByType(String vin, int pageSize, int pageIndex, int vehicleType,String sortField, String direction) {
        // The vin fills the {vin} path segment, and the paging, type and sort values go as query
        // parameters, with ints as decimal text. This request carries no urlname header.
        return getApi().getVehicleCapability(vin,pageSize, pageIndex, vehicleType, sortField, direction);
    }

    // 刷新session
    public Observable<BaseResult<RefreshResponse>> refreshSessionToken(String refreshToken) {
        // Sends refreshToken in a PUT to the same path the logins post to. The Observable sends
        // nothing until it is subscribed.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("refreshToken",refreshToken);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObj.toString());
        return getApi().refreshSession(Body);
    }

    // 刷新session
    public Call<BaseResult<RefreshResponse>> refreshToken(String refreshToken) {
        // Same request as refreshSessionToken, but returned as a Retrofit Call that the caller
        // runs with execute or enqueue, so RxJava is not needed. A Call runs once; clone it to
        // send again.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("refreshToken",refreshToken);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObj.toString());
        return getApi().refreshSessionCall(Body);
    }

    // 登出
    public Observable<BaseResult> logout() {
        // A DELETE on the session path with no body and no arguments.
        return getApi().logout();
    }

    // 获取证书回执
    public Observable<BaseResult<CertCheckcodeResponse>> getCertCheckcode(String checkValue) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("checkValue",checkValue);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObj.toString());
        // Certificate requests use getApiSingle, so they travel on the client from
        // BaseOkHttpClientUtil.getClientSingle rather than on the refreshable one.
        return getApiSingle().submitCertInfo(Body);
    }

    // 获取用户个人证书
    public Observable<BaseResult<CertDetailResponse>> fetchCert(String identityType,
                                                                String code,
                                                                String accessToken,
                                                                String checkCode,
                                                                String csr,
                                                                String deviceId) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("identityType",identityType);
        // code and accessToken are added only when non-empty, while checkCode, deviceId and csr
        // are always put. With code "" and accessToken "t", the body holds identityType,
        // accessToken, checkCode, deviceId and csr.
        if (code != null && code.length() > 0){
            jsonObj.put("code",code);
        }
        if (accessToken != null && accessToken.length() > 0) {
            jsonObj.put("accessToken",accessToken);
        }
        jsonObj.put("checkCode",checkCode);
        jsonObj.put("deviceId",deviceId);
        jsonObj.put("csr",csr);

        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObj.toString());
        return getApiSingle().getCertFile(Body);
    }



    // 获取客户端证书
    public Observable<BaseResult<CertDetailResponse>> fetchClientCert(String csr,
                                                                String deviceId) {
        // Sends only deviceId and csr to /dk-pki/api/v1/cert/client, the one certificate call
        // without a urlname header.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("deviceId",deviceId);
        jsonObj.put("csr",csr);
        RequestBody Body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObj.toString());
        return getApiSingle().createClientCert(Body);
    }


    /**
     * 获取API
     */
    public synchronized ApiService getApi() {
        // Rebuilds when no proxy exists yet or when the utility reports that the current client
        // needs refreshing. The || short-circuits, so on the first call the still-null httpClient
        // is not passed to the check.
        if((api == null || CustomOkHttpClientUtil.isNeedRefreshHttpClient(httpClient))) {
            // The new client is stored before the proxy is rebuilt, so the next check inspects the
            // client this proxy uses.
            httpClient = CustomOkHttpClientUtil.getClient();
            // The base URL is read from CommonOpenApi only when the proxy is built, so a later
            // change of area type takes effect at the next rebuild. FastJson parses the responses.
            // The RxJava2 adapter from create() turns each call into an Observable that runs the
            // request on the subscribing thread.
            api = new Retrofit.Builder()
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient.getOkHttpClient())
                    .baseUrl(CommonOpenApi.getInstance().getHostUrl(CommonOpenApi.getInstance().getAreaType()))
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    /**
     * 获取API
     */
    public synchronized ApiService getApiSingle() {
        // Built once and never rebuilt. There is no refresh check here as in getApi, so the client
        // and base URL stay as they were on first use.
        if(secureApi == null) {
            secureApi = new Retrofit.Builder()
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(BaseOkHttpClientUtil.getClientSingle())
                    .baseUrl(CommonOpenApi.getInstance().getHostUrl(CommonOpenApi.getInstance().getAreaType()))
                    .build()
                    .create(ApiService.class);
        }
        return secureApi;
    }
}
