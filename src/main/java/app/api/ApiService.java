/*
 * Declares the Retrofit endpoints that ApiClient calls, each returning a BaseResult wrapper parsed
 * into the shown entity types. Paths start with "/", so Retrofit resolves them against the root of
 * the base URL's host and drops any path the base URL carries. Several logins, the session refresh
 * and logout share /auth/account/session/secure and are told apart by HTTP method (POST, PUT,
 * DELETE) and by the query, headers and body sent. Most methods add a fixed urlname header through
 * @Headers; getVehicleCapability and createClientCert add none.
 */
package app.api;

import com.dalvotia.BaseResult;
import com.dalvotia.entity.CertCheckcodeResponse;
import com.dalvotia.entity.CertDetailResponse;
import com.dalvotia.entity.LoginResponse;
import com.dalvotia.entity.RefreshResponse;
import com.jallatec.open.http.response.TcVehicleProfileResponse;
import com.dalvotia.entity.TscVehicleCapability;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    // 登录
    @Headers({"urlname:user-api"})
    @POST("/auth/account/session/secure")
    Observable<BaseResult<LoginResponse>> loginWithIdentity(@Query("identity_type") String identityType, @Body RequestBody body);

    // 登录
    @POST("/auth/account/session/secure")
    @Headers({"urlname:user-api"})
    Observable<BaseResult<LoginResponse>> loginWithIdentityHeaders(@Header("X-B3-TraceId") String traceId,
                                                          @Header("X-B3-SpanId") String spanId,
                                                          @Header("X-B3-Flags") String flags,
                                                          @Header("X-B3-Sampled") String sampled,
                                                          @HeaderMap Map<String, String> headers,
                                                          @Query("identity_type") String identityType, @Body RequestBody body);

    //刷新
    @Headers("urlname:user-api")
    @PUT("/auth/account/session/secure")
    Call<BaseResult<RefreshResponse>> refreshSessionCall(@Body RequestBody body);
    //刷新
    @Headers("urlname:user-api")
    @PUT("/auth/account/session/secure")
    Observable<BaseResult<RefreshResponse>> refreshSession(@Body RequestBody body);

    // 证书信息
    @Headers("urlname:api-sdk")
    @POST("/auth/cert/info")
    Observable<BaseResult<CertCheckcodeResponse>> submitCertInfo(@Body RequestBody body);

    // 个人证书
    @Headers("urlname:api-sdk")
    @POST("/auth/cert/file")
    Observable<BaseResult<CertDetailResponse>> getCertFile(@Body RequestBody body);

    // 车辆属性
    @GET("/device-platform/user/vehicle/secure")
    @Headers({"urlname:device-api"})
    Observable<BaseResult<TcVehicleProfileResponse>> getUserVehicles(@Query("userId") String identityType, @Query("needSharedCar") String needSharedCar);

    //车辆操作列表
    @GET("/geelyTCAccess/tcservices/capability/{vin}")
    Observable<BaseResult<TscVehicleCapability>> getVehicleCapability(@Path("vin") String vin, @Query("pageSize") int pageSize,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("vehicleType") int vehicleType,
                                                                      @Query("sortField") String sortField,
                                                                      @Query("direction") String direction);




    // 登录
    @Headers({"urlname:user-api"})
    @POST("/auth/account/session/secure")
    Observable<BaseResult<LoginResponse>> loginWithTrace(@Header("X-B3-TraceId") String traceId,
                                                                   @Header("X-B3-SpanId") String spanId,
                                                                   @Header("X-B3-Flags") String flags,
                                                                   @Header("X-B3-Sampled") String sampled,
                                                                   @HeaderMap Map<String, String> headers,
                                                                   @Body RequestBody body);
    // 登录
    @Headers({"urlname:user-api"})
    @POST("/auth-center/account/session")
    Observable<BaseResult<LoginResponse>> loginAccountSession(@Body RequestBody body);

    // 登录
    @Headers({"urlname:user-api"})
    @POST("/auth/lid/token")
    Observable<BaseResult<LoginResponse>> loginLidToken(@Body RequestBody body);

    // 登出
    @DELETE("/auth/account/session/secure")
    @Headers({"urlname:user-api"})
    Observable<BaseResult> logout();

    // 登录
    @Headers({"urlname:user-api"})
    @POST("/auth/account/session/secure")
    Observable<BaseResult<LoginResponse>> loginSession(@Body RequestBody body);

    // 客户端证书
    @POST("/dk-pki/api/v1/cert/client")
    Observable<BaseResult<CertDetailResponse>> createClientCert(@Body RequestBody body);
}
