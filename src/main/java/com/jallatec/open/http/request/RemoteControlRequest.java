/*
 * Builds the parameters of a remote vehicle control request and makes them Parcelable so they can
 * be passed between Android components. parse turns an IControlRequest into a request for a given
 * user. The constructor stamps the current time and a fixed creator. The Parcel constructor and
 * writeToParcel must keep the same field order. requestVersion and throwable are transient and are
 * not written to the Parcel, so they are lost after a round trip.
 */
package com.jallatec.open.http.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.open.http.control.IControlRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 远控请求参数实体
 */
public class RemoteControlRequest extends BaseRequest implements Parcelable {
    /**
     * Service codes used as serviceId. Compare them by value rather than by name: SERVICE_ID_RFD_2
     * holds "RFD", while SERVICE_ID_RCE_2 holds "RCE_2".
     */
    public static final String SERVICE_ID_DCL = "DCL";
    public static final String SERVICE_ID_RDO_2 = "RDO";
    public static final String SERVICE_ID_RWS_2 = "RWS_2";
    public static final String SERVICE_ID_RCS = "RCS";
    public static final String SERVICE_ID_RCE_2 = "RCE_2";
    public static final String SERVICE_ID_RCC_2 = "RCC_2";
    public static final String SERVICE_ID_RES = "RES";
    public static final String SERVICE_ID_RSM = "RSM";
    public static final String SERVICE_ID_RTB = "RTB";
    public static final String SERVICE_ID_RSV = "RSV";
    public static final String SERVICE_ID_RMM = "RMM";
    public static final String SERVICE_ID_RHL = "RHL";
    public static final String SERVICE_ID_RFD_2 = "RFD";
    public static final String SERVICE_ID_RSH = "RSH";
    public static final String SERVICE_ID_RQT_2 = "RQT";
    public static final String SERVICE_ID_REC = "REC";
    public static final String SERVICE_ID_DIA = "DIA";
    public static final String SERVICE_ID_RCE = "RCE";
    public static final String SERVICE_ID_RDL = "RDL";
    public static final String SERVICE_ID_RWR = "RWR";
    public static final String SERVICE_ID_RWS = "RWS";
    public static final String SERVICE_ID_RDC_2 = "RDC";
    public static final String SERVICE_ID_RPP = "RPP";
    public static final String SERVICE_ID_RTL = "RTL";
    public static final String SERVICE_ID_RDU_2 = "RDU_2";
    public static final String SERVICE_ID_MRS = "MRS";
    public static final String SERVICE_ID_RPC = "RPC";
    public static final String SERVICE_ID_AVP = "AVP";
    public static final String SERVICE_ID_PAC = "PAC";
    public static final String SERVICE_ID_PAF = "PAF";
    public static final String SERVICE_ID_JOU = "JOU";
    public static final String SERVICE_ID_RCC = "RCC";
    public static final String SERVICE_ID_PARK = "PARK";
    public static final String SERVICE_ID_RTU = "RTU";
    public static final String SERVICE_ID_RDL_2 = "RDL_2";
    public static final String SERVICE_ID_RDU = "RDU";
    public static final String SERVICE_PICK_UP = "PICKUPFRIEND";
    /**
     * Marker annotation with CLASS retention: it is kept in class files but cannot be read by
     * reflection at run time. It has no members and checks nothing by itself.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ServiceId {
    }

    private String userId;
    private String timestamp;
    private String creator;
    private String pin;
    private String sessionId;
    /**
     * Starts as "start"; setStopCommand switches it to "stop".
     */
    private String command = "start";
    /**
     * A Boolean rather than a boolean, so it stays null until set. parse sets it to true.
     */
    private Boolean latest;
    private String engStrtType;
    private String operation;
    private OperationScheduling operationScheduling;
    private String serviceId;
    private String serviceIdStr;
    private List<ServiceParameter> serviceParameters;
    /**
     * Transient fields are skipped by Java serialization, and writeToParcel leaves them out as
     * well.
     */
    private transient String requestVersion;

    private transient Throwable throwable;

    /**
     * 用于发起请求的工厂方法
     *
     * @param iControlRequest 参数实现对象
     * @param userId          用户 userId
     * @return 新建的请求对象
     */
    public static RemoteControlRequest parse(final IControlRequest iControlRequest, String userId) {
        // The service id goes through the constructor, which also fills timestamp, creator and a
        // fresh OperationScheduling. parse then replaces that OperationScheduling with the one
        // from iControlRequest.
        RemoteControlRequest remoteControlRequest = new RemoteControlRequest(iControlRequest.getServiceId());
        remoteControlRequest.setUserId(userId);
        remoteControlRequest.setLatest(true);
        remoteControlRequest.setServiceParameters(iControlRequest.getServiceParameters());
        remoteControlRequest.setOperationScheduling(iControlRequest.getOperationScheduling());
        return remoteControlRequest;
    }

