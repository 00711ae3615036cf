package com.dalvotia.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base Return Value.
 *
 */
public class ServiceResult extends BaseResponse implements Parcelable {

    /**
     * Operation result codes are not contiguous and are not listed in numeric order, so always
     * compare against these constants rather than by range.
     */
    public static final int RESULT_SUCCESS = 0;

    public static final int RESULT_FAILURE = 2;

    public static final int RESULT_SUBMIT = 1;

    public static final int RESULT_SENT_TO_TEM = 3;

    public static final int RESULT_ENGINE_START = 4;

    public static final int RESULT_ENGINE_STOP = 5;

    public static final int RESULT_DIAGNOSTICS_STATUS = 6;

    public static final int RESULT_ACTIVE = 8;

    public static final int RESULT_POI = 9;

    public static final int RESULT_FRIENDS = 11;

    public static final int RESULT_CAR_BIND = 12;

    public static final int RESULT_PM25 = 14;

    public static final int RESULT_UPDATE_STATUS = 15;

    public static final int RESULT_CHARGE = 16;

    public static final int RESULT_ACHIEVEMENT = 19;

    public static final int RESULT_CANCEL_FRIENDS = 20;

    public static final int RESULT_OTHER_DEVICE = 18;

    /**
     * -1 matches none of the result constants, so every is* check returns false until a result is
     * set.
     */
    public int operationResult = -1;
    public Error error;

    /***
     * Return error field method.
     *
     * @return error field
     */
    public Error getError() {
        return error;
    }

    /***
     * Method of setting the error field.
     *
     * @param error Error field.
     */
    public void setError(Error error) {
        this.error = error;
    }

    /***
     * Method of obtaining the operational result field.
     *
     * @return operation result field
     */
    public int getOperationResult() {
        return operationResult;
    }

    /***
     * The method to set the operational result field.
     *
     * @param operationResult operation result field
     */
    public void setOperationResult(int operationResult) {
        this.operationResult = operationResult;
    }

    /***
     * Check if the operation is submitted.
     *
     * @return If the operation is submitted, TRUE can be returned.
     */
    public boolean isSubmit() {
        return RESULT_SUBMIT == operationResult;
    }

    /***
     * Check if the operation was sent to the TEM.
     *
     * @return True can be returned if the operation was sent to the TEM.
     */
    public boolean isSentToTEM() {
        return RESULT_SENT_TO_TEM == operationResult;
    }

    /***
     * Check if the operation fails.
     *
     * @return TRUE can be returned if the operation fails.
     */
    public boolean isFailure() {
        return RESULT_FAILURE == operationResult;
    }

    /***
     * Check if the operation succeeds.
     *
     * @return True can be returned if the operation succeeds.
     */
    public boolean isSuccess() {
        // Success is judged only by operationResult. An error object may still be attached.
        return RESULT_SUCCESS == operationResult;
    }

    /***
     * The engine boot flag examines.
     *
     * @return True can be returned if the engine is started.
     */
    public boolean isEngineStart() {
        return RESULT_ENGINE_START == operationResult;
    }

    /***
     * The engine stop flag examines.
     *
     * @return True can be returned if the engine is stopped.
     */
    public boolean isEngineStop() {
        return RESULT_ENGINE_STOP == operationResult;
    }

    /***
     * The diagnostic sign is detected.
     *
     * @return True can be returned if a diagnostic sign is present.
     */
    public boolean isDiagnostics() {
        return RESULT_DIAGNOSTICS_STATUS == operationResult;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is the int result first, then the nested Error. The Parcel constructor reads them
        // in this order.
        dest.writeInt(this.operationResult);
        // A null error is written as a null marker and read back as null.
        dest.writeParcelable(this.error, flags);
    }

    public ServiceResult() {
    }

    public ServiceResult(Parcel in) {
        this.operationResult = in.readInt();
        // Error's class loader is passed so that its CREATOR can be found when unparceling.
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Parcelable.Creator<ServiceResult> CREATOR = new Parcelable.Creator<ServiceResult>() {
        @Override
        public ServiceResult createFromParcel(Parcel source) {
            return new ServiceResult(source);
        }

        @Override
        public ServiceResult[] newArray(int size) {
            return new ServiceResult[size];
        }
    };

    @Override
    public boolean isTokenUnavailable() {
        // With no error present, the token always counts as available. Otherwise the decision
        // rests on the inherited isInvalidCode applied to the error code.
        return null != error && isInvalidCode(error.getCode());
    }
}
