/*
 * Declares the car-sharing operations as RxJava Observables of CarShareResult, the envelope whose
 * code 1000 marks success, and CarShareNetApiImpl makes them over HTTP. For answers that carry a
 * trace id, the package's trace functions swap the single answer for a poll. The poll repeats
 * while the service returns 2000 and ends with a CODE_TIMEOUT result once ASYNC_TIMEOUT has passed
 * since the first call.
 */
package com.jallatec.carShare;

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

import java.util.List;

/**
 * The car-sharing calls of the SDK; CarShareNetApiImpl makes them over HTTP.
 */
public abstract class CarShareNetApi {

    /**
     * Accept without toUserPhone; the package's AcceptSharingNoPhoneTraceFunction, for accept
     * answers with no recipient phone, has the same code as the phone variant: a success with a
     * non-empty trace id becomes a poll, and anything else passes on as is.
     */
    public abstract Observable<CarShareResult> acceptCarSharing(String shareId, String deviceModel, String osVersionModel, String uid, String toUserPhoto, String toUserName, String token);

    /**
     * When the accept answer goes through AcceptSharingTraceFunction, subscribers see the poll's
     * final result, or a CODE_TIMEOUT result, in place of a success that carried a trace id.
     */
    public abstract Observable<CarShareResult> acceptCarSharing(String shareId, String deviceModel, String osVersionModel, String uid, String toUserPhone, String toUserPhoto, String toUserName, String token);

    /**
     * Through CancelSharingTraceFunction, a cancel success with a trace id also turns into the
     * 2000-retry poll.
     */
    public abstract Observable<CarShareResult> cancelCarSharing(String shareId, int vehicleUserType, String uid, String token);

    public abstract Observable<CarShareResult> createCarSharing(CreateSharingRequestBody mCreateSharingRequestBody);

    public abstract Observable<CarShareResult> deleteCarSharingHistories(List<String> shareIdList, int vehicleUserType, String uid, String token);

    public abstract Observable<CarShareResult> extendCarSharingTime(String shareId, long endTime, int vehicleUserType, String token);

    /**
     * Typed by ReturnCarStatus: in FinishSharingTraceFunction its trace id starts a separate poll,
     * getCarshareFinishTraceid, whose steps keep that type and whose timeout result has null data.
     */
    public abstract Observable<CarShareResult<ReturnCarStatus>> finishCarSharing(String shareId, int vehicleUserType, String uid, String returnAddress, String returnLongitude, String returnLatitude, String remark, String token);

    public abstract Observable<CarShareResult> forceFinishCarSharing(String shareId, int vehicleUserType, String uid, String token);

    public abstract Observable<CarShareResult<SharingProgressList>> getAcceptSharingHistories(String nextToken, int vehicleUserType, int pageSize);

    public abstract Observable<CarShareResult<SharingProgressList>> getAcceptSharingInProgress(String nextToken, int vehicleUserType, int pageSize);

    public abstract Observable<CarShareResult<BindVehicleList>> getBindVehicleList();

    public abstract Observable<CarShareResult<SharingDetail>> getCarSharingDetail(String shareId, int vehicleUserType, String sharingSignature);

    public abstract Observable<CarShareResult<SharingInfo>> getCarSharingInfo(String shareId);

    public abstract Observable<CarShareResult<SharingUrl>> getShareUrl(String encryptString);

    public abstract Observable<CarShareResult<SharingProgressList>> getSharingHistories(String nextToken, int vehicleUserType, int pageSize);

    public abstract Observable<CarShareResult<SharingProgressList>> getSharingInProgress(String nextToken, int vehicleUserType, int pageSize);

    public abstract Observable<CarShareResult<SharingList>> getVehicleSharingList();

    public abstract Observable<CarShareResult<SharingPlatform>> getVehicleSharingPlatform(String vin);

    public abstract Observable<CarShareResult<ReturnCarStatus>> getVehicleStatus(String vin, int modeType, String mobileId, String token);

    public abstract Observable<CarShareResult> rejectCarSharing(String shareId, String uid, String toUserPhone, String toUserPhoto, String toUserName, String remark, String token);

    public abstract Observable<CarShareResult<SharingReference>> subCarSharingReference(String vin, String uid);

    public abstract Observable<CarShareResult> subCreateCarSharing(SubCreateSharingRequestBody mSubCreateSharingRequestBody);

    public abstract Observable<CarShareResult> updateCarSharing(UpdateSharingRequestBody requestBody, String token);

    /**
     * Sends a file as Base64 text with its name; the answer's CarSharingBase64 holds the URL it
     * can be fetched from.
     */
    public abstract Observable<CarShareResult<CarSharingBase64>> uploadBase64File(String base64, String name);

    public abstract Observable<CarShareResult> verifyAcceptor(String vin, String userId, String mobileId);
}
