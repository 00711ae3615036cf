/*
 * Implements the NetworkApi contract by forwarding each call to one remote service method and
 * handing back the reactive stream that method returns. Most methods build a new RkmApiClient,
 * take its API service and pass the caller's arguments straight through. Three methods use
 * UmsApiClient's service instead. Every stream gets subscribeOn(Schedulers.io()), so subscribing
 * to the service stream happens on RxJava's IO scheduler, and map { it } passes each value through
 * unchanged. No observeOn is applied, and the class has no fields, so results arrive on an IO
 * thread unless the caller switches threads, and calls share no state here.
 */
package com.privalix.android.network

import app.model.response.FindUserResponse
import app.model.response.GetDiResponse
import app.model2.AccountCheckData
import auth.BannerResponse
import auth.LockStatusResponse
import response.AgreeSubscriptionResponse
import request.GeelyBindingRequest
import auth.BatteryStatusResponse
import response.PinGetResponse
import auth.ServiceListResponse
import app.model2.AppVerResponse
import app.model2.ChargeScheduleData
import app.model2.CockpitData
import app.model2.CommonData
import app.model2.CouponResponse
import app.model2.EstimateListResponse
import app.model2.EstimateResponse
import app.model2.EngineStatusResponse
import app.model2.EventData
import app.model2.HvacScheduleResponse
import app.model2.InCarCodeDisconnectData
import app.model2.InCarConnectResponse
import app.model2.InCarCouponListData
import app.model2.InCarCreditCardData
import app.model2.InCarCreditCardDeleteData
import app.model2.InCarCreditCardMainData
import app.model2.InCarDeleteResponse
import app.model2.InCarListData
import app.model2.InCarRegistConfirmData
import app.model2.InCarRegistResponse
import app.model2.LoginResponse2
import app.model2.MaintenanceData
import app.model2.MaintenanceDetailResponse
import app.model2.MembershipCardListResponse
import app.model2.MembershipPointResponse
import app.model2.MemberJoinData
import app.model2.MyCarDestinationsRequest
import app.model2.NftListResponse
import app.model2.NoticeData
import app.model2.OrderDetailOilResponse
import app.model2.OrderDetailResponse
import app.model2.OrderListData
import app.model2.PartsListData
import app.model2.PopIdData
import app.model2.PositionResponse
import app.model2.PushInfoData
import app.model2.RegionData
import app.model2.Region02Data
import app.model2.RemoteData
import app.model2.RemoteMyCarData
import app.model2.ReserveDateData
import app.model2.ReserveResponseData
import app.model2.ReserveTimeResponse
import app.model2.ReservationManageData
import app.model2.RmrkResponse
import app.model2.RpResultData
import app.model2.SrpInitiatesResponse
import app.model2.SrpLongPollData
import app.model2.SrpSetResponse
import app.model2.StationResponse
import app.model2.TidRefreshToken
import app.model2.TimeStampResponse
import app.model2.TokenData
import app.model2.UmsData
import app.model2.UserInfoData
import app.model2.VehicleManual
import app.model2.VehicleSharerData
import app.model2.VehiclesData
import com.privalix.android.data.GetPushListResponse
import com.privalix.android.network.ums.UmsApiClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import retrofit2.http.FieldMap
import retrofit2.http.QueryMap

/**
 * A client object is constructed inside each method at call time, so this class caches nothing
 * between calls. Callers that update views must add observeOn themselves, because success and
 * error callbacks otherwise run on the IO scheduler.
 */
class NetworkApiImpl : NetworkApi {

    /**
     * Sends owinToken as the only argument to accessDisconnect and emits its
     * InCarCodeDisconnectData.
     */
    override fun getOwinStatus(owinToken: String): Single<InCarCodeDisconnectData> = RkmApiClient().getApiService().accessDisconnect(owinToken).subscribeOn(Schedulers.io()).map { it }

