package com.jallatec.open.http.control;

import androidx.annotation.Keep;

import com.jallatec.open.http.request.OperationScheduling;
import com.jallatec.open.http.request.RemoteControlRequest;
import com.jallatec.open.http.request.ServiceParameter;

import java.util.List;

/**
 * This is the parent interface of all [@link RemoteControlRequest].
 * You need to parse the user's parameters and pack the parameters that need to be sent to the server.
 * You can refer to the Impl class to see how it's done.
 */
@Keep
public interface IControlRequest {

    /**
     * After parsing the necessary parameters, call this method to instantiate the [@link RemoteControlRequest] object.
     *
     * @param userId The user's id.
     * @return Return the [@link RemoteControlRequest] object.
     */
    default RemoteControlRequest buildRequestWithUserId(String userId) {
        // The service ID is fixed when the request is created and cannot change afterwards.
        RemoteControlRequest request = new RemoteControlRequest(getServiceId());
        request.setRequestVersion("1");

        // A validation failure does not stop the build. The exception is stored on the request,
        // and the parameters and scheduling are still collected below, so callers must check the
        // request's throwable.
        try {
            // check parameters
            checkParameters();

        } catch (Exception e) {
            // Keep the exception on the request instead of throwing it
            request.setThrowable(e);
        }

        // Pass in the user Id without any validation.
        request.setUserId(userId);

        // Always marked as the latest request.
        request.setLatest(Boolean.TRUE);

        // Pass in the [@link RemoteControlRequest] created by each service.
        request.setServiceParameters(getServiceParameters());
        // This may be null, and is null unless the service overrides getOperationScheduling.
        request.setOperationScheduling(getOperationScheduling());

        return request;
    }


    /**
     * The ID of the service.
     *
     * @return Return the Service ID
     */
    String getServiceId();

    /**
     * This is the TaskScheduling class for the specific service.
     * The exact content depends on the specific service.
     *
     * @return Return the scheduling instance, or null by default.
     */
    default OperationScheduling getOperationScheduling() {
        // Null means the request carries no scheduling.
        return null;
    }

    /**
     * The parameters you need to send to the specific service.
     *
     * @return Return the serviceParameters List.
     */
    List<ServiceParameter> getServiceParameters();


    /**
     * This field is from parent class(Request),Don't need override.
     *
     * @return Return the Boolean value
     */
    default Boolean isLast() {
        // buildRequestWithUserId never reads this. It sets latest to TRUE directly.
        return true;
    }

    /**
     * Check the request parameters.
     */
    default void checkParameters() {
        // Do nothing on default.
    }
}
