/*
 * Declares the app's server calls as RxJava types, each giving the caller a response model to
 * subscribe to. Most calls take either positional strings, often starting with version and ending
 * with consolidation, or a single HashMap of field or query entries. A few take a list, a request
 * object or a map with Object values instead. Positional arguments are mostly Strings, so the
 * compiler does not catch two swapped ones and the order has to be kept by hand. The JetBrains
 * @NotNull and @Nullable marks give Kotlin callers non-null or nullable types. NetworkApiDefaults
 * fills in a left-out getCarType argument from a bit mask and then calls through the interface.
 */
package com.privalix.android.network;

import app.model.response.FindUserResponse;
import app.model.response.GetDiResponse;
import app.model2.AccountCheckData;
import app.model2.AppVerResponse;
import app.model2.ChargeScheduleData;
import app.model2.CockpitData;
import app.model2.CommonData;
import app.model2.CouponResponse;
import app.model2.EngineStatusResponse;
import app.model2.EstimateListResponse;
import app.model2.EstimateResponse;
import app.model2.EventData;
import app.model2.HvacScheduleResponse;
import app.model2.InCarCodeDisconnectData;
import app.model2.InCarConnectResponse;
import app.model2.InCarCouponListData;
import app.model2.InCarCreditCardData;
import app.model2.InCarCreditCardDeleteData;
import app.model2.InCarCreditCardMainData;
import app.model2.InCarDeleteResponse;
import app.model2.InCarListData;
import app.model2.InCarRegistConfirmData;
import app.model2.InCarRegistResponse;
import app.model2.LoginResponse2;
import app.model2.MaintenanceData;
import app.model2.MaintenanceDetailResponse;
import app.model2.MemberJoinData;
import app.model2.MembershipCardListResponse;
import app.model2.MembershipPointResponse;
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
import app.model2.ReservationManageData;
import app.model2.ReserveDateData;
import app.model2.ReserveResponseData;
import app.model2.ReserveTimeResponse;
import app.model2.RmrkResponse;
import app.model2.RpResultData;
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
import auth.BannerResponse;
import auth.BatteryStatusResponse;
import auth.LockStatusResponse;
import auth.ServiceListResponse;
import com.privalix.android.data.GetPushListResponse;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import request.GeelyBindingRequest;
import response.AgreeSubscriptionResponse;
import response.PinGetResponse;

/**
 * Every call except pollRemoteResult returns a Single, which emits exactly one response or one
 * error. Most endpoints take a trailing consolidation string alongside their own arguments.
 */
public interface NetworkApi {

    // Default-argument bridge for getCarType; bit 2 of the mask means category was left out.
    final class NetworkApiDefaults {
        /**
         * Static helper that receives the service explicitly and fills in the defaulted argument
         * before delegating to getCarType. The raw Single return type is kept so that it matches
         * what callers of this bridge expect.
         */
        public static Single getCarType$default(NetworkApi apiService, String version, String brnd, String category, String consolidation, int mask, Object handler) {
            // Any non-null handler is rejected before the mask is read, so a call with a handler
            // never reaches the network, whatever mask it carries.
            if (handler != null) {
                // The mask only matters when handler is null. Mask 6 (binary 110) has the 4 bit
                // set, so category becomes null; mask 3 (binary 011) does not, so category passes
                // through. Every other bit is ignored. The exception is unchecked, so no Single is
                // built on this path.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCarType");
            } else if ((mask & 4) != 0) {
                // Passing null here is allowed because getCarType declares category @Nullable.
                // Whatever the caller put in category is dropped.
                return apiService.getCarType(version, brnd, (String) null, consolidation);
            } else {
                // With the 4 bit clear, category is forwarded as given, and that includes a null
                // supplied by the caller.
                return apiService.getCarType(version, brnd, category, consolidation);
            }
        }
    }

    /**
     * This is one of four calls keyed only by owinToken, with neither version nor consolidation;
     * the other three are getUserDevice, getEventInfo and getFaqList.
     */
    @NotNull
    Single<InCarCodeDisconnectData> getOwinStatus(@NotNull String owinToken);

