/*
 * Carries the outcome code of a service call and an optional Error, and is Parcelable so it can
 * travel inside RemoteControlResponse parcels. operationResult starts at -1, which matches none of
 * the RESULT constants, so every isX check returns false until a code is set. The token check
 * looks only at the error's code through isInvalidCode; a null error means the token counts as
 * usable.
 */
package com.jallatec.open.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceResult extends BaseResponse implements Parcelable {

    /**
     * The codes are not listed in numeric order, and 7, 10, 13 and 17 are not defined here. Only
     * codes 0 to 6 have isX helpers; compare the others against getOperationResult directly.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 2;
    public static final int RESULT_SUBMIT = 1; // 请求提交
    public static final int RESULT_SENT_TO_TEM = 3; // 请求下发终端
    public static final int RESULT_ENGINE_START = 4;// 成功引擎启动
    public static final int RESULT_ENGINE_STOP = 5;// 成功引擎关闭
    public static final int RESULT_DIAGNOSTICS_STATUS = 6;// 车辆诊断
    public static final int RESULT_ACTIVE = 8;
    public static final int RESULT_POI = 9;
    public static final int RESULT_FRIENDS = 11;
    public static final int RESULT_CAR_BIND = 12;
    public static final int RESULT_PM25 = 14;
    public static final int RESULT_UPDATE_STATUS = 15;
    public static final int RESULT_CHARGE = 16;
    public static final int RESULT_ACHIEVEMENT = 19;
    public static final int RESULT_CANCEL_FRIENDS = 20;
    public static final int RESULT_OTHER_DEVICE = 18; // 远程服务

    /**
     * -1 marks "no result yet" and is distinct from RESULT_SUCCESS (0).
     */
    private int operationResult = -1;
    private Error error;

    public ServiceResult() {
    }

    @Override
    public boolean isTokenUnavailable() {
        return error != null && isInvalidCode(error.getCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: operationResult first, then error, which is
        // written as a null marker when absent.
        dest.writeInt(this.operationResult);
        dest.writeParcelable(this.error, flags);
    }

    protected ServiceResult(Parcel in) {
        this.operationResult = in.readInt();
        // Rebuilds the error with Error's class loader; a null marker gives back a null error, so
        // isTokenUnavailable stays false.
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<ServiceResult> CREATOR = new Creator<ServiceResult>() {
        @Override
        public ServiceResult createFromParcel(Parcel source) {
            return new ServiceResult(source);
        }

        @Override
        public ServiceResult[] newArray(int size) {
            return new ServiceResult[size];
        }
    };

    public Error getError() {
        return error;
    }

    public int getOperationResult() {
        return operationResult;
    }

    public boolean isDiagnostics() {
        return operationResult == RESULT_DIAGNOSTICS_STATUS;
    }

    public boolean isEngineStart() {
        return operationResult == RESULT_ENGINE_START;
    }

    public boolean isEngineStop() {
        return operationResult == RESULT_ENGINE_STOP;
    }

    public boolean isFailure() {
        return operationResult == RESULT_FAILURE;
    }

    public boolean isSentToTEM() {
        return operationResult == RESULT_SENT_TO_TEM;
    }

    public boolean isSubmit() {
        return operationResult == RESULT_SUBMIT;
    }

    public boolean isSuccess() {
        return operationResult == RESULT_SUCCESS;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setOperationResult(int operationResult) {
        this.operationResult = operationResult;
    }
}
