/*
 * Builds the JSON or map request bodies for the car-sharing operations, sends them through the
 * static CarShareApi calls and returns the resulting RxJava observables. Optional string fields go
 * into a body only when they are non-blank, and null ids are replaced by empty strings where the
 * endpoint takes them as plain arguments. Accept, cancel, extend, finish, force-finish and update
 * responses pass through a flatMap function built with this instance and the token. For extend,
 * force-finish and update, that function calls getCarshareTraceid when a success carries a trace
 * id, and getCarshareTraceid polls through AsyncGetResult after a two-second delay. A single
 * shared instance, created lazily by getInstance, holds the Android Context that getContext
 * returns.
 */
package com.jallatec.carShare;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jallatec.carShare.api.CarShareApi;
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
import com.jallatec.iwallsdk.CipherEngine;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarShareNetApiImpl extends CarShareNetApi {

    static final int CODE_RETRY_2000 = 2000;
    /**
     * The trace functions compare result codes against this value, and only a result with this
     * code can lead to polling.
     */
    static final int CODE_SUCC_1000 = 1000;
    static final int CODE_TIMEOUT = -1;

    static final long ASYNC_TIMEOUT = 62 * 1000;

    /**
     * Shared instance read by getInstance and getContext; the Context-taking constructor stores
     * the context on it rather than on the object being constructed.
     */
    private static CarShareNetApiImpl mConfig;

    private Context mContext;

    private boolean isT = false;

    /**
     * This constructor is what makes getContext work: it creates the shared instance if needed and
     * stores the context there, so the new object's own mContext stays null and every read goes
     * through the shared one.
     */
    public CarShareNetApiImpl(Context context) {
        mConfig = getInstance();
        mConfig.mContext = context;
    }
    public CarShareNetApiImpl() {
    }

    /**
     * Lazily creates the shared instance on the first call and returns that same one afterwards,
     * whether or not a context has been set.
     */
    public static CarShareNetApiImpl getInstance() {
        if (mConfig == null) {
            mConfig = new CarShareNetApiImpl();
        }
        return mConfig;
    }

    /**
     * Reads the context from the shared instance, not from this object, and throws if no
     * Context-taking constructor has run yet.
     */
    public Context getContext() {
        if (mConfig.mContext == null) {
            throw new RuntimeException("Context is null! Please call the init() method");
        }
        return mConfig.mContext ;
    }

    @Override
    public Observable<CarShareResult> acceptCarSharing(String shareId, String deviceModel, String osVersionModel, String uid, String toUserPhoto, String toUserName, String token) {
        JSONObject bodyObj = new JSONObject();
        bodyObj.put("shareId", shareId);
        // A new CipherEngine is created on every call to obtain the device id sent as phoneId.
        bodyObj.put("phoneId", CipherEngine.newInstance(2).getDeviceID(32));
        JSONObject phoneObj = new JSONObject();
        phoneObj.put("phoneModel", deviceModel);
        phoneObj.put("osVersion", osVersionModel);
        // phoneObj is serialized with toJSONString, so phoneModel is sent as a JSON text value
        // holding model and OS version, not as a nested object.
        bodyObj.put("phoneModel", phoneObj.toJSONString());
        // Optional fields are sent only when non-blank after trimming, but the untrimmed value is
        // what goes out: a uid of "   " is left out, while " u1 " is sent as " u1 ".
        if (uid != null && uid.trim().length() > 0 && !uid.trim().equals("")) {
            bodyObj.put("uid", uid);
        }
        if (toUserPhoto != null && toUserPhoto.trim().length() > 0 && !toUserPhoto.trim().equals("")) {
            bodyObj.put("toUserPhoto", toUserPhoto);
        }
        if (toUserName != null && toUserName.trim().length() > 0 && !toUserName.trim().equals("")) {
            bodyObj.put("toUserName", toUserName);
        }
            // Unlike the overload with toUserPhone, the response goes to
            // AcceptSharingNoPhoneTraceFunction, constructed with this instance and the token.
            return CarShareApi.acceptSharing(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token)
                    .flatMap(new AcceptSharingNoPhoneTraceFunction(this, token));

    }


    @Override
    public Observable<CarShareResult> acceptCarSharing(String shareId, String deviceModel, String osVersionModel, String uid, String toUserPhone, String toUserPhoto, String toUserName, String token) {
        JSONObject bodyObj = new JSONObject();
        bodyObj.put("shareId", shareId);
        bodyObj.put("phoneId", CipherEngine.newInstance(2).getDeviceID(32));
        JSONObject phoneObj = new JSONObject();
        phoneObj.put("phoneModel", deviceModel);
        phoneObj.put("osVersion", osVersionModel);
        bodyObj.put("phoneModel", phoneObj.toJSONString());
        if (uid != null && uid.trim().length() > 0 && !uid.trim().equals("")) {
            bodyObj.put("uid", uid);
        }
        // toUserPhone is the only body difference from the other overload, and it follows the same
        // non-blank rule.
        if (toUserPhone != null && toUserPhone.trim().length() > 0 && !toUserPhone.trim().equals("")) {
            bodyObj.put("toUserPhone", toUserPhone);
        }
        if (toUserPhoto != null && toUserPhoto.trim().length() > 0 && !toUserPhoto.trim().equals("")) {
            bodyObj.put("toUserPhoto", toUserPhoto);
        }
        if (toUserName != null && toUserName.trim().length() > 0 && !toUserName.trim().equals("")) {
            bodyObj.put("toUserName", toUserName);
        }
            // The response flows into AcceptSharingTraceFunction with this instance and the token.
            return CarShareApi.acceptSharing(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token)
                    .flatMap(new AcceptSharingTraceFunction(this, token));

    }



    @Override
    public Observable<CarShareResult> cancelCarSharing(String shareId, int vehicleUserType, String uid, String token) {
        JSONObject bodyObj = new JSONObject();
        bodyObj.put("shareId", shareId);
        // userType is sent as a JSON number taken from the int argument.
        bodyObj.put("userType", vehicleUserType);
        if (uid != null && uid.trim().length() > 0 && !uid.trim().equals("")) {
            bodyObj.put("uid", uid);
        }
        // The token goes to CarShareApi as a separate argument, not inside the body, and the
        // response is handed to CancelSharingTraceFunction.
        return CarShareApi.cancelSharing(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token)
                .flatMap(new CancelSharingTraceFunction(this, token));

    }

    @Override
    public Observable<CarShareResult> createCarSharing(CreateSharingRequestBody mCreateSharingRequestBody) {
            // Passes the prepared body straight through, with no token argument and no trace-id
            // follow-up, unlike the update path.
            return CarShareApi.createSharing(mCreateSharingRequestBody);
    }


    @Override
    public Observable<CarShareResult> deleteCarSharingHistories(List<String> shareIdList, int vehicleUserType, String uid, String token) {
        // A null list becomes an empty array, so the body always contains shareId; a null argument
        // sends shareId as [].
        JSONArray idList = new JSONArray();
        if (shareIdList != null) {
            idList.addAll(shareIdList);
        }
        JSONObject bodyObj = new JSONObject();
        bodyObj.put("shareId", idList);
        bodyObj.put("userType", vehicleUserType);
        if (uid != null && uid.trim().length() > 0 && !uid.trim().equals("")) {
            bodyObj.put("uid", uid);
        }
            // No flatMap here, so the deletion result reaches the caller exactly as the server
            // returned it.
            return CarShareApi.deleteSharingHistories(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token);

    }

    @Override
    public Observable<CarShareResult> extendCarSharingTime(String shareId, long endTime, int vehicleUserType, String token) {
        JSONObject bodyObj = new JSONObject();
        bodyObj.put("shareId", shareId);
        // endTime is sent as the raw long given by the caller, with no unit conversion.
        bodyObj.put("endTime", endTime);
        bodyObj.put("userType", vehicleUserType);
            // ExtendSharingTraceFunction turns a successful response carrying a trace id into
            // polling via getCarshareTraceid; any other response is re-emitted as is.
            return CarShareApi.extendSharingTime(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token)
                    .flatMap(new ExtendSharingTraceFunction(this, token));

    }

    @Override
    public Observable<CarShareResult<ReturnCarStatus>> finishCarSharing(String shareId, int vehicleUserType, String uid, String returnAddress, String returnLongitude, String returnLatitude, String remark, String token) {

        JSONObject bodyObj = new JSONObject();
        bodyObj.put("shareId", shareId);
        bodyObj.put("userType", vehicleUserType);
        if (uid != null && uid.trim().length() > 0 && !uid.trim().equals("")) {
            bodyObj.put("uid", uid);
        }
        // The return location fields and the remark are each optional and each is dropped on its
        // own when blank, so an address given without coordinates is sent as just returnAddress.
        if (returnAddress != null && returnAddress.trim().length() > 0 && !returnAddress.trim().equals("")) {
            bodyObj.put("returnAddress", returnAddress);
        }
        if (returnLongitude != null && returnLongitude.trim().length() > 0 && !returnLongitude.trim().equals("")) {
            bodyObj.put("returnLongitude", returnLongitude);
        }
        if (returnLatitude != null && returnLatitude.trim().length() > 0 && !returnLatitude.trim().equals("")) {
            bodyObj.put("returnLatitude", returnLatitude);
        }
        if (remark != null && remark.trim().length() > 0 && !remark.trim().equals("")) {
            bodyObj.put("remark", remark);
        }

            // The result is typed as ReturnCarStatus and handed to FinishSharingTraceFunction with
            // this instance and the token.
            return CarShareApi.finishSharing(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token)
                    .flatMap(new FinishSharingTraceFunction(this, token));

    }

    @Override
    public Observable<CarShareResult> forceFinishCarSharing(String shareId, int vehicleUserType, String uid, String token) {
        JSONObject bodyObj = new JSONObject();
        bodyObj.put("shareId", shareId);
        bodyObj.put("userType", vehicleUserType);
        if (uid != null && uid.trim().length() > 0 && !uid.trim().equals("")) {
            bodyObj.put("uid", uid);
        }
            // ForceFinishTraceFunction polls through getCarshareTraceid when the server answers
            // with code 1000 and a non-empty trace id.
            return CarShareApi.forceFinishSharing(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token)
                    .flatMap(new ForceFinishTraceFunction(this, token));

    }

    @Override
    public Observable<CarShareResult<SharingProgressList>> getAcceptSharingHistories(String nextToken, int vehicleUserType, int pageSize) {
        // nextToken, vehicleUserType and pageSize go to CarShareApi unchanged; the other paged
        // list queries below pass their arguments the same way.
        return CarShareApi.getAcceptHistories(nextToken, vehicleUserType, pageSize);

    }

    @Override
    public Observable<CarShareResult<SharingProgressList>> getAcceptSharingInProgress(String nextToken, int vehicleUserType, int pageSize) {
        return CarShareApi.getAcceptingProgress(nextToken, vehicleUserType, pageSize);

    }

    @Override
    public Observable<CarShareResult<BindVehicleList>> getBindVehicleList() {
        return CarShareApi.getBindVehicleList();

    }

    @Override
    public Observable<CarShareResult<SharingDetail>> getCarSharingDetail(String shareId, int vehicleUserType, String sharingSignature) {

        return CarShareApi.getSharingDetail(shareId, vehicleUserType, sharingSignature);

    }

    @Override
    public Observable<CarShareResult<SharingInfo>> getCarSharingInfo(String shareId) {
        return CarShareApi.getSharingInfo(shareId);

    }

    /**
     * Polls the finish status for a trace id: sends it in a JSON body to limitedPollingStatus,
     * holds each emitted response for two seconds, then hands it to FinishStatusPollingFunction
     * together with curTime, traceId and token.
     */
    public Observable<CarShareResult<ReturnCarStatus>> getCarshareFinishTraceid(long curTime, String traceId, String token) {
        JSONObject bodyObj = new JSONObject();
        bodyObj.put("traceId",traceId);

        Observable<CarShareResult<ReturnCarStatus>> genApiObservable = CarShareApi.limitedPollingStatus(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(new FinishStatusPollingFunction(this, curTime, traceId, token));
        return genApiObservable;
    }

    /**
     * Entry point of trace polling for extend, force-finish and update: one request through
     * AsyncGetResult, a two-second delay on its response, then AsyncResultPollingFunction with the
     * same start time, trace id and token. The trace functions pass System.currentTimeMillis() as
     * curTime when polling begins.
     */
    public Observable<CarShareResult> getCarshareTraceid(long curTime, String traceId, String token) {
        Observable<CarShareResult> genApiObservable = AsyncGetResult(traceId,token)
                  .delay(2, TimeUnit.SECONDS)
                  .flatMap(new AsyncResultPollingFunction(this, curTime, traceId, token));
        return genApiObservable;
    }

    /**
     * Builds a body holding only traceId and posts it to limitedPolling; it adds no delay or
     * repetition of its own.
     */
    public Observable<CarShareResult> AsyncGetResult(final String traceId, final String token) {

        JSONObject bodyObj = new JSONObject();
        bodyObj.put("traceId",traceId);

        return CarShareApi.limitedPolling(
                RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()),
                token);
    }

    @Override
    public Observable<CarShareResult<SharingUrl>> getShareUrl(String encryptString) {
        // The encrypted string is passed unchanged to getSocialSharingInfo.
        return CarShareApi.getSocialSharingInfo(encryptString);
    }


    @Override
    public Observable<CarShareResult<SharingProgressList>> getSharingHistories(String nextToken, int vehicleUserType, int pageSize) {
        return CarShareApi.getSharingHistories(nextToken, vehicleUserType, pageSize);

    }

    @Override
    public Observable<CarShareResult<SharingProgressList>> getSharingInProgress(String nextToken, int vehicleUserType, int pageSize) {
        return CarShareApi.getSharingInProgress(nextToken, vehicleUserType, pageSize);
    }

    @Override
    public Observable<CarShareResult<SharingList>> getVehicleSharingList() {
        return CarShareApi.getSharingList();
    }


    @Override
    public Observable<CarShareResult<SharingPlatform>> getVehicleSharingPlatform(String vin) {
        return CarShareApi.getSharingPlatform(vin);
    }

    @Override
    public Observable<CarShareResult<ReturnCarStatus>> getVehicleStatus(String vin, int modeType, String mobileId, String token) {

        // A null mobileId is sent as an empty string; vin and token are passed as given.
        if (mobileId == null) {
            mobileId = "";
        }

        return CarShareApi.getVehicleStatus(vin, modeType, mobileId, token);

    }
    @Override
    public Observable<CarShareResult> rejectCarSharing(String shareId, String uid, String toUserPhone, String toUserPhoto, String toUserName, String remark, String token) {
        JSONObject bodyObj = new JSONObject();
        bodyObj.put("shareId", shareId);
        if (uid != null && uid.trim().length() > 0 && !uid.trim().equals("")) {
            bodyObj.put("uid", uid);
        }
        if (toUserPhone != null && toUserPhone.trim().length() > 0 && !toUserPhone.trim().equals("")) {
            bodyObj.put("toUserPhone", toUserPhone);
        }
        if (toUserPhoto != null && toUserPhoto.trim().length() > 0 && !toUserPhoto.trim().equals("")) {
            bodyObj.put("toUserPhoto", toUserPhoto);
        }

        if (toUserName != null && toUserName.trim().length() > 0 && !toUserName.trim().equals("")) {
            bodyObj.put("toUserName", toUserName);
        }
        if (remark != null && remark.trim().length() > 0 && !remark.trim().equals("")) {
            bodyObj.put("remark", remark);
        }
            // The rejection result is returned without a trace function, so no polling follows it.
            return CarShareApi.rejectSharing(RequestBody.create(MediaType.parse("application/json"), bodyObj.toString()), token);

    }

    @Override
    public Observable<CarShareResult<SharingReference>> subCarSharingReference(String vin, String uid) {
        // This body is a map rather than a JSONObject, and vin appears both inside it and as the
        // second argument.
        Map<String, String> bodyObj = new HashMap<>();
        bodyObj.put("vin",vin);
        if (uid != null && uid.trim().length() > 0 && !uid.trim().equals("")) {
            bodyObj.put("uid", uid);
        }
        return CarShareApi.getSubSharingReference(bodyObj,vin);

    }

    @Override
    public Observable<CarShareResult> subCreateCarSharing(SubCreateSharingRequestBody mSubCreateSharingRequestBody) {
            return CarShareApi.subCreateSharing(mSubCreateSharingRequestBody);
    }


    @Override
    public Observable<CarShareResult> updateCarSharing(UpdateSharingRequestBody requestBody, String token) {
          // The body object is passed as is with the token; UpdateSharingTraceFunction starts
          // polling through getCarshareTraceid on code 1000 with a trace id.
          return CarShareApi.updateSharing(requestBody, token).flatMap(new UpdateSharingTraceFunction(this, token));
    }

    @Override
    public Observable<CarShareResult<CarSharingBase64>> uploadBase64File(String base64, String name) {
        // The Base64 content and the name go under file and fileName; the content is neither
        // checked nor decoded here.
        Map<String, String> bodyObj = new HashMap<>();
        bodyObj.put("file",base64);
        bodyObj.put("fileName",name);
        return CarShareApi.uploadBase64File(bodyObj);
    }

    @Override
    public Observable<CarShareResult> verifyAcceptor(String vin, String userId, String mobileId) {

            // Null userId and mobileId become empty strings before the call, while vin is passed
            // as given.
            if (userId == null) {
                userId = "";
            }
            if (mobileId == null) {
                mobileId = "";
            }
            return CarShareApi.verifyAcceptor(vin, userId, mobileId);
    }


}
