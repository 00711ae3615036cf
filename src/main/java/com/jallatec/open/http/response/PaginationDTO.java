/*
 * Describes paging for a list response: page size and index, a total count, a start value, and the
 * sort direction and field. All six are Strings with no parsing, so callers convert page numbers
 * themselves. toString prints each value quoted, with an unset value shown as 'null'.
 */
package com.jallatec.open.http.response;

public class PaginationDTO {
    private String pageSize;
    private String pageIndex;
    private String totleSize;
    private String start;
    private String direction;
    private String sortField;

    @Override
    public String toString() {
        return "PaginationDTO{" +
                "pageSize='" + pageSize + '\'' +
                ", pageIndex='" + pageIndex + '\'' +
                ", totleSize='" + totleSize + '\'' +
                ", start='" + start + '\'' +
                ", direction='" + direction + '\'' +
                ", sortField='" + sortField + '\'' +
                '}';
    }

    public String getDirection() {
        return direction;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSortField() {
        return sortField;
    }

    public String getStart() {
        return start;
    }

    public String getTotleSize() {
        return totleSize;
    }
}
