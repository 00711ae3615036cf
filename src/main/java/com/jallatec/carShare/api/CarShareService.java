/*
 * Declares the car-sharing platform endpoints as a Retrofit interface that CarShareApi turns into
 * implementations, each returning an Observable that runs its HTTP call on subscription. Every
 * path starts with a slash, so Retrofit resolves it against the host of the base URL and drops any
 * path the base URL carries. Reads use GET with @Query parameters. Writes send either a raw
 * RequestBody passed through as is, or an entity or map that the Gson converter turns into JSON.
 */
package com.jallatec.carShare.api;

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

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface CarShareService {
    @GET("/tsp-carsharing-platform/api-sign/v1/vehicle-bind-list")
    Observable<CarShareResult<BindVehicleList>> getBindVehicleList();

    @GET("/tsp-carsharing-platform/api-sign/v1/car-sharing-info")
    Observable<CarShareResult<SharingInfo>> getSharingInfo(@Query("vin") String vin);

    /**
     * Shares its path with limitedPolling; the two differ only in how the response is typed,
     * ReturnCarStatus here and an untyped CarShareResult there.
     */
    @POST("/tsp-carsharing-platform/api-sign/v2/limited-polling")
    Observable<CarShareResult<ReturnCarStatus>> limitedPollingStatus(@Body RequestBody body);

    /**
     * Paged list: Retrofit leaves a null nextToken out of the URL, while userType and pageSize are
     * ints and are always sent; the other progress and history lists take the same three
     * parameters.
     */
    @GET("/tsp-carsharing-platform/api-sign/v1/accept-car-sharing-in-progress")
    Observable<CarShareResult<SharingProgressList>> getAcceptingProgress(@Query("nextToken") String nextToken, @Query("userType") int userType, @Query("pageSize") int pageSize);

    @GET("/tsp-carsharing-platform/api-sign/v1/car-sharing-histories")
    Observable<CarShareResult<SharingProgressList>> getSharingHistories(@Query("nextToken") String nextToken, @Query("userType") int userType, @Query("pageSize") int pageSize);

    @GET("/tsp-carsharing-platform/api-sign/v1/vehicle-sharing-platform")
    Observable<CarShareResult<SharingPlatform>> getSharingPlatform(@Query("vin") String vin);

    @GET("/tsp-carsharing-platform/api-sign/v1/vehicle-sharing-list")
    Observable<CarShareResult<SharingList>> getSharingList();

    @POST("/tsp-carsharing-platform/api-sign/v2/limited-polling")
    Observable<CarShareResult> limitedPolling(@Body RequestBody body);

    /**
     * Gson writes the map as a flat JSON object of string keys and string values.
     */
    @POST("/tsp-carsharing-platform/api-sign/v1/upload-base64-file")
    Observable<CarShareResult<CarSharingBase64>> uploadBase64File(@Body Map<String, String> map);

    /**
     * Retrofit leaves out any null query value, so toUserPhone or toUserMail can be absent from
     * the URL.
     */
    @GET("/tsp-carsharing-platform/api-sign/v1/verify-acceptor")
    Observable<CarShareResult> verifyAcceptor(@Query("vin") String vin, @Query("toUserPhone") String toUserPhone, @Query("toUserMail") String toUserMail);

    @POST("/tsp-carsharing-platform/api-sign/v1/sub-car-sharing-reference")
    Observable<CarShareResult<SharingReference>> getSubSharingReference(@Body Map<String, String> map);

    @GET("/tsp-carsharing-platform/api-sign/v1/social-sharing-info")
    Observable<CarShareResult<SharingUrl>> getSocialSharingInfo(@Query("shareId") String shareId);

    @GET("/tsp-carsharing-platform/api-sign/v1/car-sharing-detail")
    Observable<CarShareResult<SharingDetail>> getSharingDetail(@Query("shareId") String shareId, @Query("userType") int userType, @Query("sharingSignature") String sharingSignature);

    @GET("/tsp-carsharing-platform/api-sign/v1/car-sharing-in-progress")
    Observable<CarShareResult<SharingProgressList>> getSharingInProgress(@Query("nextToken") String nextToken, @Query("userType") int userType, @Query("pageSize") int pageSize);

    @GET("/tsp-carsharing-platform/api-sign/v1/accept-car-sharing-histories")
    Observable<CarShareResult<SharingProgressList>> getAcceptHistories(@Query("nextToken") String nextToken, @Query("userType") int userType, @Query("pageSize") int pageSize);

    /**
     * modeType is an int and is always sent; vin and mobileId are left out of the URL when null.
     */
    @GET("/tsp-carsharing-platform/api-sign/v1/vehicle-status")
    Observable<CarShareResult<ReturnCarStatus>> getVehicleStatus(@Query("vin") String vin, @Query("modeType") int modeType, @Query("mobileId") String mobileId);

    /**
     * Typed body: unlike the RequestBody endpoints, this object is serialized to JSON by the Gson
     * converter.
     */
    @POST("/tsp-carsharing-platform/api-sign/v1/create-car-sharing")
    Observable<CarShareResult> createSharing(@Body CreateSharingRequestBody body);

    @POST("/tsp-carsharing-platform/api-sign/v1/sub-create-car-sharing")
    Observable<CarShareResult> subCreateSharing(@Body SubCreateSharingRequestBody body);

    /**
     * One of two PUT endpoints, with extendSharingTime; every other write uses POST.
     */
    @PUT("/tsp-carsharing-platform/api-sign/v2/update-car-sharing")
    Observable<CarShareResult<AsyncTraceId>> updateSharing(@Body UpdateSharingRequestBody body);

    /**
     * Raw RequestBody: Retrofit sends these bytes with their own content type, so callers build
     * the payload themselves; the same holds for the other RequestBody endpoints below.
     */
    @POST("/tsp-carsharing-platform/api-sign/v2/accept-car-sharing")
    Observable<CarShareResult<AsyncTraceId>> acceptSharing(@Body RequestBody body);

    @POST("/tsp-carsharing-platform/api-sign/v2/cancel-car-sharing")
    Observable<CarShareResult<AsyncTraceId>> cancelSharing(@Body RequestBody body);

    @POST("/tsp-carsharing-platform/api-sign/v1/delete-car-sharing-histories")
    Observable<CarShareResult> deleteSharingHistories(@Body RequestBody body);

    @PUT("/tsp-carsharing-platform/api-sign/v2/extend-car-sharing-time")
    Observable<CarShareResult<AsyncTraceId>> extendSharingTime(@Body RequestBody body);

    @POST("/tsp-carsharing-platform/api-sign/v2/finish-car-sharing")
    Observable<CarShareResult<ReturnCarStatus>> finishSharing(@Body RequestBody body);

    @POST("/tsp-carsharing-platform/api-sign/v2/force-finish-car-sharing")
    Observable<CarShareResult<AsyncTraceId>> forceFinishSharing(@Body RequestBody body);

    @POST("/tsp-carsharing-platform/api-sign/v1/reject-car-sharing")
    Observable<CarShareResult> rejectSharing(@Body RequestBody body);
}
