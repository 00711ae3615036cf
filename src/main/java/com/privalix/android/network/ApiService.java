package com.privalix.android.network;

import com.privalix.android.data.GetPushListResponse;

import response.DealerInfoResponse;
import app.model.response.FindUserResponse;
import app.model.response.GetDiResponse;
import response.VehicleImageResponse;
import request.VehicleUserRequest;

import app.model2.AppVerResponse;
import auth.AuthInfoResponse;
import auth.BoardListData;
import app.model2.ChargeScheduleData;
import auth.ChargeStatusData;
import auth.ChargingRouteData;
import app.model2.CommonData;
import auth.DrivingInfoData;
import app.model2.EstimateListResponse;
import app.model2.EstimateResponse;
import app.model2.EventData;
import app.model2.HvacScheduleResponse;
import auth.InCarBannerData;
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
import auth.LocationInfoResponse;
import app.model2.LoginResponse2;
import app.model2.MaintenanceData;
import app.model2.MaintenanceDetailResponse;
import auth.MaintenanceItemData;
import auth.MemberInfoData;
import app.model2.MyCarDestinationsRequest;
import app.model2.NoticeData;
import auth.NotificationCountData;
import auth.NotificationDetailData;
import auth.NotificationListData;
import app.model2.OrderDetailOilResponse;
import app.model2.OrderDetailResponse;
import app.model2.OrderListData;
import auth.PartsDetailData;
import app.model2.PartsListData;
import app.model2.PopIdData;
import auth.PushSettingData;
import auth.PushTypeData;
import app.model2.RemoteData;
import app.model2.ReservationManageData;
import app.model2.ReserveDateData;
import app.model2.ReserveTimeResponse;
import app.model2.RpResultData;
import auth.ServiceCenterDetailData;
import auth.ServiceCenterListData;
import auth.SettingData;
import app.model2.StationResponse;
import auth.TermsAgreementData;
import auth.TermsData;
import app.model2.TidRefreshToken;
import app.model2.TokenData;
import app.model2.UserInfoData;
import auth.VehicleDetailData;
import auth.VehicleLocationData;
import app.model2.VehicleManual;
import auth.VehicleReportData;
import app.model2.VehicleSharerData;
import auth.VehicleStatusData;
import app.model2.VehiclesData;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.QueryMap;

/**
 * Every call except pollRemoteResult returns a Single, which emits exactly one response or one
 * error. Most endpoints take a trailing consolidation string alongside their own arguments.
 */
public interface ApiService {

