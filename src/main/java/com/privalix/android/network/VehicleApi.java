/*
 * Declares the HTTP endpoints the app uses for sign-in and account checks, garage and vehicle
 * records, remote vehicle commands and schedules, maintenance reservations, coupons, in-car cards
 * and orders, and route and charging-station queries. Each method is a Retrofit declaration whose
 * annotations set the verb, the path and how each argument is encoded. Retrofit generates the
 * implementation at run time, and each call returns a reactive wrapper around the parsed response
 * type. Arguments reach the request as a {version} path segment, query parameters, form fields, a
 * JSON body or multipart parts. The interface keeps no state, and its nested helper only resolves
 * an omitted argument for getNotice.
 */
package com.privalix.android.network;

import com.privalix.android.data.GetPushListResponse;

import response.AgreeSubscriptionResponse;
import app.model.response.FindUserResponse;
import app.model.response.GetDiResponse;
import response.PinGetResponse;

import request.GeelyBindingRequest;

import app.model2.AccountCheckData;
import app.model2.AppVerResponse;
import auth.BannerResponse;
import auth.BatteryStatusResponse;
import app.model2.ChargeScheduleData;
import app.model2.CockpitData;
import app.model2.CommonData;
import app.model2.CouponResponse;
import app.model2.CouponSummaryResponse;
import app.model2.EngineStatusResponse;
import app.model2.EstimateListResponse;
import app.model2.EstimateResponse;
import app.model2.EventData;
import app.model2.HvacScheduleResponse;
import app.model2.InCarCodeDisconnectData;
import app.model2.InCarConnectCheckData;
import app.model2.InCarConnectResponse;
import app.model2.InCarCouponListData;
import app.model2.InCarCreditCardData;
import app.model2.InCarCreditCardDeleteData;
import app.model2.InCarCreditCardMainData;
import app.model2.InCarDeleteResponse;
import app.model2.InCarListData;
import app.model2.InCarRegistConfirmData;
import app.model2.InCarRegistResponse;
import app.model2.InsuranceResponse;
import auth.LockStatusResponse;
import app.model2.LoginResponse2;
import app.model2.MaintenanceData;
import app.model2.MaintenanceDetailResponse;
import app.model2.MaintenanceStatusData;
import app.model2.MembershipCardListResponse;
import app.model2.MembershipPointResponse;
import app.model2.MemberJoinData;
import app.model2.MyCarDestinationsRequest;
import app.model2.NftListResponse;
import app.model2.NoticeData;
import app.model2.OrderDetailOilResponse;
import app.model2.OrderDetailResponse;
import app.model2.OrderListData;
import app.model2.PartsListData;
import app.model2.PopIdData;
import app.model2.PositionResponse;
import app.model2.PushInfoData;
import app.model2.Region02Data;
import app.model2.RegionData;
import app.model2.RemoteData;
import app.model2.RemoteMyCarData;
import app.model2.ReserveDateData;
import app.model2.ReserveResponseData;
import app.model2.ReserveTimeResponse;
import app.model2.ReservationManageData;
import app.model2.RmrkResponse;
import app.model2.RpResultData;
import app.model2.ServerStatusResponse;
import auth.ServiceListResponse;
import app.model2.SrpInitiatesResponse;
import app.model2.SrpLongPollData;
import app.model2.SrpSetResponse;
import app.model2.StationResponse;
import app.model2.TidRefreshToken;
import app.model2.TimeStampResponse;
import app.model2.TokenData;
import app.model2.UmsData;
import app.model2.UserInfoData;
import app.model2.VehicleManual;
import app.model2.VehicleSharerData;
import app.model2.VehiclesData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Most paths start with a slash, so they replace any path on the base URL. The few written as
 * api/... without one are resolved relative to the base URL's own path. When the base URL sits at
 * the host root, both forms reach the same place.
 */
public interface VehicleApi {
   @GET("/api/1/inCar/accessDisconnect")
   Single<InCarCodeDisconnectData> accessDisconnect(@Query("owinToken") String owinToken);

   @GET("/api/1/inCar/getCarInfo")
   Single<InCarListData> getCarInfo(@QueryMap HashMap<String, String> params);

   @GET("/api/1/icpClick")
   Single<CommonData> icpClick(@Query("consolidation") String consolidation);

   /**
    * The map is sent as an application/x-www-form-urlencoded body. As with query maps, a null key
    * or value makes Retrofit fail the call instead of skipping that entry.
    */
   @FormUrlEncoded
   @POST("/api/1/auth/sendSms")
   Single<CommonData> sendSms(@FieldMap HashMap<String, String> fields);

   @FormUrlEncoded
   @POST("/api/3/carReserv/maintReserv")
   Single<ReserveResponseData> maintReserv(@FieldMap HashMap<String, String> fields);

