/*
 * Carries a page of JourneyLogTrack entries, its Pagination and the ServiceResult of the call. The
 * token check defers to that result.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.Pagination;

import java.util.List;

public class JourneyLogTrackResponse extends BaseResponse {

    private List<JourneyLogTrack> list;// 接口返回的行驶记录详情列表
    private Pagination pagination;
    private ServiceResult serviceResult;

    @Override
    public boolean isTokenUnavailable() {
        // A null serviceResult gives false, so a response without the result block never reports
        // an unusable token.
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public List<JourneyLogTrack> getList() {
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public void setList(List<JourneyLogTrack> list) {
        this.list = list;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }
}