    // Default-argument bridge for getNotice; bit 2 of the mask means category was left out.
    final class ApiServiceDefaults {
        /**
         * Static helper that receives the service explicitly and fills in the defaulted argument
         * before delegating to getNotice. The raw Single return type is kept so that it matches
         * what callers of this bridge expect.
         */
        public static Single getNotice$default(ApiService apiService, String version, String brnd, String category, String consolidation, int mask, Object handler) {
            // Any non-null handler is rejected before the mask is read, so a call with a handler
            // never reaches the network, whatever mask it carries.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNotice");
            } else if ((mask & 4) != 0) {
                // Passing null here is allowed because getNotice declares category @Nullable.
                // Whatever the caller put in category is dropped.
                return apiService.getNotice(version, brnd, (String) null, consolidation);
            } else {
                // With the 4 bit clear, category is forwarded as given, and that includes a null
                // supplied by the caller.
                return apiService.getNotice(version, brnd, category, consolidation);
            }
        }
    }

    @NotNull
    Single<InCarConnectResponse> getInCarConnection(@NotNull String owinToken);

    @NotNull
    Single<InCarListData> getInCarList(@NotNull HashMap<String, String> query);

    @NotNull
    Single<CommonData> confirmPin(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<EstimateListResponse> getEstimateList(@QueryMap @NotNull HashMap<String, String> query);

    @NotNull
    Single<VehiclesData> getVehicles(@NotNull String version, @NotNull String consolidation);

    @NotNull
    Single<InCarCouponListData> getInCarCoupons(@NotNull HashMap<String, String> query);

    @NotNull
    Single<VehicleImageResponse> getVehicleImage(@NotNull String vin);

    @NotNull
    Single<CommonData> sendRemoteActionResult(@NotNull String vin, @NotNull String rdt_car, @NotNull String action_code, @NotNull String action_result_desc, @NotNull String consolidation);

    /**
     * category is the only nullable argument here. The default bridge above depends on that to
     * send null when the argument is omitted.
     */
    @NotNull
    Single<NoticeData> getNotice(@NotNull String version, @NotNull String brnd, @Nullable String category, @NotNull String consolidation);

    @NotNull
    Single<CommonData> updateRegistrationNumber(@NotNull String version, @NotNull String vin, @NotNull String regNo, @NotNull String consolidation);

    @NotNull
    Single<VehicleManual> getVehicleManual(@NotNull String version, @NotNull String model, @NotNull String modelCode, @NotNull String onlyTotalManual, @NotNull String consolidation);

    @NotNull
    Single<InCarDeleteResponse> deleteInCar(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<ServiceCenterDetailData> getServiceCenterDetail(@NotNull HashMap<String, String> query);

    @NotNull
    Single<LoginResponse2> refreshLogin(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<StationResponse> getRouteChargingStations(@NotNull String version, @NotNull ArrayList<String> endLat, @NotNull String batteryType, @NotNull String consolidation);

    @NotNull
    Single<SettingData> getSetting(@NotNull String key, @NotNull String consolidation);

    @NotNull
    Single<InCarBannerData> getInCarBanners(@NotNull HashMap<String, String> query);

    @NotNull
    Single<ServiceCenterListData> searchServiceCenters(@NotNull String version, @NotNull HashMap<String, String> query);

    @NotNull
    Single<OrderListData> getInCarOrders(@NotNull HashMap<String, String> query);

    @NotNull
    Single<InCarCreditCardMainData> getInCarMainCard(@NotNull String owinToken);

    @NotNull
    Single<RemoteData> requestRemoteCommand(@NotNull HashMap<String, String> query);

    /**
     * page is an int here but a String in getMaintenanceHistoryDetail, so callers convert it
     * differently for the two calls.
     */
    @NotNull
    Single<MaintenanceData> getMaintenanceHistory(@NotNull String version, int page, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<InCarRegistResponse> getInCarRegistration();

    @NotNull
    Single<CommonData> setInCarMainCard(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> verifyAuthKey(@NotNull String version, @NotNull String authKey, @NotNull String consolidation);

    @NotNull
    Single<VehiclesData> getVehiclesByVin(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> verifyOtp(@NotNull String otp, @NotNull String consolidation);

    @NotNull
    Single<CommonData> cancelReservation(@NotNull String version, @NotNull String webRsrvNo, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<LocationInfoResponse> getLocationInfo(@NotNull String version, @NotNull String loc, @NotNull String brnd, @NotNull String consolidation);

    @NotNull
    Single<CommonData> modifyReservation(@NotNull HashMap<String, String> query);

    @NotNull
    Single<InCarRegistConfirmData> registerInCar(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<PartsDetailData> getPartsDetail(@NotNull HashMap<String, String> query);

    @NotNull
    Single<CommonData> requestOtp(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<DrivingInfoData> getDrivingInfo(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> refreshVehicleStatus(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<BoardListData> getBoardList(@NotNull String brnd, @NotNull String consolidation, @NotNull String gb, @NotNull String language, int page, int pageListSize);

    @NotNull
    Single<CommonData> cancelRemoteCommand(@NotNull HashMap<String, String> query);

    @NotNull
    Single<DealerInfoResponse> getDealers();

    @NotNull
    Single<MaintenanceDetailResponse> getMaintenanceHistoryDetail(@NotNull String version, @NotNull String page, @NotNull String iSeq, @NotNull String iVehicMagic, @NotNull String consolidation);

    @NotNull
    Single<InCarRegistConfirmData> confirmInCarRegistration(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<FindUserResponse> findUser(@NotNull String name, @NotNull String phone);

    @NotNull
    Single<MaintenanceItemData> getMaintenanceItems(@QueryMap @NotNull HashMap<String, String> query);

    @NotNull
    Single<PushSettingData> getPushSettings(@NotNull HashMap<String, String> query);

    @NotNull
    Single<GetPushListResponse> getPushList(@NotNull String vin, int page, int pageListSize);

    @NotNull
    Single<EstimateResponse> getEstimate(@QueryMap @NotNull HashMap<String, String> query);

    @NotNull
    Single<VehiclesData> getMergedVehicles(@NotNull String version, @NotNull String mergeGigya, @NotNull String consolidation);

    @NotNull
    Single<CommonData> sendErrorLog(@NotNull String userId, @NotNull String vin, @NotNull String apiName, @NotNull String osVersion, @NotNull String appVersion, @NotNull String errorCode,
            @NotNull String errorMessage);

    @NotNull
    Single<LoginResponse2> loginWithBioKey(@NotNull HashMap<String, String> query);

    @NotNull
    Single<OrderDetailResponse> getInCarOrderDetail(@NotNull String owinToken);

    @NotNull
    Single<AppVerResponse> checkVersion(@NotNull String version, @NotNull String brnd, @NotNull String osType, @NotNull String appVer, @NotNull String consolidation);

    @NotNull
    Single<InCarCreditCardData> getInCarCreditCards(@NotNull String owinToken);

    @NotNull
    Single<GetDiResponse> getDi(@NotNull String version, @NotNull String di);

    @NotNull
    Single<CommonData> cancelInCarOrder(@NotNull HashMap<String, String> query);

    @NotNull
    Single<VehicleStatusData> getVehicleStatus(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<ReservationManageData> getReservationList(@NotNull String version, int page, @NotNull String status, @NotNull String time, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<PartsListData> getPartsList(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> updateDi(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<TidRefreshToken> refreshToken(@NotNull String refresh_token, @NotNull String consolidation);

    @NotNull
    Single<ReserveTimeResponse> getReservationTimes(@NotNull HashMap<String, String> query);

    @NotNull
    Single<AuthInfoResponse> requestAuth(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<NotificationListData> getNotifications(@NotNull HashMap<String, String> query);

    @NotNull
    Single<ChargingRouteData> getChargingRoute(@NotNull String version, @NotNull ArrayList<String> endLat, @NotNull String fullBatteryAbleDistance, @NotNull String currentAbleDistance, @NotNull String hopeBattery,
            @NotNull String chargeDuringTime, int chargeNo, @NotNull String consolidation);

    /**
     * viaPoints may be null when the route has no intermediate points, while positionList is
     * required.
     */
    @NotNull
    Single<RpResultData> searchRouteWithPrediction(@NotNull String version, @NotNull ArrayList<String> positionList, @Nullable ArrayList<String> viaPoints, @NotNull String predictionTime,
            @NotNull String consolidation);

    @NotNull
    Single<NotificationDetailData> getNotificationDetail(@NotNull String notificationId, @NotNull String consolidation);

    @NotNull
    Single<CommonData> sendInCarOrder(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<InCarCodeDisconnectData> disconnectInCar(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> updateChargeLimit(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<ReserveDateData> getReservationDates(@NotNull HashMap<String, String> query);

    /**
     * fields comes before version here, unlike most methods in this interface, which take version
     * first. Keep argument order in mind when calling it.
     */
    @NotNull
    Single<CommonData> updateAuthInfo(@NotNull HashMap<String, String> fields, @NotNull String version);

    @NotNull
    Single<CommonData> saveHvacSchedules(@NotNull ArrayList<HvacScheduleResponse.HvacScheduleItem> body, @NotNull String vin, @NotNull String consolidation);

    /**
     * login takes the field map first and version second, the same order as updateAuthInfo.
     */
    @NotNull
    Single<LoginResponse2> login(@NotNull HashMap<String, String> fields, @NotNull String version);

    @NotNull
    Single<CommonData> saveChargeSchedules(@NotNull ArrayList<ChargeScheduleData.ChargeSlot> body, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> addShareDriver(@NotNull String version, @NotNull String ptnUserResnoDi, @NotNull String shareDriverName, @NotNull String consolidation);

    @NotNull
    Single<CommonData> joinPartnerService(@NotNull String version, @NotNull String joinCpnNm, @NotNull String vin);

    @NotNull
    Single<PushTypeData> getPushTypes();

    @NotNull
    Single<HvacScheduleResponse> getHvacSchedules(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<VehicleReportData> refreshVehicleReport(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> registerBioKey(@NotNull String bioKey);

    @NotNull
    Single<CommonData> registerVehicleUser(@NotNull VehicleUserRequest body);

    @NotNull
    Single<CommonData> logout(@NotNull String consolidation);

    /**
     * Values are Object rather than String, so this map can carry non-string values such as lists
     * or numbers.
     */
    @NotNull
    Single<CommonData> deletePushes(@NotNull HashMap<String, Object> fields);

    @NotNull
    Single<CommonData> updateMemberInfo(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<ServiceCenterListData> getNearbyServiceCenters(@NotNull String version, @NotNull String carType, @NotNull String srvGubun, @NotNull String lon, @NotNull String lat,
            @NotNull String consolidation);

    @NotNull
    Single<ServiceCenterListData> getRecentServiceCenters(@NotNull HashMap<String, String> query);

    @NotNull
    Single<RemoteData> sendRemoteCommand(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> deleteSchedules(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<TokenData> requestToken(@NotNull String code, @NotNull String consolidation);

    @NotNull
    Single<VehicleReportData> getVehicleReport(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<MyCarDestinationsRequest.DestinationsData> sendMyCarDestinations(@NotNull HashMap<String, Object> body);

    @NotNull
    Single<TermsAgreementData> agreeTerms(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<VehicleLocationData> getVehicleLocation(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<ServiceCenterListData> searchServiceCentersByKeyword(@NotNull String version, @QueryMap @NotNull HashMap<String, String> query);

    @NotNull
    Single<CommonData> deleteAccount(@NotNull String version, @NotNull String consolidation);

    /**
     * Numeric arguments stay typed here, count and range as int and latitude/longitude as double,
     * unlike the string coordinates in getNearbyServiceCenters.
     */
    @NotNull
    Single<StationResponse> getChargingStations(@NotNull String chargerType, int count, double latitude, double longitude, int range, @NotNull String consolidation);

    @NotNull
    Single<MemberInfoData> getMemberInfo(@NotNull HashMap<String, String> query);

    /**
     * This is the only Observable in the interface, so subscribers must be ready for more than one
     * emission, or for none before completion, rather than exactly one result.
     */
    @NotNull
    Observable<PopIdData> pollRemoteResult(@NotNull String vin, @NotNull String consolidation);

    /**
     * Like deletePushes, this takes Object values, so entries need not be strings.
     */
    @NotNull
    Single<CommonData> markPushRead(@NotNull HashMap<String, Object> fields);

    @NotNull
    Single<CommonData> registerDevice(@NotNull HashMap<String, String> body);

    @NotNull
    Single<CommonData> updateShareDriver(@NotNull String version, @NotNull String hPhone, @NotNull String hareDriverId, @NotNull String shareDriverName, @NotNull String consolidation);

    @NotNull
    Single<TermsData> getTerms();

    @NotNull
    Single<ChargeStatusData> getChargeStatus(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<ServiceCenterListData> getFavoriteServiceCenters(@NotNull HashMap<String, String> query);

    @NotNull
    Single<CommonData> updatePushAgreement(@NotNull HashMap<String, Object> fields);

    @NotNull
    Single<CommonData> updatePushToken(@NotNull HashMap<String, String> params);

    @NotNull
    Single<CommonData> sendRemoteSettings(@NotNull HashMap<String, Object> fields);

    @NotNull
    Single<InCarCreditCardDeleteData> deleteInCarCreditCard(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> registerReservation(@QueryMap @NotNull HashMap<String, String> query);

    @NotNull
    Single<OrderDetailOilResponse> getFuelOrderDetail(@NotNull HashMap<String, String> query);

    @NotNull
    Single<CommonData> updatePartsReplacement(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<CommonData> sendEmailVerification(@NotNull String email, @NotNull String consolidation);

    @NotNull
    Single<VehicleDetailData> getVehicleDetail(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<VehicleSharerData> getVehicleSharers(@NotNull String version, @NotNull String consolidation);

    @NotNull
    Single<CommonData> checkEmail(@NotNull String email, @NotNull String consolidation);

    @NotNull
    Single<ReservationManageData> getReservationDetail(@NotNull String version, @NotNull String userId, @NotNull String webRsrvNo, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<CommonData> removeVehicleShare(@NotNull String version, @NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<LoginResponse2> loginWithParams(@NotNull HashMap<String, String> fields);

    @NotNull
    Single<NotificationCountData> getNotificationCount(@NotNull HashMap<String, String> query);

    @NotNull
    Single<UserInfoData> getUserInfo(@NotNull String consolidation);

    @NotNull
    Single<LoginResponse2> autoLogin(@NotNull String autoToken, @NotNull String version, @NotNull String brnd, @NotNull String consolidation);

    @NotNull
    Single<CommonData> releaseVehicleShare(@NotNull String vin, @NotNull String consolidation);

    /**
     * Same shape as searchRouteWithPrediction without predictionTime. viaPoints may again be null.
     */
    @NotNull
    Single<RpResultData> searchRoute(@NotNull String version, @NotNull ArrayList<String> positionList, @Nullable ArrayList<String> viaPoints, @NotNull String consolidation);

    @NotNull
    Single<EventData> getInCarEvents(@NotNull HashMap<String, String> query);

    @NotNull
    Single<ChargeScheduleData> getChargeSchedules(@NotNull String vin, @NotNull String consolidation);

    @NotNull
    Single<RemoteData> getRemoteStatus(@NotNull HashMap<String, String> query);
}
