/*
 * Carries one page of collection entries, the Pagination entity describing that page, and the
 * service result of the query.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.Collection;
import com.jallatec.open.http.entity.Pagination;

import java.util.List;

public class CollectionQueryResponse extends BaseResponse {

    private Pagination pagination;
    private List<Collection> list;
    private ServiceResult serviceResult;

    /**
     * Returns true only when a service result exists and reports the token as unavailable. With no
     * result, the method returns false instead of throwing.
     */
    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public List<Collection> getList()
    {
        return list;
    }

    public Pagination getPagination()
    {
        return pagination;
    }

    public ServiceResult getServiceResult()
    {
        return serviceResult;
    }

    public void setList(List<Collection> list)
    {
        this.list = list;
    }

    public void setPagination(Pagination pagination)
    {
        this.pagination = pagination;
    }

    public void setServiceResult(ServiceResult serviceResult)
    {
        this.serviceResult = serviceResult;
    }
}