    /**
     * The map is the whole request. Nothing else is passed, so anything the endpoint needs has to
     * be put into the map by the caller, and an empty map still sends a request.
     */
    @NotNull
    Single<InCarListData> getMemberAuthInfo(@NotNull HashMap<String, String> query);

    @NotNull
    Single<CommonData> getPaymentRecords(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<ReserveResponseData> getCarLocation(@NotNull HashMap<String, String> query);

    /**
     * Only version and consolidation are sent. VehiclesData is also the result type of
     * mergeAccount and getSocialMerge.
     */
    @NotNull
    Single<VehiclesData> getCarState(@NotNull String version, @NotNull String consolidation);

    @NotNull
    Single<InCarConnectResponse> getCouponList(@NotNull HashMap<String, String> query);

    /**
     * vin is the only argument; there is no consolidation.
     */
    @NotNull
    Single<PinGetResponse> getVehicleImage(@NotNull String vin);

    /**
     * Five required strings in the order vin, rdt_car, action_code, action_result_desc and
     * consolidation. Swapping any two of them still compiles.
     */
    @NotNull
    Single<CommonData> submitActionResult(@NotNull String vin, @NotNull String rdt_car, @NotNull String action_code, @NotNull String action_result_desc, @NotNull String consolidation);

    /**
     * category is the only nullable argument here. The default bridge above depends on that to
     * send null when the argument is omitted.
     */
    @NotNull
    Single<NoticeData> getCarType(@NotNull String version, @NotNull String brnd, @Nullable String option, @NotNull String consolidation);

    /**
     * vin and regNo are both Strings, so passing them in the wrong order compiles and sends the
     * wrong values.
     */
    @NotNull
    Single<CommonData> registerVehicle(@NotNull String version, @NotNull String vin, @NotNull String regNo, @NotNull String consolidation);

    /**
     * onlyTotalManual is a String, not a boolean, so the caller passes its text form.
     */
    @NotNull
    Single<VehicleManual> getModelPrice(@NotNull String version, @NotNull String model, @NotNull String modelCode, @NotNull String onlyTotalManual, @NotNull String consolidation);

    @NotNull
    Single<InCarCreditCardMainData> getFavoriteList(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<RegionData> getStationInfo(@NotNull HashMap<String, String> query);

    @NotNull
    Single<LoginResponse2> getSubscriptionInfo(@NotNull HashMap<String, String> fields);

    /**
     * endLat is a list of strings rather than one coordinate. StationResponse is shared with
     * getNearbyChargers.
     */
    @NotNull
    Single<StationResponse> getBatteryCharge(@NotNull String version, @NotNull ArrayList<String> endLat, @NotNull String batteryType, @NotNull String consolidation);

    @NotNull
    Single<RmrkResponse> getReservationDetail(@NotNull String key, @NotNull String consolidation);

    @NotNull
    Single<OrderDetailOilResponse> getNotifications(@NotNull HashMap<String, String> query);

    /**
     * This call mixes version with a query map; getDetailInfo has the same shape. Both answer with
     * ServiceListResponse.
     */
    @NotNull
    Single<ServiceListResponse> getChargerUsage(@NotNull String version, @NotNull HashMap<String, String> query);

    @NotNull
    Single<MembershipPointResponse> getMileageHistory(@NotNull HashMap<String, String> query);

    @NotNull
    Single<InCarCreditCardData> getUserDevice(@NotNull String owinToken);

    /**
     * RemoteData also comes back from getBookingStatus and getBanner.
     */
    @NotNull
    Single<RemoteData> getMenuConfig(@NotNull HashMap<String, String> query);

    /**
     * page is an int here but a String in getMaintenanceHistoryDetail, so callers convert it
     * differently for the two calls.
     */
    @NotNull
    Single<MaintenanceData> getChargeSession(@NotNull String version, int type, @NotNull String vin, @NotNull String consolidation);

    /**
     * Takes no arguments at all.
     */
    @NotNull
    Single<InCarRegistConfirmData> getAppConfig();

    @NotNull
    Single<CommonData> getTerms(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> updateAuthKey(@NotNull String version, @NotNull String authKey, @NotNull String consolidation);

    @NotNull
    Single<VehiclesData> mergeAccount(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    /**
     * otp and consolidation only, with no version.
     */
    @NotNull
    Single<CommonData> getOtpStatus(@NotNull String otp, @NotNull String consolidation);

    /**
     * webRsrvNo comes before vin, which differs from most vin-bearing calls.
     */
    @NotNull
    Single<CommonData> setNotifySetting(@NotNull String version, @NotNull String webRsrvNo, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<BannerResponse> getLocationInfo(@NotNull String version, @NotNull String loc, @NotNull String brnd, @NotNull String consolidation);

    @NotNull
    Single<CommonData> getSavedCards(@NotNull HashMap<String, String> query);

    @NotNull
    Single<InCarRegistResponse> getUserProfile(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<EstimateResponse> getPaymentMethod(@NotNull HashMap<String, String> query);

    @NotNull
    Single<CommonData> getRecommend(@NotNull HashMap<String, String> fields);

    /**
     * vin and consolidation only; the result is LockStatusResponse.
     */
    @NotNull
    Single<LockStatusResponse> getPushHistory(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> getRecordByVin(@NotNull String vin, @NotNull String consolidation);

    /**
     * consolidation is second here, not last. After it come gb, language and then the int page and
     * size.
     */
    @NotNull
    Single<EventData> getPagedList(@NotNull String brnd, @NotNull String consolidation, @NotNull String gb, @NotNull String language, int page, int size);

    @NotNull
    Single<CommonData> getCoupon(@NotNull HashMap<String, String> query);

    /**
     * Takes no arguments and answers with GetDiResponse.
     */
    @NotNull
    Single<GetDiResponse> getServerTime();

    /**
     * page is a String in this call, so an int page number has to be converted first, for example
     * 2 becomes "2".
     */
    @NotNull
    Single<MaintenanceDetailResponse> getRentalInfo(@NotNull String version, @NotNull String page, @NotNull String iSeq, @NotNull String iVehicMagic, @NotNull String consolidation);

    @NotNull
    Single<InCarRegistResponse> getInsurance(@NotNull HashMap<String, String> fields);

    /**
     * name and phone only, with neither version nor consolidation.
     */
    @NotNull
    Single<FindUserResponse> getUserInfo(@NotNull String name, @NotNull String phone);

    @NotNull
    Single<ReserveDateData> getVehicleStatus(@NotNull HashMap<String, String> query);

    @NotNull
    Single<RemoteMyCarData> getBannerList(@NotNull HashMap<String, String> query);

    /**
     * There is no consolidation here. The response's data carries totalPage next to the list,
     * which a pager can compare with page.
     */
    @NotNull
    Single<GetPushListResponse> getPushList(@NotNull String vin, int page, int size);

    @NotNull
    Single<ReserveTimeResponse> getNoticeDetail(@NotNull HashMap<String, String> query);

    @NotNull
    Single<VehiclesData> getSocialMerge(@NotNull String version, @NotNull String mergeGigya, @NotNull String consolidation);

    /**
     * Seven required strings in the order userId, vin, apiName, osVersion, appVersion, errorCode
     * and errorMessage. errorCode is a String here, and there is no version or consolidation.
     */
    @NotNull
    Single<CommonData> registerUser(@NotNull String userId, @NotNull String vin, @NotNull String apiName, @NotNull String osVersion, @NotNull String appVersion, @NotNull String errorCode, @NotNull String errorMessage);

    /**
     * LoginResponse2 also comes back from getSubscriptionInfo, getWebViewUrl, getVersionedData and
     * getAutoLogin.
     */
    @NotNull
    Single<LoginResponse2> getTokenRefresh(@NotNull HashMap<String, String> query);

    @NotNull
    Single<MembershipCardListResponse> getEventInfo(@NotNull String owinToken);

    /**
     * version and appVer are separate arguments, with brnd and osType between them.
     */
    @NotNull
    Single<AppVerResponse> checkVersion(@NotNull String version, @NotNull String brnd, @NotNull String osType, @NotNull String appVer, @NotNull String consolidation);

    @NotNull
    Single<InCarCouponListData> getFaqList(@NotNull String owinToken);

    /**
     * version and di only, with no consolidation.
     */
    @NotNull
    Single<AgreeSubscriptionResponse> getDealerInfo(@NotNull String version, @NotNull String di);

    @NotNull
    Single<CommonData> getServiceCenter(@NotNull HashMap<String, String> query);

    @NotNull
    Single<CockpitData> getVersionInfo(@NotNull String vin, @NotNull String consolidation);

    /**
     * type is the one int among five Strings and sits second. ReservationManageData is shared with
     * getRentalSummary.
     */
    @NotNull
    Single<ReservationManageData> getRequestStatus(@NotNull String version, int type, @NotNull String status, @NotNull String time, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<EstimateListResponse> getDriverInfo(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> getNoticeList(@NotNull HashMap<String, String> fields);

    /**
     * refresh_token and consolidation only; the result is TidRefreshToken.
     */
    @NotNull
    Single<TidRefreshToken> getAuthToken(@NotNull String refresh_token, @NotNull String consolidation);

    @NotNull
    Single<PartsListData> getPolicy(@NotNull HashMap<String, String> query);

    @NotNull
    Single<AccountCheckData> getQrCode(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<SrpInitiatesResponse> getReceiptList(@NotNull HashMap<String, String> query);

    /**
     * Eight arguments. The three distance values and hopeBattery are Strings, while type is an int
     * just before consolidation.
     */
    @NotNull
    Single<PositionResponse> createReservation(@NotNull String version, @NotNull ArrayList<String> endLat, @NotNull String fullBatteryAbleDistance, @NotNull String currentAbleDistance, @NotNull String hopeBattery, @NotNull String chargeDuringTime, int type, @NotNull String consolidation);

    /**
     * viaPoints may be null when the route has no intermediate points, while positionList is
     * required.
     */
    @NotNull
    Single<RpResultData> getRoute(@NotNull String version, @NotNull ArrayList<String> positionList, @Nullable ArrayList<String> list, @NotNull String predictionTime, @NotNull String consolidation);

    @NotNull
    Single<SrpLongPollData> getNotificationDetail(@NotNull String notificationId, @NotNull String consolidation);

    @NotNull
    Single<CommonData> getMemberInfo(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<InCarDeleteResponse> getSettlement(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> getRefundInfo(@NotNull HashMap<String, String> fields);

    /**
     * Answers with Region02Data.
     */
    @NotNull
    Single<Region02Data> getPromotion(@NotNull HashMap<String, String> query);

    /**
     * fields comes before version here, unlike most methods in this interface, which take version
     * first. Keep argument order in mind when calling it.
     */
    @NotNull
    Single<CommonData> getOptions(@NotNull HashMap<String, String> fields, @NotNull String version);

    /**
     * The list comes first. ChargeSlot is nested in ChargeScheduleData, the type getLinkedAccount
     * returns, so slots read there fit this list as they are.
     */
    @NotNull
    Single<CommonData> sendPush(@NotNull ArrayList<ChargeScheduleData.ChargeSlot> body, @NotNull String vin, @NotNull String consolidation);

    /**
     * login takes the field map first and version second, the same order as updateAuthInfo.
     */
    @NotNull
    Single<LoginResponse2> getVersionedData(@NotNull HashMap<String, String> fields, @NotNull String version);

    /**
     * HvacScheduleItem is nested in HvacScheduleResponse, the type getMemberDetail returns, so
     * items read there fit this list. vin and consolidation follow the list.
     */
    @NotNull
    Single<CommonData> uploadPhotos(@NotNull ArrayList<HvacScheduleResponse.HvacScheduleItem> body, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> shareDriver(@NotNull String version, @NotNull String ptnUserResnoDi, @NotNull String shareDriverName, @NotNull String consolidation);

    /**
     * version, joinCpnNm and vin, with no consolidation.
     */
    @NotNull
    Single<CommonData> getJoinCampaign(@NotNull String version, @NotNull String joinCpnNm, @NotNull String vin);

    /**
     * Takes no arguments and answers with TimeStampResponse.
     */
    @NotNull
    Single<TimeStampResponse> getGuide();

    @NotNull
    Single<ChargeScheduleData> getLinkedAccount(@NotNull String vin, @NotNull String consolidation);

    /**
     * Same parameters and result type as getAvailableSlots, so the two can be swapped at a call
     * site; CouponListActivity picks between them by tab.
     */
    @NotNull
    Single<CouponResponse> getDiscount(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    /**
     * bioKey is the only argument.
     */
    @NotNull
    Single<CommonData> loginByBiometric(@NotNull String bioKey);

    /**
     * The body is a single request object rather than strings or a map.
     */
    @NotNull
    Single<CommonData> getPermission(@NotNull GeelyBindingRequest body);

    /**
     * consolidation is the only argument.
     */
    @NotNull
    Single<CommonData> getMemberStatus(@NotNull String consolidation);

    /**
     * Values are Object rather than String, so this map can carry non-string values such as lists
     * or numbers.
     */
    @NotNull
    Single<CommonData> updateProfile(@NotNull HashMap<String, Object> fields);

    @NotNull
    Single<CommonData> getCustomerInfo(@NotNull HashMap<String, String> fields);

    /**
     * lon comes before lat, and both are Strings.
     */
    @NotNull
    Single<ServiceListResponse> getReservationList(@NotNull String version, @NotNull String carType, @NotNull String srvGubun, @NotNull String lon, @NotNull String lat, @NotNull String consolidation);

    @NotNull
    Single<ServiceListResponse> getCarInfo(@NotNull HashMap<String, String> query);

    @NotNull
    Single<RemoteData> getBookingStatus(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> getInvoice(@NotNull String vin, @NotNull String consolidation);

    /**
     * code and consolidation only; the result is TokenData.
     */
    @NotNull
    Single<TokenData> getChargeStation(@NotNull String code, @NotNull String consolidation);

    /**
     * CouponListActivity calls this for tab 0 and getDiscount for any other tab.
     */
    @NotNull
    Single<CouponResponse> getAvailableSlots(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    /**
     * The body map has Object values, and the result is the nested DestinationsResponse type.
     */
    @NotNull
    Single<MyCarDestinationsRequest.DestinationsResponse> login(@NotNull HashMap<String, Object> body);

    @NotNull
    Single<MemberJoinData> getUsageHistory(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<EngineStatusResponse> getNearbyStations(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<ServiceListResponse> getDetailInfo(@NotNull String version, @NotNull HashMap<String, String> query);

    /**
     * version and consolidation only, with no other data.
     */
    @NotNull
    Single<CommonData> cancelReservation(@NotNull String version, @NotNull String consolidation);

    /**
     * Numeric arguments stay typed here, count and range as int and latitude/longitude as double,
     * unlike the string coordinates in getNearbyServiceCenters.
     */
    @NotNull
    Single<StationResponse> getNearbyChargers(@NotNull String chargerType, int count, double latitude, double longitude, int radius, @NotNull String consolidation);

    @NotNull
    Single<PushInfoData> getCompanyInfo(@NotNull HashMap<String, String> query);

    /**
     * This is the only Observable in the interface, so subscribers must be ready for more than one
     * emission, or for none before completion, rather than exactly one result.
     */
    @NotNull
    Observable<PopIdData> observeCharging(@NotNull String vin, @NotNull String consolidation);

    /**
     * Like deletePushes, this takes Object values, so entries need not be strings.
     */
    @NotNull
    Single<CommonData> sendSms(@NotNull HashMap<String, Object> fields);

    /**
     * A String map, here named body.
     */
    @NotNull
    Single<CommonData> getServiceInfo(@NotNull HashMap<String, String> body);

    /**
     * The phone number and the two driver fields are all Strings between version and
     * consolidation.
     */
    @NotNull
    Single<CommonData> getTransferInfo(@NotNull String version, @NotNull String hPhone, @NotNull String hareDriverId, @NotNull String shareDriverName, @NotNull String consolidation);

    /**
     * Takes no arguments and answers with NftListResponse.
     */
    @NotNull
    Single<NftListResponse> getFaqCategories();

    /**
     * The result is BatteryStatusResponse.
     */
    @NotNull
    Single<BatteryStatusResponse> getAuthInfo(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<ServiceListResponse> getPenalty(@NotNull HashMap<String, String> query);

    /**
     * The same Object-valued map shape as updateProfile, answered with CommonData.
     */
    @NotNull
    Single<CommonData> updateSetting(@NotNull HashMap<String, Object> fields);

    @NotNull
    Single<CommonData> getCarDetail(@NotNull HashMap<String, String> params);

    /**
     * The map takes Object values, so its entries need not be strings.
     */
    @NotNull
    Single<CommonData> uploadLog(@NotNull HashMap<String, Object> fields);

    @NotNull
    Single<InCarCreditCardDeleteData> getBillingInfo(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> getSupportInfo(@NotNull HashMap<String, String> query);

    @NotNull
    Single<OrderListData> getStationList(@NotNull HashMap<String, String> query);

    @NotNull
    Single<CommonData> getDeviceInfo(@NotNull HashMap<String, String> fields);

    /**
     * The same signature and result type as getFeedback: an email plus consolidation.
     */
    @NotNull
    Single<CommonData> getOauthToken(@NotNull String email, @NotNull String consolidation);

    @NotNull
    Single<UmsData> getLicenseStatus(@NotNull String vin, @NotNull String consolidation);

    /**
     * version and consolidation only; the result is VehicleSharerData.
     */
    @NotNull
    Single<VehicleSharerData> getCardList(@NotNull String version, @NotNull String consolidation);

    @NotNull
    Single<CommonData> getFeedback(@NotNull String email, @NotNull String consolidation);

    /**
     * userId and webRsrvNo come before vin. The result type matches getRequestStatus.
     */
    @NotNull
    Single<ReservationManageData> getRentalSummary(@NotNull String version, @NotNull String userId, @NotNull String webRsrvNo, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> getLinkedDevices(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<LoginResponse2> getWebViewUrl(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<SrpSetResponse> getNoticeBadge(@NotNull HashMap<String, String> query);

    /**
     * consolidation alone; the result is UserInfoData.
     */
    @NotNull
    Single<UserInfoData> getPreference(@NotNull String consolidation);

    /**
     * autoToken comes first, ahead of version, and is then followed by brnd and consolidation.
     */
    @NotNull
    Single<LoginResponse2> getAutoLogin(@NotNull String autoToken, @NotNull String version, @NotNull String brnd, @NotNull String consolidation);

    @NotNull
    Single<CommonData> getRouteInfo(@NotNull String vin, @NotNull String consolidation);

    /**
     * Same shape as searchRouteWithPrediction without predictionTime. viaPoints may again be null.
     */
    @NotNull
    Single<RpResultData> getBatteryReport(@NotNull String version, @NotNull ArrayList<String> positionList, @Nullable ArrayList<String> list, @NotNull String consolidation);

    /**
     * Answers with OrderDetailResponse.
     */
    @NotNull
    Single<OrderDetailResponse> getAppStatus(@NotNull HashMap<String, String> query);

    /**
     * The items in this response are the type uploadPhotos takes as its list.
     */
    @NotNull
    Single<HvacScheduleResponse> getMemberDetail(@NotNull String vin, @NotNull String consolidation);

    /**
     * A query map answered with RemoteData, like getMenuConfig and getBookingStatus.
     */
    @NotNull
    Single<RemoteData> getBanner(@NotNull HashMap<String, String> query);
}