    public RemoteControlRequest(@ServiceId String serviceId) {
        // The creation time in epoch milliseconds, stored as a decimal string of about 13 digits.
        this.timestamp = String.valueOf(new Date().getTime());
        this.serviceId = serviceId;
        this.creator = "tc";
        // Without this, getOperationScheduling would return null for a request built directly
        // rather than through parse.
        this.operationScheduling = new OperationScheduling();
    }

    public void setServiceParameters(List<ServiceParameter> parameters) {
        this.serviceParameters = parameters;
    }

    /**
     * Wraps the single parameter in a new one-element ArrayList. This replaces any earlier list
     * rather than adding to it.
     */
    public void setServiceParameters(ServiceParameter parameter) {
        List<ServiceParameter> mServiceParameters = new ArrayList<>();
        mServiceParameters.add(parameter);
        this.serviceParameters = mServiceParameters;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, including the inherited
     * traceId. Reordering one side without the other would put values into the wrong fields.
     */
    protected RemoteControlRequest(Parcel in) {
        serviceIdStr = in.readString();
        serviceId = in.readString();
        userId = in.readString();
        timestamp = in.readString();
        creator = in.readString();
        pin = in.readString();
        sessionId = in.readString();
        command = in.readString();
        // readValue paired with writeValue keeps a null latest as null instead of forcing true or
        // false.
        latest = (Boolean) in.readValue(Boolean.class.getClassLoader());
        traceId = in.readString();
        operationScheduling = in.readParcelable(OperationScheduling.class.getClassLoader());
        serviceParameters = in.createTypedArrayList(ServiceParameter.CREATOR);
        engStrtType = in.readString();
        operation = in.readString();
    }

    private
    @ServiceId
    String getServiceIdStr() {
        return serviceIdStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceIdStr);
        dest.writeString(serviceId);
        dest.writeString(userId);
        dest.writeString(timestamp);
        dest.writeString(creator);
        dest.writeString(pin);
        dest.writeString(sessionId);
        dest.writeString(command);
        dest.writeValue(latest);
        dest.writeString(traceId);
        // The scheduling object and each ServiceParameter are written by their own Parcelable
        // code. They are read back with OperationScheduling's class loader and
        // ServiceParameter.CREATOR.
        dest.writeParcelable(operationScheduling, flags);
        dest.writeTypedList(serviceParameters);
        dest.writeString(engStrtType);
        dest.writeString(operation);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an empty
     * array.
     */
    public static final Creator<RemoteControlRequest> CREATOR = new Creator<RemoteControlRequest>() {
        @Override
        public RemoteControlRequest createFromParcel(Parcel in) {
            return new RemoteControlRequest(in);
        }

        @Override
        public RemoteControlRequest[] newArray(int size) {
            return new RemoteControlRequest[size];
        }
    };

    public String getCommand () {
        return this.command;
    }

    public String getCreator () {
        return this.creator;
    }

    public String getEngStrtType () {
        return this.engStrtType;
    }

    public String getOperation () {
        return operation;
    }

    public OperationScheduling getOperationScheduling () {
        return this.operationScheduling;
    }

    public String getPin () {
        return this.pin;
    }

    public String getRequestVersion () {
        return this.requestVersion;
    }

    public String getServiceId () {
        return this.serviceId;
    }

    public List<ServiceParameter> getServiceParameters () {
        return serviceParameters;
    }

    public String getSessionId () {
        return this.sessionId;
    }

    public Throwable getThrowable () {
        return this.throwable;
    }

    public String getTimestamp () {
        return this.timestamp;
    }

    public String getUserId () {
        return this.userId;
    }

    public Boolean isLatest () {
        return this.latest;
    }

    public void setCommand (final String command) {
        this.command = command;
    }

    public void setCreator (final String creator) {
        this.creator = creator;
    }

    public void setEngStrtType (final String engStrtType) {
        this.engStrtType = engStrtType;
    }

    public void setLatest (final Boolean latest) {
        this.latest = latest;
    }

    public void setOperation (final String operation) {
        this.operation = operation;
    }

    public void setOperationScheduling (final OperationScheduling operationScheduling) {
        this.operationScheduling = operationScheduling;
    }

    public void setPin (final String pin) {
        this.pin = pin;
    }

    public void setRequestVersion (final String requestVersion) {
        this.requestVersion = requestVersion;
    }

    public void setServiceId (final String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSessionId (final String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Returns this so a stop request can be built in one chain, as in
     * RemoteControlRequest.parse(r, userId).setStopCommand().
     */
    public RemoteControlRequest setStopCommand () {

        this.command = "stop";

        return this;
    }

    public void setThrowable (final Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimestamp (final String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId (final String userId) {
        this.userId = userId;
    }
}
