/*
 * Carries a page of JourneyLog entries, its Pagination and the ServiceResult of the call. It
 * answers the BaseResponse token check by delegating to that result.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.JourneyLog;
import com.jallatec.open.http.entity.Pagination;

import java.util.List;

public class JourneyLogResponse extends BaseResponse {

    private List<JourneyLog> list;
    private Pagination pagination;
    private ServiceResult serviceResult;

    @Override
    public boolean isTokenUnavailable() {
        // With no ServiceResult the token counts as usable. Otherwise the nested result decides,
        // using its error code.
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public List<JourneyLog> getList() {
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public void setList(List<JourneyLog> list) {
        this.list = list;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }
}
