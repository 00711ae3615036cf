/*
 * Carries one page of Dtc entries, its paging details and the service result of the request.
 * Unlike the collection response, the pagination field here refers to the Pagination inner class
 * declared in this file, not to a separate entity type.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.Dtc;

import java.util.List;

public class DtcResponse extends BaseResponse {

    private Pagination pagination;
    private List<Dtc> list;
    private ServiceResult serviceResult;

    /**
     * Returns false when no service result is present; otherwise the result's own check decides.
     */
    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public List<Dtc> getList() {
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public void setList(List<Dtc> list) {
        this.list = list;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }

    /**
     * Because this is a non-static inner class, each Pagination instance is tied to an enclosing
     * DtcResponse and can only be created through one, for example response.new Pagination(). Its
     * fields are public and also have accessors, so both routes read and write the same values.
     */
    public class Pagination {
        public String direction;
        public int pageIndex;
        public int pageSize;
        public String sortField;
        public int start;
        public int totleSize;

        public String getDirection() {
            return this.direction;
        }

        public int getPageIndex() {
            return this.pageIndex;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public String getSortField() {
            return this.sortField;
        }

        public int getStart() {
            return this.start;
        }

        public int getTotleSize() {
            return this.totleSize;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSortField(String sortField) {
            this.sortField = sortField;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setTotleSize(int totleSize) {
            this.totleSize = totleSize;
        }
    }
}