    /**
     * The query map reaches getCarInfo exactly as given; no keys are added here, so the caller
     * must supply every entry the service expects.
     */
    override fun getMemberAuthInfo(query: java.util.HashMap<String, String>): Single<InCarListData> = RkmApiClient().getApiService().getCarInfo(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Routes the field map to setRemotePin and emits that call's CommonData.
     */
    override fun getPaymentRecords(fields: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().setRemotePin(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Passes the map to maintReserv unchanged; the result is ReserveResponseData.
     */
    override fun getCarLocation(@QueryMap query: java.util.HashMap<String, String>): Single<ReserveResponseData> = RkmApiClient().getApiService().maintReserv(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * version and consolidation are both Strings passed by position to getVehicles, so swapping
     * them here would still compile but send the wrong values.
     */
    override fun getCarState(version: String, consolidation: String): Single<VehiclesData> = RkmApiClient().getApiService().getVehicles(version, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Delegates to getRegistCode and emits InCarConnectResponse.
     */
    override fun getCouponList(query: java.util.HashMap<String, String>): Single<InCarConnectResponse> = RkmApiClient().getApiService().getRegistCode(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * vin is the sole argument to getRemotePin; the stream yields PinGetResponse.
     */
    override fun getVehicleImage(vin: String): Single<PinGetResponse> = RkmApiClient().getApiService().getRemotePin(vin).subscribeOn(Schedulers.io()).map { it }

    /**
     * Five Strings go to sendMrUserAction in this exact order; since all share one type, the
     * argument order is the only thing keeping them apart. getMemberInfo sends to
     * sendMrUserActionMap with a map instead.
     */
    override fun submitActionResult(vin: String, rdt_car: String, action_code: String, action_result_desc: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().sendMrUserAction(vin, rdt_car, action_code, action_result_desc, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * option is nullable and is forwarded as null when the caller has none; getNotice decides how
     * a null is handled.
     */
    override fun getCarType(version: String, brnd: String, option: String?, consolidation: String): Single<NoticeData> = RkmApiClient().getApiService().getNotice(version, brnd, option, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Forwards vin and regNo to changeVehicleRegNo; the CommonData response carries the outcome.
     */
    override fun registerVehicle(version: String, vin: String, regNo: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().changeVehicleRegNo(version, vin, regNo, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * model, modelCode and onlyTotalManual are all passed as Strings to getCarManual in this
     * order.
     */
    override fun getModelPrice(version: String, model: String, modelCode: String, onlyTotalManual: String, consolidation: String): Single<VehicleManual> = RkmApiClient().getApiService().getCarManual(version, model, modelCode, onlyTotalManual, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Routes the field map to setMainCard, yielding InCarCreditCardMainData.
     */
    override fun getFavoriteList(fields: java.util.HashMap<String, String>): Single<InCarCreditCardMainData> = RkmApiClient().getApiService().setMainCard(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getServiceCenterRegion; getPromotion calls getServiceRegion, which returns a different
     * type, Region02Data.
     */
    override fun getStationInfo(query: java.util.HashMap<String, String>): Single<RegionData> = RkmApiClient().getApiService().getServiceCenterRegion(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls updateAuthToken. LoginResponse2 is also emitted by getVersionedData, getTokenRefresh,
     * getAutoLogin and getWebViewUrl, so five methods here produce the same login response type.
     */
    override fun getSubscriptionInfo(fields: java.util.HashMap<String, String>): Single<LoginResponse2> = RkmApiClient().getApiService().updateAuthToken(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * endLat is handed whole to getAppStation, and an empty list is forwarded as is; batteryType
     * follows it.
     */
    override fun getBatteryCharge(version: String, endLat: ArrayList<String>, batteryType: String, consolidation: String): Single<StationResponse> = RkmApiClient().getApiService().getAppStation(version, endLat, batteryType, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * key goes to checkDi, and the response is typed RmrkResponse.
     */
    override fun getReservationDetail(key: String, consolidation: String): Single<RmrkResponse> = RkmApiClient().getApiService().checkDi(key, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getOrderDetailOil; getAppStatus calls getOrderDetail with a map of the same shape.
     */
    override fun getNotifications(query: java.util.HashMap<String, String>): Single<OrderDetailOilResponse> = RkmApiClient().getApiService().getOrderDetailOil(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getServiceNearListByMap. ServiceListResponse is also returned by getReservationList,
     * getCarInfo, getDetailInfo and getPenalty.
     */
    override fun getChargerUsage(version: String, query: java.util.HashMap<String, String>): Single<ServiceListResponse> = RkmApiClient().getApiService().getServiceNearListByMap(version, query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Forwards the map to getCardPoint for a MembershipPointResponse.
     */
    override fun getMileageHistory(query: java.util.HashMap<String, String>): Single<MembershipPointResponse> = RkmApiClient().getApiService().getCardPoint(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * owinToken is passed alone to getCardList; getOwinStatus, getEventInfo and getFaqList take
     * the same single token.
     */
    override fun getUserDevice(owinToken: String): Single<InCarCreditCardData> = RkmApiClient().getApiService().getCardList(owinToken).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls hornLights. RemoteData is shared with getBookingStatus, which calls engineStart, and
     * getBanner, which calls lockUnlock.
     */
    override fun getMenuConfig(query: java.util.HashMap<String, String>): Single<RemoteData> = RkmApiClient().getApiService().hornLights(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * type is an Int placed between version and vin when calling getRepairList.
     */
    override fun getChargeSession(version: String, type: Int, vin: String, consolidation: String): Single<MaintenanceData> = RkmApiClient().getApiService().getRepairList(version, type, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Takes no arguments; checkRegist is called with nothing from the caller.
     */
    override fun getAppConfig(): Single<InCarRegistConfirmData> = RkmApiClient().getApiService().checkRegist().subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls addPointCard; getCoupon calls the matching removePointCard.
     */
    override fun getTerms(fields: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().addPointCard(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls agreeRmkrWithAuthKey with authKey in the middle position; cancelReservation calls
     * agreeRmkr without a key.
     */
    override fun updateAuthKey(version: String, authKey: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().agreeRmkrWithAuthKey(version, authKey, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getVehicle, singular, which yields the same VehiclesData type as getVehicles.
     */
    override fun mergeAccount(version: String, vin: String, consolidation: String): Single<VehiclesData> = RkmApiClient().getApiService().getVehicle(version, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends otp to checkSms; the SMS itself is sent through getRecommend.
     */
    override fun getOtpStatus(otp: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().checkSms(otp, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls cancelReserve with webRsrvNo before vin.
     */
    override fun setNotifySetting(version: String, webRsrvNo: String, vin: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().cancelReserve(version, webRsrvNo, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getBanner with loc and brnd between version and consolidation.
     */
    override fun getLocationInfo(version: String, loc: String, brnd: String, consolidation: String): Single<BannerResponse> = RkmApiClient().getApiService().getBanner(version, loc, brnd, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls updateTdInfo; getSupportInfo calls saveTdInfo with the same map type.
     */
    override fun getSavedCards(query: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().updateTdInfo(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls memberRegist; getInsurance's addCar emits the same InCarRegistResponse type.
     */
    override fun getUserProfile(fields: java.util.HashMap<String, String>): Single<InCarRegistResponse> = RkmApiClient().getApiService().memberRegist(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getEstiDetail; getDriverInfo calls getEstiList for the list form.
     */
    override fun getPaymentMethod(query: java.util.HashMap<String, String>): Single<EstimateResponse> = RkmApiClient().getApiService().getEstiDetail(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Routes the fields to sendSms.
     */
    override fun getRecommend(fields: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().sendSms(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getLockStatus for the given vin.
     */
    override fun getPushHistory(vin: String, consolidation: String): Single<LockStatusResponse> = RkmApiClient().getApiService().getLockStatus(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends vin to chargeStart and emits CommonData.
     */
    override fun getRecordByVin(vin: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().chargeStart(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * page and size are Ints passed without bounds checks, so a zero or negative value reaches
     * getEventList as given.
     */
    override fun getPagedList(brnd: String, consolidation: String, gb: String, language: String, page: Int, size: Int): Single<EventData> = RkmApiClient().getApiService().getEventList(brnd, consolidation, gb, language, page, size).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls removePointCard with the query map.
     */
    override fun getCoupon(query: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().removePointCard(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getDiByUserId with no caller arguments.
     */
    override fun getServerTime(): Single<GetDiResponse> = RkmApiClient().getApiService().getDiByUserId().subscribeOn(Schedulers.io()).map { it }

    /**
     * page, iSeq and iVehicMagic are Strings here, unlike the Int page used by getPagedList and
     * getPushList.
     */
    override fun getRentalInfo(version: String, page: String, iSeq: String, iVehicMagic: String, consolidation: String): Single<MaintenanceDetailResponse> = RkmApiClient().getApiService().getRepairDetail(version, page, iSeq, iVehicMagic, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls addCar and emits InCarRegistResponse.
     */
    override fun getInsurance(fields: java.util.HashMap<String, String>): Single<InCarRegistResponse> = RkmApiClient().getApiService().addCar(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Passes name, then phone, to findShareUser.
     */
    override fun getUserInfo(name: String, phone: String): Single<FindUserResponse> = RkmApiClient().getApiService().findShareUser(name, phone).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getReservDateList; getNoticeDetail calls getReservTimeList with the same map type.
     */
    override fun getVehicleStatus(@QueryMap query: java.util.HashMap<String, String>): Single<ReserveDateData> = RkmApiClient().getApiService().getReservDateList(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls findMyCar, yielding RemoteMyCarData.
     */
    override fun getBannerList(query: java.util.HashMap<String, String>): Single<RemoteMyCarData> = RkmApiClient().getApiService().findMyCar(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Forwards vin, page and size to getPushLog; its response type comes from the app's data
     * package rather than the model packages.
     */
    override fun getPushList(vin: String, page: Int, size: Int): Single<GetPushListResponse> =
        RkmApiClient().getApiService().getPushLog(vin, page, size).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getReservTimeList with the query map.
     */
    override fun getNoticeDetail(@QueryMap query: java.util.HashMap<String, String>): Single<ReserveTimeResponse> = RkmApiClient().getApiService().getReservTimeList(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Forwards the merge argument as the second parameter; the result is VehiclesData, the same
     * type as getCarState and mergeAccount.
     */
    override fun getSocialMerge(version: String, mergeGigya: String, consolidation: String): Single<VehiclesData> = RkmApiClient().getApiService().getVehiclesByGigya(version, mergeGigya, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Seven Strings go to reportAppError in this order; all share one type, so a reordering
     * compiles silently. Errors from this call are emitted to the caller like those from any other
     * call here.
     */
    override fun registerUser(userId: String, vin: String, apiName: String, osVersion: String, appVersion: String, errorCode: String, errorMessage: String): Single<CommonData> = RkmApiClient().getApiService().reportAppError(userId, vin, apiName, osVersion, appVersion, errorCode, errorMessage).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends the query map to bioLogin; loginByBiometric calls bioSet instead.
     */
    override fun getTokenRefresh(query: java.util.HashMap<String, String>): Single<LoginResponse2> = RkmApiClient().getApiService().bioLogin(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getPointCardList with owinToken.
     */
    override fun getEventInfo(owinToken: String): Single<MembershipCardListResponse> = RkmApiClient().getApiService().getPointCardList(owinToken).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls checkAppVersion with brnd, osType and appVer in that order.
     */
    override fun checkVersion(version: String, brnd: String, osType: String, appVer: String, consolidation: String): Single<AppVerResponse> = RkmApiClient().getApiService().checkAppVersion(version, brnd, osType, appVer, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getCouponList with owinToken.
     */
    override fun getFaqList(owinToken: String): Single<InCarCouponListData> = RkmApiClient().getApiService().getCouponList(owinToken).subscribeOn(Schedulers.io()).map { it }

    /**
     * Uses UmsApiClient().getService() instead of RkmApiClient, so the request goes through that
     * client's service. version and di are forwarded.
     */
    override fun getDealerInfo(version: String, di: String): Single<AgreeSubscriptionResponse> = UmsApiClient().getService().getAgreeSubscription(version, di).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls validOtp with the query map.
     */
    override fun getServiceCenter(query: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().validOtp(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getCockpit for the vin.
     */
    override fun getVersionInfo(vin: String, consolidation: String): Single<CockpitData> = RkmApiClient().getApiService().getCockpit(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * type is an Int while status and time are Strings; all are passed positionally to
     * getReserveList.
     */
    override fun getRequestStatus(version: String, type: Int, status: String, time: String, vin: String, consolidation: String): Single<ReservationManageData> = RkmApiClient().getApiService().getReserveList(version, type, status, time, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getEstiList for the vin.
     */
    override fun getDriverInfo(vin: String, consolidation: String): Single<EstimateListResponse> = RkmApiClient().getApiService().getEstiList(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Second UmsApiClient call: it writes through agreeSubscription, while getDealerInfo reads
     * through getAgreeSubscription.
     */
    override fun getNoticeList(fields: java.util.HashMap<String, String>): Single<CommonData> = UmsApiClient().getService().agreeSubscription(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls refreshTidToken with refresh_token; getChargeStation gets a TokenData from getTidToken
     * using a code.
     */
    override fun getAuthToken(refresh_token: String, consolidation: String): Single<TidRefreshToken> = RkmApiClient().getApiService().refreshTidToken(refresh_token, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getPartsList.
     */
    override fun getPolicy(query: java.util.HashMap<String, String>): Single<PartsListData> = RkmApiClient().getApiService().getPartsList(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls checkAccount and emits AccountCheckData.
     */
    override fun getQrCode(fields: java.util.HashMap<String, String>): Single<AccountCheckData> = RkmApiClient().getApiService().checkAccount(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getSrpInitiates. getNoticeBadge calls getSrpSets and getNotificationDetail calls
     * longPoll.
     */
    override fun getReceiptList(query: java.util.HashMap<String, String>): Single<SrpInitiatesResponse> = RkmApiClient().getApiService().getSrpInitiates(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Eight arguments are passed positionally to getAppPosition, with the Int type in seventh
     * place; the five String values between endLat and type are easy to misorder.
     */
    override fun createReservation(
        version: String, endLat: ArrayList<String>, fullBatteryAbleDistance: String, currentAbleDistance: String, hopeBattery: String, chargeDuringTime: String, type: Int, consolidation: String
    ): Single<PositionResponse> = RkmApiClient().getApiService().getAppPosition(version, endLat, fullBatteryAbleDistance, currentAbleDistance, hopeBattery, chargeDuringTime, type, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * positionList must be non-null, while list may be null and is forwarded as null.
     */
    override fun getRoute(
        version: String, positionList: ArrayList<String>, list: ArrayList<String>?, predictionTime: String, consolidation: String
    ): Single<RpResultData> = RkmApiClient().getApiService().getTimeMachine(version, positionList, list, predictionTime, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls longPoll. However long the result takes, the wait runs on the IO scheduler, not on the
     * subscribing thread.
     */
    override fun getNotificationDetail(notificationId: String, consolidation: String): Single<SrpLongPollData> = RkmApiClient().getApiService().longPoll(notificationId, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls sendMrUserActionMap.
     */
    override fun getMemberInfo(fields: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().sendMrUserActionMap(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls removeCar and emits InCarDeleteResponse.
     */
    override fun getSettlement(fields: java.util.HashMap<String, String>): Single<InCarDeleteResponse> = RkmApiClient().getApiService().removeCar(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls updateSetting with the field map.
     */
    override fun getRefundInfo(fields: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().updateSetting(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getServiceRegion, yielding Region02Data.
     */
    override fun getPromotion(query: java.util.HashMap<String, String>): Single<Region02Data> = RkmApiClient().getApiService().getServiceRegion(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Passes fields before version, the reverse of most version-first calls here, matching
     * changePassword's parameter order.
     */
    override fun getOptions(fields: java.util.HashMap<String, String>, version: String): Single<CommonData> = RkmApiClient().getApiService().changePassword(fields, version).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends the list of ChargeSlot entries together with vin to updateChargeSchedule.
     */
    override fun sendPush(body: ArrayList<ChargeScheduleData.ChargeSlot>, vin: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().updateChargeSchedule(body, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls login with fields, then version.
     */
    override fun getVersionedData(fields: java.util.HashMap<String, String>, version: String): Single<LoginResponse2> = RkmApiClient().getApiService().login(fields, version).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends the list of HvacScheduleItem entries to updateHvacSchedule.
     */
    override fun uploadPhotos(body: ArrayList<HvacScheduleResponse.HvacScheduleItem>, vin: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().updateHvacSchedule(body, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls deleteShareDriver; getTransferInfo calls insertShareDriver.
     */
    override fun shareDriver(version: String, ptnUserResnoDi: String, shareDriverName: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().deleteShareDriver(version, ptnUserResnoDi, shareDriverName, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls addCoupon with version, joinCpnNm and vin, and no consolidation argument.
     */
    override fun getJoinCampaign(version: String, joinCpnNm: String, vin: String): Single<CommonData> = RkmApiClient().getApiService().addCoupon(version, joinCpnNm, vin).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getTimestamp with no arguments.
     */
    override fun getGuide(): Single<TimeStampResponse> = RkmApiClient().getApiService().getTimestamp().subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getChargeSchedule, whose ChargeScheduleData type nests the ChargeSlot list that
     * sendPush takes.
     */
    override fun getLinkedAccount(vin: String, consolidation: String): Single<ChargeScheduleData> = RkmApiClient().getApiService().getChargeSchedule(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getBenefitCouponHistory; getAvailableSlots calls getBenefitCouponList, which returns
     * the same CouponResponse type.
     */
    override fun getDiscount(version: String, vin: String, consolidation: String): Single<CouponResponse> = RkmApiClient().getApiService().getBenefitCouponHistory(version, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends bioKey alone to bioSet.
     */
    override fun loginByBiometric(bioKey: String): Single<CommonData> = RkmApiClient().getApiService().bioSet(bioKey).subscribeOn(Schedulers.io()).map { it }

    /**
     * Third UmsApiClient call: it sends the binding request object as given.
     */
    override fun getPermission(body: GeelyBindingRequest): Single<CommonData> = UmsApiClient().getService().geelyBinding(body).subscribeOn(Schedulers.io()).map { it }

    /**
     * Passes only consolidation.
     */
    override fun getMemberStatus(consolidation: String): Single<CommonData> = RkmApiClient().getApiService().joinGigya(consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Values are typed Any, so non-String entries can reach createShareCar. sendSms,
     * updateSetting, uploadLog and login also take HashMap<String, Any>.
     */
    override fun updateProfile(fields: java.util.HashMap<String, Any>): Single<CommonData> = RkmApiClient().getApiService().createShareCar(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls modifyUser with the fields.
     */
    override fun getCustomerInfo(fields: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().modifyUser(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * lon comes before lat in the call to getServiceNearList; both are Strings, so a swapped pair
     * compiles unnoticed.
     */
    override fun getReservationList(version: String, carType: String, srvGubun: String, lon: String, lat: String, consolidation: String): Single<ServiceListResponse> = RkmApiClient().getApiService().getServiceNearList(version, carType, srvGubun, lon, lat, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getServiceShopRecently.
     */
    override fun getCarInfo(query: java.util.HashMap<String, String>): Single<ServiceListResponse> = RkmApiClient().getApiService().getServiceShopRecently(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls engineStart and emits RemoteData.
     */
    override fun getBookingStatus(fields: java.util.HashMap<String, String>): Single<RemoteData> = RkmApiClient().getApiService().engineStart(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls setGaragePin for the vin.
     */
    override fun getInvoice(vin: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().setGaragePin(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends code to getTidToken and emits TokenData.
     */
    override fun getChargeStation(code: String, consolidation: String): Single<TokenData> = RkmApiClient().getApiService().getTidToken(code, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getBenefitCouponList.
     */
    override fun getAvailableSlots(version: String, vin: String, consolidation: String): Single<CouponResponse> = RkmApiClient().getApiService().getBenefitCouponList(version, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends the Any-valued map to sendDestinationsMyCar; the result type is nested inside
     * MyCarDestinationsRequest.
     */
    override fun login(@FieldMap body: java.util.HashMap<String, Any>): Single<MyCarDestinationsRequest.DestinationsResponse> = RkmApiClient().getApiService().sendDestinationsMyCar(body).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls joinWeb and emits MemberJoinData.
     */
    override fun getUsageHistory(fields: java.util.HashMap<String, String>): Single<MemberJoinData> = RkmApiClient().getApiService().joinWeb(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getResState, which is typed EngineStatusResponse.
     */
    override fun getNearbyStations(vin: String, consolidation: String): Single<EngineStatusResponse> = RkmApiClient().getApiService().getResState(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Passes version and the query map to getFasttrackList.
     */
    override fun getDetailInfo(version: String, @QueryMap query: java.util.HashMap<String, String>): Single<ServiceListResponse> = RkmApiClient().getApiService().getFasttrackList(version, query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls agreeRmkr with no auth key.
     */
    override fun cancelReservation(version: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().agreeRmkr(version, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * The first argument to getChargeStationList is the fixed string "1", set here and not by
     * callers. latitude precedes longitude, the reverse of getReservationList's lon-then-lat
     * order.
     */
    override fun getNearbyChargers(chargerType: String, count: Int, latitude: Double, longitude: Double, radius: Int, consolidation: String): Single<StationResponse> = RkmApiClient().getApiService().getChargeStationList("1", chargerType, count, latitude, longitude, radius, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getSetting and emits PushInfoData.
     */
    override fun getCompanyInfo(query: java.util.HashMap<String, String>): Single<PushInfoData> = RkmApiClient().getApiService().getSetting(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * The only method here that returns Observable rather than Single, so subscribers may receive
     * more than one PopIdData from sendGarageOtp.
     */
    override fun observeCharging(vin: String, consolidation: String): Observable<PopIdData> = RkmApiClient().getApiService().sendGarageOtp(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends the Any-valued map to updateShareCar.
     */
    override fun sendSms(fields: java.util.HashMap<String, Any>): Single<CommonData> = RkmApiClient().getApiService().updateShareCar(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls sendAppLog with the map.
     */
    override fun getServiceInfo(body: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().sendAppLog(body).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls insertShareDriver with hPhone, hareDriverId and shareDriverName in that order.
     */
    override fun getTransferInfo(version: String, hPhone: String, hareDriverId: String, shareDriverName: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().insertShareDriver(version, hPhone, hareDriverId, shareDriverName, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getNftList with no arguments.
     */
    override fun getFaqCategories(): Single<NftListResponse> = RkmApiClient().getApiService().getNftList().subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getBatteryStatus for the vin.
     */
    override fun getAuthInfo(version: String, vin: String, consolidation: String): Single<BatteryStatusResponse> = RkmApiClient().getApiService().getBatteryStatus(version, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getServiceCenterList.
     */
    override fun getPenalty(query: java.util.HashMap<String, String>): Single<ServiceListResponse> = RkmApiClient().getApiService().getServiceCenterList(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends the Any-valued map to updateShareCarState.
     */
    override fun updateSetting(fields: java.util.HashMap<String, Any>): Single<CommonData> = RkmApiClient().getApiService().updateShareCarState(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls agreeSmsModify with params.
     */
    override fun getCarDetail(params: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().agreeSmsModify(params).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends the Any-valued map to hvacAction.
     */
    override fun uploadLog(fields: java.util.HashMap<String, Any>): Single<CommonData> = RkmApiClient().getApiService().hvacAction(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls removeCard and emits InCarCreditCardDeleteData.
     */
    override fun getBillingInfo(fields: java.util.HashMap<String, String>): Single<InCarCreditCardDeleteData> = RkmApiClient().getApiService().removeCard(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls saveTdInfo with the query map.
     */
    override fun getSupportInfo(@QueryMap query: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().saveTdInfo(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getOrderList.
     */
    override fun getStationList(query: java.util.HashMap<String, String>): Single<OrderListData> = RkmApiClient().getApiService().getOrderList(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls updateAgreement.
     */
    override fun getDeviceInfo(fields: java.util.HashMap<String, String>): Single<CommonData> = RkmApiClient().getApiService().updateAgreement(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends email to the account-reset call.
     */
    override fun getOauthToken(email: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().resetGigyaAccount(email, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Returns UmsData but goes through RkmApiClient, not UmsApiClient.
     */
    override fun getLicenseStatus(vin: String, consolidation: String): Single<UmsData> = RkmApiClient().getApiService().getUmsParameter(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getShareDriverList.
     */
    override fun getCardList(version: String, consolidation: String): Single<VehicleSharerData> = RkmApiClient().getApiService().getShareDriverList(version, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends email to checkEmail.
     */
    override fun getFeedback(email: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().checkEmail(email, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getReserveDetail; this yields the same ReservationManageData type as getRequestStatus.
     */
    override fun getRentalSummary(version: String, userId: String, webRsrvNo: String, vin: String, consolidation: String): Single<ReservationManageData> = RkmApiClient().getApiService().getReserveDetail(version, userId, webRsrvNo, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls deleteVehicle for the vin.
     */
    override fun getLinkedDevices(version: String, vin: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().deleteVehicle(version, vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Sends the fields to a login call that returns LoginResponse2.
     */
    override fun getWebViewUrl(fields: java.util.HashMap<String, String>): Single<LoginResponse2> = RkmApiClient().getApiService().kakaoLoginCI(fields).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getSrpSets.
     */
    override fun getNoticeBadge(query: java.util.HashMap<String, String>): Single<SrpSetResponse> = RkmApiClient().getApiService().getSrpSets(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getCurrentUser with consolidation alone.
     */
    override fun getPreference(consolidation: String): Single<UserInfoData> = RkmApiClient().getApiService().getCurrentUser(consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * autoToken comes first, followed by version, brnd and consolidation.
     */
    override fun getAutoLogin(autoToken: String, version: String, brnd: String, consolidation: String): Single<LoginResponse2> = RkmApiClient().getApiService().loginAuto(autoToken, version, brnd, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls unpairingApp for the vin.
     */
    override fun getRouteInfo(vin: String, consolidation: String): Single<CommonData> = RkmApiClient().getApiService().unpairingApp(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Takes the same arguments as getRoute except predictionTime, and calls getAppDistance.
     */
    override fun getBatteryReport(version: String, positionList: ArrayList<String>, list: ArrayList<String>?, consolidation: String): Single<RpResultData> = RkmApiClient().getApiService().getAppDistance(version, positionList, list, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getOrderDetail.
     */
    override fun getAppStatus(query: java.util.HashMap<String, String>): Single<OrderDetailResponse> = RkmApiClient().getApiService().getOrderDetail(query).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls getHvacSchedule, whose HvacScheduleResponse type nests the item list that uploadPhotos
     * takes.
     */
    override fun getMemberDetail(vin: String, consolidation: String): Single<HvacScheduleResponse> = RkmApiClient().getApiService().getHvacSchedule(vin, consolidation).subscribeOn(Schedulers.io()).map { it }

    /**
     * Calls lockUnlock with the query map and emits RemoteData.
     */
    override fun getBanner(query: java.util.HashMap<String, String>): Single<RemoteData> = RkmApiClient().getApiService().lockUnlock(query).subscribeOn(Schedulers.io()).map { it }
}