   /**
    * The version argument replaces {version} as a URL-encoded path segment, so passing 3 reaches
    * /api/3/coupon/addCoupon. joinCpnNm and vin are sent as form fields, not as query parameters.
    */
   @FormUrlEncoded
   @POST("/api/{version}/coupon/addCoupon")
   Single<CommonData> addCoupon(@Path("version") String version, @Field("joinCpnNm") String joinCpnNm, @Field("vin") String vin);

   /**
    * Shares its path with getVehiclesByGigya. The two differ only in the extra query parameter
    * sent next to consolidation: this one adds nothing beyond consolidation, the other adds
    * mergeGigya.
    */
   @GET("/api/{version}/garage/vehicles")
   Single<VehiclesData> getVehicles(@Path("version") String version, @Query("consolidation") String consolidation);

   @GET("/api/1/inCar/getRegistCode")
   Single<InCarConnectResponse> getRegistCode(@QueryMap HashMap<String, String> params);

   @GET("/api/{version}/coupon/couponBenefitCntSummary")
   Single<CouponSummaryResponse> getCouponBenefitSummary(@Path("version") String version, @Query("vin") String vin,
         @Query("consolidation") String consolidation);

   @GET("/api/4/remotePin/pinGet")
   Single<PinGetResponse> getRemotePin(@Query("targetVin") String targetVin);

   @FormUrlEncoded
   @POST("/api/1/eventLog/addMrUserAction")
   Single<CommonData> sendMrUserAction(@Field("vin") String vin, @Field("rdt_car") String rdtCar, @Field("action_code") String actionCode,
         @Field("action_result_desc") String actionResultDesc, @Field("consolidation") String consolidation);

   /**
    * Takes no arguments, so the request has no query string. The version segment is fixed at 3
    * rather than supplied by the caller.
    */
   @GET("/api/3/garage/server/status")
   Single<ServerStatusResponse> getServerStatus();

   @GET("/api/{version}/etc/getNoticeList")
   Single<NoticeData> getNotice(@Path("version") String version, @Query("brnd") String brnd, @Query("category") String category,
         @Query("consolidation") String consolidation);

   /**
    * The wire name is the annotation value, so the regNo argument is sent as the lowercase field
    * regno.
    */
   @FormUrlEncoded
   @POST("/api/{version}/garage/changeVehicleRegno")
   Single<CommonData> changeVehicleRegNo(@Path("version") String version, @Field("vin") String vin, @Field("regno") String regNo,
         @Field("consolidation") String consolidation);

   @GET("/api/4/carReserv/repairStt")
   Single<MaintenanceStatusData> getRepairStatus(@QueryMap HashMap<String, String> params);

