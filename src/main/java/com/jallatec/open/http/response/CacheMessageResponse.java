/*
 * Wraps a list of telematics messages together with the service result returned for the request.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.TelematicsMessageEntity;

import java.util.ArrayList;

public class CacheMessageResponse extends BaseResponse {

    private ArrayList<TelematicsMessageEntity> list;
    private ServiceResult serviceResult;

    /**
     * Reports an unusable token only when a service result is present and itself says so; a
     * missing result counts as false.
     */
    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public ArrayList<TelematicsMessageEntity> getList() {
        return list;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public void setList(ArrayList<TelematicsMessageEntity> list) {
        this.list = list;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }
}