   @GET("/api/{version}/garage/getCarManual")
   Single<VehicleManual> getCarManual(@Path("version") String version, @Query("model") String model, @Query("modelCode") String modelCode,
         @Query("onlyTotalManual") String onlyTotalManual, @Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/1/inCar/setMainCard")
   Single<InCarCreditCardMainData> setMainCard(@FieldMap HashMap<String, String> fields);

   /**
    * The map values are typed Object, so each one is turned into text by Retrofit's string
    * conversion, which by default calls toString(). A Boolean true is sent as true and an Integer
    * 5 as 5. A null value still fails the call.
    */
   @FormUrlEncoded
   @POST("/api/4/shareCar/create")
   Single<CommonData> createShareCar(@FieldMap HashMap<String, Object> fields);

   /**
    * Uses the same path and verb as getServiceCenterRegion, but parses the reply into Region02Data
    * instead of RegionData. The caller picks the method by the model it needs.
    */
   @GET("/api/1/carReserv/getServiceCenterRegion")
   Single<Region02Data> getServiceRegion(@QueryMap HashMap<String, String> params);

   @FormUrlEncoded
   @POST("/api/3/auth/updateAuthToken")
   Single<LoginResponse2> updateAuthToken(@FieldMap HashMap<String, String> fields);

   @POST("/api/1/auth/resendEmailVerification")
   Single<CommonData> resendEmailVerification(@Query("consolidation") String consolidation);

   /**
    * Each element of positionList is sent as a separate position[] field, in list order, with the
    * brackets form-encoded. A list of two strings yields two position[] entries, and an empty list
    * adds no field at all.
    */
   @FormUrlEncoded
   @POST("/api/{version}/rp/appStation")
   Single<StationResponse> getAppStation(@Path("version") String version, @Field("position[]") ArrayList<String> positionList,
         @Field("batteryType") String batteryType, @Field("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/3/auth/checkDi")
   Single<RmrkResponse> checkDi(@Field("authKey") String authKey, @Query("consolidation") String consolidation);

   /**
    * count, lat, lon and range are primitives, so they can never be null and are always sent. Each
    * number is written in its Java string form, so 37.5 goes out as lat=37.5 and a range of 10 as
    * range=10.
    */
   @GET("/api/{version}/rp/chargeStationList")
   Single<StationResponse> getChargeStationList(@Path("version") String version, @Query("chargerType") String chargerType, @Query("count") int count,
         @Query("lat") double lat, @Query("lon") double lon, @Query("range") int range,
         @Query("consolidation") String consolidation);

   /**
    * Has no leading slash, so it is resolved relative to the base URL's path. It shares this path
    * with getOrderDetailOil, which parses the same endpoint into OrderDetailOilResponse.
    */
   @GET("api/1/inCar/getOrderDetail")
   Single<OrderDetailResponse> getOrderDetail(@QueryMap HashMap<String, String> params);

   /**
    * Fixes only the version segment. Every other parameter comes from the map, so the map alone
    * decides which filters are sent.
    */
   @GET("/api/{version}/carReserv/getServiceNearList")
   Single<ServiceListResponse> getServiceNearListByMap(@Path("version") String version, @QueryMap HashMap<String, String> params);

   @GET("api/1/inCar/getCardPoint")
   Single<MembershipPointResponse> getCardPoint(@QueryMap HashMap<String, String> params);

   @GET("/api/1/inCar/getCardList")
   Single<InCarCreditCardData> getCardList(@Query("owinToken") String owinToken);

   @GET("/api/1/proxy/hornLights")
   Single<RemoteData> hornLights(@QueryMap HashMap<String, String> params);

   /**
    * page is an int and is always sent, even when it is 0. vin and consolidation are dropped if
    * null.
    */
   @GET("/api/{version}/carReserv/repairList")
   Single<MaintenanceData> getRepairList(@Path("version") String version, @Query("page") int page, @Query("vin") String vin,
         @Query("consolidation") String consolidation);

   /**
    * A PUT with no parameters. Retrofit sends an empty body, because PUT is a method that carries
    * one.
    */
   @PUT("/api/1/inCar/checkRegist")
   Single<InCarRegistConfirmData> checkRegist();

   @FormUrlEncoded
   @POST("api/1/inCar/addPointCard")
   Single<CommonData> addPointCard(@FieldMap HashMap<String, String> fields);

   /**
    * Same path as agreeRmkr. This variant form-encodes authKey into the body, while agreeRmkr
    * sends an empty body with only the query parameter.
    */
   @FormUrlEncoded
   @POST("/api/{version}/auth/rmkrAgree")
   Single<CommonData> agreeRmkrWithAuthKey(@Path("version") String version, @Field("authKey") String authKey,
         @Query("consolidation") String consolidation);

   @GET("/api/{version}/garage/vehicle")
   Single<VehiclesData> getVehicle(@Path("version") String version, @Query("vin") String vin,
         @Query("consolidation") String consolidation);

   @GET("/api/1/auth/checkSms")
   Single<CommonData> checkSms(@Query("otp") String otp, @Query("consolidation") String consolidation);

   /**
    * The cancellation is requested with GET, so every argument, including the reservation number,
    * is placed in the URL.
    */
   @GET("/api/{version}/carReserv/cancelReserve")
   Single<CommonData> cancelReserve(@Path("version") String version, @Query("webRsrvNo") String webRsrvNo, @Query("vin") String vin,
         @Query("consolidation") String consolidation);

   @GET("/api/{version}/etc/getBanner")
   Single<BannerResponse> getBanner(@Path("version") String version, @Query("loc") String loc, @Query("brnd") String brnd,
         @Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/3/carReserv/updateTdInfo")
   Single<CommonData> updateTdInfo(@FieldMap HashMap<String, String> fields);

   @FormUrlEncoded
   @POST("/api/1/inCar/memberRegist")
   Single<InCarRegistResponse> memberRegist(@FieldMap HashMap<String, String> fields);

   @GET("/api/4/carReserv/estiDetail")
   Single<EstimateResponse> getEstiDetail(@QueryMap HashMap<String, String> params);

   @FormUrlEncoded
   @POST("/api/3/auth/modifyUser")
   Single<CommonData> modifyUser(@FieldMap HashMap<String, String> fields);

   @GET("/api/1/proxy/lockStatus")
   Single<LockStatusResponse> getLockStatus(@Query("vin") String vin, @Query("consolidation") String consolidation);

   /**
    * Both values are form fields, so the request body always has at least these two names unless
    * an argument is null.
    */
   @FormUrlEncoded
   @POST("/api/1/proxy/chargeStart")
   Single<CommonData> chargeStart(@Field("vin") String vin, @Field("consolidation") String consolidation);

   /**
    * page and pageListSize are ints, so they are always sent. For example, page 1 with a page size
    * of 20 adds page=1&pageListSize=20.
    */
   @GET("/api/1/benefit/eventList")
   Single<EventData> getEventList(@Query("brnd") String brnd, @Query("consolidation") String consolidation, @Query("gb") String gb,
         @Query("language") String language, @Query("page") int page, @Query("pageListSize") int pageListSize);

   @GET("/api/3/garage/validOtp")
   Single<CommonData> validOtp(@QueryMap HashMap<String, String> params);

   /**
    * Has no parameters at all. Which user is looked up is not chosen by anything in this request's
    * arguments.
    */
   @GET("/api/3/auth/getDiByUserId")
   Single<GetDiResponse> getDiByUserId();

   @GET("/api/{version}/carReserv/repairDetail")
   Single<MaintenanceDetailResponse> getRepairDetail(@Path("version") String version, @Query("dService") String dService, @Query("iSeq") String iSeq,
         @Query("iVehicMagic") String iVehicMagic, @Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/1/inCar/addCar")
   Single<InCarRegistResponse> addCar(@FieldMap HashMap<String, String> fields);

   /**
    * name and phone go into the query string, and a null one is omitted rather than sent empty.
    */
   @GET("/api/4/shareCar/user/find")
   Single<FindUserResponse> findShareUser(@Query("name") String name, @Query("phone") String phone);

   @GET("/api/3/carReserv/reservDateList")
   Single<ReserveDateData> getReservDateList(@QueryMap HashMap<String, String> params);

   @GET("/api/1/proxy/findMyCar")
   Single<RemoteMyCarData> findMyCar(@QueryMap HashMap<String, String> params);

   /**
    * Unlike most calls here, it takes no consolidation parameter. Its paging ints are always
    * present.
    */
   @GET("/api/1/push/sendPush/log")
   Single<GetPushListResponse> getPushLog(@Query("vin") String vin, @Query("page") int page, @Query("pageListSize") int pageListSize);

   @GET("/api/1/carReserv/reservTimeList")
   Single<ReserveTimeResponse> getReservTimeList(@QueryMap HashMap<String, String> params);

   /**
    * Same path as getVehicles. mergeGigya is added as a query parameter, and it is dropped if
    * null.
    */
   @GET("/api/{version}/garage/vehicles")
   Single<VehiclesData> getVehiclesByGigya(@Path("version") String version, @Query("mergeGigya") String mergeGigya,
         @Query("consolidation") String consolidation);

   /**
    * Posts seven string fields to a path with no version segment. Any null argument is simply
    * missing from the form body.
    */
   @FormUrlEncoded
   @POST("/api/dev/aurora1-app-error")
   Single<CommonData> reportAppError(@Field("userId") String userId, @Field("vin") String vin, @Field("apiName") String apiName,
         @Field("osVersion") String osVersion, @Field("appVersion") String appVersion, @Field("errorCode") String errorCode,
         @Field("errorMessage") String errorMessage);

   @FormUrlEncoded
   @POST("/api/3/auth/bioLogin")
   Single<LoginResponse2> bioLogin(@FieldMap HashMap<String, String> fields);

   /**
    * Relative path with no leading slash. Its query holds only owinToken.
    */
   @GET("api/1/inCar/getPointCardList")
   Single<MembershipCardListResponse> getPointCardList(@Query("owinToken") String owinToken);

   @GET("/api/{version}/auth/checkAppVer")
   Single<AppVerResponse> checkAppVersion(@Path("version") String version, @Query("brnd") String brnd,
         @Query("osType") String osType, @Query("appVer") String appVer, @Query("consolidation") String consolidation);

   @GET("api/1/inCar/getCouponList")
   Single<InCarCouponListData> getCouponList(@Query("owinToken") String owinToken);

   /**
    * Lives outside the /api tree. Here version is an ordinary query parameter named version, not a
    * {version} path segment.
    */
   @GET("/subscribe/agree")
   Single<AgreeSubscriptionResponse> getAgreeSubscription(@Query("version") String version, @Query("di") String di);

   @DELETE("api/1/inCar/removePointCard")
   Single<CommonData> removePointCard(@QueryMap HashMap<String, String> params);

   @GET("/api/1/proxy/cockpit")
   Single<CockpitData> getCockpit(@Query("vin") String vin, @Query("consolidation") String consolidation);

   @GET("/api/{version}/carReserv/reserveList")
   Single<ReservationManageData> getReserveList(@Path("version") String version, @Query("page") int page, @Query("status") String status,
         @Query("time") String time, @Query("vin") String vin, @Query("consolidation") String consolidation);

   @GET("/api/4/carReserv/estiList")
   Single<EstimateListResponse> getEstiList(@Query("vin") String vin, @Query("consolidation") String consolidation);

   /**
    * The same /subscribe/agree path as getAgreeSubscription, but as a form POST whose body comes
    * entirely from the map.
    */
   @FormUrlEncoded
   @POST("/subscribe/agree")
   Single<CommonData> agreeSubscription(@FieldMap HashMap<String, String> fields);

   /**
    * Shares this callback path with getTidToken. This one sends refresh_token and parses
    * TidRefreshToken, while the other sends code and parses TokenData.
    */
   @GET("/api/tmap_auth_cb")
   Single<TidRefreshToken> refreshTidToken(@Query("refresh_token") String refreshToken, @Query("consolidation") String consolidation);

   @GET("/api/3/carReserv/getPartsList")
   Single<PartsListData> getPartsList(@QueryMap HashMap<String, String> params);

   /**
    * Has the same path, verb, encoding and response type as checkAccountStatus. The two produce
    * identical requests for the same map.
    */
   @FormUrlEncoded
   @POST("/api/3/auth/checkAccount")
   Single<AccountCheckData> checkAccount(@FieldMap HashMap<String, String> fields);

   @GET("/api/1/proxy/srpInitiates")
   Single<SrpInitiatesResponse> getSrpInitiates(@QueryMap HashMap<String, String> params);

   /**
    * chargeNo is an int and always sent. The string fields are dropped when null. position[] is
    * repeated once per list element.
    */
   @FormUrlEncoded
   @POST("/api/{version}/rp/appPosition")
   Single<PositionResponse> getAppPosition(@Path("version") String version, @Field("position[]") ArrayList<String> positionList,
         @Field("fullBatteryAbleDistance") String fullBatteryAbleDistance, @Field("currentAbleDistance") String currentAbleDistance,
         @Field("hopeBattery") String hopeBattery, @Field("chargeDuringTime") String chargeDuringTime, @Field("chargeNo") int chargeNo,
         @Field("consolidation") String consolidation);

   /**
    * Fields are written in parameter order: every position[] entry first, then every viaPoints[]
    * entry. Each list keeps its own element order.
    */
   @FormUrlEncoded
   @POST("/api/{version}/rp/timeMachine")
   Single<RpResultData> getTimeMachine(@Path("version") String version, @Field("position[]") ArrayList<String> positionList,
         @Field("viaPoints[]") ArrayList<String> viaPoints, @Field("predictionTime") String predictionTime,
         @Field("consolidation") String consolidation);

   /**
    * A single GET per call. The Single completes once the server answers, however long that takes.
    */
   @GET("/api/1/proxy/longPoll")
   Single<SrpLongPollData> longPoll(@Query("notificationId") String notificationId, @Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/3/auth/secession")
   Single<CommonData> secession(@FieldMap HashMap<String, String> fields);

   @FormUrlEncoded
   @POST("/api/1/inCar/removeCar")
   Single<InCarDeleteResponse> removeCar(@FieldMap HashMap<String, String> fields);

   @FormUrlEncoded
   @POST("/api/appLog")
   Single<CommonData> sendAppLog(@FieldMap HashMap<String, String> fields);

   @GET("/api/1/carReserv/getServiceCenterRegion")
   Single<RegionData> getServiceCenterRegion(@QueryMap HashMap<String, String> params);

   /**
    * Parameter order does not matter to Retrofit: the map fills the body and version fills the
    * path, even though version is declared last.
    */
   @FormUrlEncoded
   @POST("/api/{version}/auth/changePassword")
   Single<CommonData> changePassword(@FieldMap HashMap<String, String> fields, @Path("version") String version);

   /**
    * The list is serialized by the registered converter as the request body. The explicit header
    * declares it as UTF-8 JSON, while vin and consolidation ride in the query string.
    */
   @Headers("Content-Type: application/json;charset=UTF-8")
   @POST("/api/1/proxy/updateChargeSchedule")
   Single<CommonData> updateChargeSchedule(@Body ArrayList<ChargeScheduleData.ChargeSlot> body, @Query("vin") String vin,
         @Query("consolidation") String consolidation);

   /**
    * The version path argument comes after the field map. Every login field, including
    * credentials, travels in the form body rather than the URL.
    */
   @FormUrlEncoded
   @POST("/api/{version}/auth/login")
   Single<LoginResponse2> login(@FieldMap HashMap<String, String> fields, @Path("version") String version);

   /**
    * Built the same way as updateChargeSchedule: a JSON array body from the item list, plus vin
    * and consolidation as query parameters.
    */
   @Headers("Content-Type: application/json;charset=UTF-8")
   @POST("/api/1/proxy/updateHvacSchedule")
   Single<CommonData> updateHvacSchedule(@Body ArrayList<HvacScheduleResponse.HvacScheduleItem> body, @Query("vin") String vin,
         @Query("consolidation") String consolidation);

   /**
    * The removal is requested with GET, so the identifier and name being removed appear in the
    * URL.
    */
   @GET("/api/{version}/carReserv/shareDriverDelete")
   Single<CommonData> deleteShareDriver(@Path("version") String version, @Query("ptnUserResnoDi") String ptnUserResnoDi,
         @Query("shareDriverName") String shareDriverName, @Query("consolidation") String consolidation);

   @GET("/api/3/auth/nftList")
   Single<NftListResponse> getNftList();

   /**
    * No parameters, and the path has no version number.
    */
   @GET("/api/dev/getTimestamp")
   Single<TimeStampResponse> getTimestamp();

   @GET("/api/1/proxy/chargeSchedule")
   Single<ChargeScheduleData> getChargeSchedule(@Query("vin") String vin, @Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/3/auth/checkAccount")
   Single<AccountCheckData> checkAccountStatus(@FieldMap HashMap<String, String> fields);

   /**
    * The only argument, bioKey, is sent as a form field. A null bioKey would leave the form with
    * no fields.
    */
   @FormUrlEncoded
   @POST("/api/4/bio/bioSet")
   Single<CommonData> bioSet(@Field("bioKey") String bioKey);

   /**
    * The request object is converted to JSON by the registered converter. The path is outside the
    * /api tree.
    */
   @Headers("Content-Type: application/json;charset=UTF-8")
   @POST("/geely/binding")
   Single<CommonData> geelyBinding(@Body GeelyBindingRequest body);

   /**
    * A POST with only a query parameter, so the body is empty.
    */
   @POST("/api/3/auth/pwExtUpdate")
   Single<CommonData> pwExtUpdate(@Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/{version}/garage/updateCarAlias")
   Single<CommonData> updateCarAlias(@Path("version") String version, @Field("alias") String alias, @Field("vin") String vin,
         @Field("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/1/setting/updateSetting")
   Single<CommonData> updateSetting(@FieldMap HashMap<String, String> fields);

   /**
    * Unlike getChargeStationList, coordinates are passed as strings and sent exactly as given. A
    * null lon or lat drops that parameter.
    */
   @GET("/api/{version}/carReserv/getServiceNearList")
   Single<ServiceListResponse> getServiceNearList(@Path("version") String version, @Query("carType") String carType,
         @Query("srvGubun") String srvGubun, @Query("lon") String lon, @Query("lat") String lat,
         @Query("consolidation") String consolidation);

   @GET("/api/{version}/coupon/benefitCouponHistoryList")
   Single<CouponResponse> getBenefitCouponHistory(@Path("version") String version, @Query("vin") String vin,
         @Query("consolidation") String consolidation);

   /**
    * The command's parameters come entirely from the map. The parsed RemoteData is the same type
    * returned by hornLights, findMyCar and lockUnlock.
    */
   @FormUrlEncoded
   @POST("/api/1/proxy/engineStart")
   Single<RemoteData> engineStart(@FieldMap HashMap<String, String> fields);

   @FormUrlEncoded
   @POST("/api/3/garage/pinSet")
   Single<CommonData> setGaragePin(@Field("vin") String vin, @Field("consolidation") String consolidation);

   /**
    * Same callback path as refreshTidToken, but this one exchanges an authorization code.
    */
   @GET("/api/tmap_auth_cb")
   Single<TokenData> getTidToken(@Query("code") String code, @Query("consolidation") String consolidation);

   @GET("/api/1/carReserv/getServiceShopRecently")
   Single<ServiceListResponse> getServiceShopRecently(@QueryMap HashMap<String, String> params);

   /**
    * The map values are Object, converted with toString. The response type is a nested class
    * inside the request model.
    */
   @FormUrlEncoded
   @POST("/api/1/sendDestinationsMyCar")
   Single<MyCarDestinationsRequest.DestinationsResponse> sendDestinationsMyCar(@FieldMap HashMap<String, Object> fields);

   @FormUrlEncoded
   @POST("/api/3/auth/joinWeb")
   Single<MemberJoinData> joinWeb(@FieldMap HashMap<String, String> fields);

   @FormUrlEncoded
   @POST("/api/4/shareCar/update")
   Single<CommonData> updateShareCar(@FieldMap HashMap<String, Object> fields);

   @GET("/api/{version}/carReserv/getFasttrackList")
   Single<ServiceListResponse> getFasttrackList(@Path("version") String version, @QueryMap HashMap<String, String> params);

   @POST("/api/{version}/auth/rmkrAgree")
   Single<CommonData> agreeRmkr(@Path("version") String version, @Query("consolidation") String consolidation);

   /**
    * Adds a vehicle by vin in a form body and returns the refreshed VehiclesData.
    */
   @FormUrlEncoded
   @POST("/api/{version}/garage/addVehicle")
   Single<VehiclesData> addVehicle(@Path("version") String version, @Field("vin") String vin,
         @Field("consolidation") String consolidation);

   @GET("/api/1/setting/getSetting")
   Single<PushInfoData> getSetting(@QueryMap HashMap<String, String> params);

   /**
    * The only method here that returns an Observable instead of a Single. Retrofit's RxJava
    * adapter emits the one response and then completes.
    */
   @GET("/api/3/garage/sendOtp")
   Observable<PopIdData> sendGarageOtp(@Query("vin") String vin, @Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/1/proxy/resState")
   Single<EngineStatusResponse> getResState(@Field("vin") String vin, @Field("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/1/eventLog/addMrUserAction")
   Single<CommonData> sendMrUserActionMap(@FieldMap HashMap<String, String> fields);

   /**
    * Every argument, including the phone number, is a query parameter on a GET.
    */
   @GET("/api/{version}/carReserv/shareDriverInsert")
   Single<CommonData> insertShareDriver(@Path("version") String version, @Query("hPhon") String hPhon,
         @Query("shareDriverId") String shareDriverId, @Query("shareDriverName") String shareDriverName,
         @Query("consolidation") String consolidation);

   /**
    * img carries no part name in its annotation, so it must be a MultipartBody.Part that already
    * sets its own Content-Disposition. vin is a named part whose RequestBody supplies its media
    * type, and consolidation stays in the query string.
    */
   @Multipart
   @POST("/api/{version}/garage/carProfileImageUpload")
   Single<CommonData> uploadCarProfileImage(@Path("version") String version, @Part MultipartBody.Part img, @Part("vin") RequestBody vin,
         @Query("consolidation") String consolidation);

   @GET("/api/{version}/garage/batteryStatus")
   Single<BatteryStatusResponse> getBatteryStatus(@Path("version") String version, @Query("vin") String vin, @Query("consolidation") String consolidation);

   @GET("/api/1/carReserv/getServiceCenterList")
   Single<ServiceListResponse> getServiceCenterList(@QueryMap HashMap<String, String> params);

   @GET("/api/1/icpView")
   Single<CommonData> icpView(@Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/4/remotePin/pinSet")
   Single<CommonData> setRemotePin(@FieldMap HashMap<String, String> fields);

   /**
    * The values may be of any type and are converted with toString. A null value fails the call
    * rather than being skipped.
    */
   @FormUrlEncoded
   @POST("/api/1/proxy/hvacAction")
   Single<CommonData> hvacAction(@FieldMap HashMap<String, Object> fields);

   @FormUrlEncoded
   @POST("/api/4/shareCar/state/update")
   Single<CommonData> updateShareCarState(@FieldMap HashMap<String, Object> fields);

   @FormUrlEncoded
   @POST("/api/1/inCar/removeCard")
   Single<InCarCreditCardDeleteData> removeCard(@FieldMap HashMap<String, String> fields);

   @FormUrlEncoded
   @POST("/api/3/carReserv/saveTdInfo")
   Single<CommonData> saveTdInfo(@FieldMap HashMap<String, String> fields);

   @FormUrlEncoded
   @HTTP(hasBody = true, method = "DELETE", path = "/api/{version}/garage/cancelVehicleApprov")
   Single<CommonData> cancelVehicleApprov(@Path("version") String version, @Field("vin") String vin,
         @Field("consolidation") String consolidation);

   /**
    * Relative path, resolved against the base URL's path like the other inCar order calls.
    */
   @GET("api/1/inCar/getOrderList")
   Single<OrderListData> getOrderList(@QueryMap HashMap<String, String> params);

   @FormUrlEncoded
   @POST("/api/3/auth/modifyUser/agreeSms")
   Single<CommonData> agreeSmsModify(@FieldMap HashMap<String, String> fields);

   @GET("/api/1/auth/joinGigya")
   Single<CommonData> joinGigya(@Query("consolidation") String consolidation);

   @GET("/api/2/auth/checkEmail")
   Single<CommonData> checkEmail(@Query("email") String email, @Query("consolidation") String consolidation);

   @GET("/api/1/garage/umsParameter")
   Single<UmsData> getUmsParameter(@Query("vin") String vin, @Query("consolidation") String consolidation);

   @GET("/api/{version}/carReserv/selectAppJoinInsuList")
   Single<InsuranceResponse> getInsuranceList(@Path("version") String version, @Query("consolidation") String consolidation);

   @GET("/api/{version}/carReserv/shareDriverList")
   Single<VehicleSharerData> getShareDriverList(@Path("version") String version, @Query("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/3/auth/resetGigyaAccount")
   Single<CommonData> resetGigyaAccount(@Field("email") String email, @Query("consolidation") String consolidation);

   @GET("/api/1/inCar/getAccessCheck")
   Single<InCarConnectCheckData> getAccessCheck(@Query("owinToken") String owinToken);

   @GET("/api/{version}/carReserv/reserveDetail")
   Single<ReservationManageData> getReserveDetail(@Path("version") String version, @Query("userId") String userId, @Query("webRsrvNo") String webRsrvNo,
         @Query("vin") String vin, @Query("consolidation") String consolidation);

   @FormUrlEncoded
   @HTTP(hasBody = true, method = "DELETE", path = "/api/{version}/garage/deleteVehicle")
   Single<CommonData> deleteVehicle(@Path("version") String version, @Field("vin") String vin,
         @Field("consolidation") String consolidation);

   /**
    * orgVin and newVin are both form fields. Retrofit does not check that they differ.
    */
   @FormUrlEncoded
   @POST("/api/{version}/coupon/transfer")
   Single<CommonData> transferCoupon(@Path("version") String version, @Field("issNumber") String issNumber, @Field("orgVin") String orgVin,
         @Field("newVin") String newVin, @Field("consolidation") String consolidation);

   /**
    * Another relative path without a leading slash. Its login fields come from the map.
    */
   @FormUrlEncoded
   @POST("api/3/auth/kakaoLoginCI")
   Single<LoginResponse2> kakaoLoginCI(@FieldMap HashMap<String, String> fields);

   @GET("/api/1/proxy/srpSets")
   Single<SrpSetResponse> getSrpSets(@QueryMap HashMap<String, String> params);

   @FormUrlEncoded
   @POST("/api/{version}/garage/updateCarMile")
   Single<CommonData> updateCarMile(@Path("version") String version, @Field("vin") String vin, @Field("mile") String mile,
         @Field("consolidation") String consolidation);

   @GET("/api/1/auth/getCurrentUser")
   Single<UserInfoData> getCurrentUser(@Query("consolidation") String consolidation);

   /**
    * authToken, brnd and consolidation are form fields, and version fills the path segment,
    * despite being declared second.
    */
   @FormUrlEncoded
   @POST("/api/{version}/auth/loginAuto")
   Single<LoginResponse2> loginAuto(@Field("authToken") String authToken, @Path("version") String version, @Field("brnd") String brnd,
         @Field("consolidation") String consolidation);

   @FormUrlEncoded
   @POST("/api/1/carReserv/agreement")
   Single<CommonData> updateAgreement(@FieldMap HashMap<String, String> fields);

   @GET("/api/1/proxy/unpairingApp")
   Single<CommonData> unpairingApp(@Query("vin") String vin, @Query("consolidation") String consolidation);

   /**
    * Built like getTimeMachine but without predictionTime: position[] entries first, then
    * viaPoints[] entries.
    */
   @FormUrlEncoded
   @POST("/api/{version}/rp/appDistance")
   Single<RpResultData> getAppDistance(@Path("version") String version, @Field("position[]") ArrayList<String> positionList,
         @Field("viaPoints[]") ArrayList<String> viaPoints, @Field("consolidation") String consolidation);

   @GET("/api/{version}/coupon/benefitCouponList")
   Single<CouponResponse> getBenefitCouponList(@Path("version") String version, @Query("vin") String vin,
         @Query("consolidation") String consolidation);

   /**
    * Same relative path as getOrderDetail, parsed into OrderDetailOilResponse. The caller chooses
    * the model that matches the order it is fetching.
    */
   @GET("api/1/inCar/getOrderDetail")
   Single<OrderDetailOilResponse> getOrderDetailOil(@QueryMap HashMap<String, String> params);

   @GET("/api/1/proxy/hvacSchedule")
   Single<HvacScheduleResponse> getHvacSchedule(@Query("vin") String vin, @Query("consolidation") String consolidation);

   /**
    * vin is form-encoded in the body while consolidation goes in the query string.
    */
   @FormUrlEncoded
   @POST("/api/{version}/garage/carProfileImageDelete")
   Single<CommonData> deleteCarProfileImage(@Path("version") String version, @Field("vin") String vin,
         @Query("consolidation") String consolidation);

   /**
    * Sends the command's parameters in the query string of a GET, and returns the same RemoteData
    * type as the other remote commands.
    */
   @GET("/api/1/proxy/lockUnlock")
   Single<RemoteData> lockUnlock(@QueryMap HashMap<String, String> params);

   /**
    * Holds a static helper for calling getNotice with the category argument omitted. It keeps no
    * state and needs a VehicleApi instance to delegate to.
    */
   final class DefaultImpls {
      // Bit 4 of the mask means the category argument was left out and defaults to null.
      public static Single getNotice$default(VehicleApi api, String version, String brnd, String category, String consolidation, int mask, Object marker) {
         // marker must be null. A non-null marker means a super call was requested, which the
         // helper refuses by throwing before it touches api.
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNotice");
         }
         // Only the value 4 is tested in mask. A mask of 4 or 5 passes null for category, while a
         // mask of 0 or 3 passes the caller's category. The other arguments pass through
         // unchanged, and a null category is then left out of the query string.
         return api.getNotice(version, brnd, (mask & 4) != 0 ? null : category, consolidation);
      }
   }
}
