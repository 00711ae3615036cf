/*
 * Wraps one page of trip records: a list of JouLog entries plus the PaginationDTO that describes
 * the page. Both references stay null until set, and toString nests their own toString output.
 */
package com.jallatec.open.http.response;

import java.util.List;

/**
 * 电动车JOU.
 */

public class JouLogResponse {
    private List<JouLog> list;
    private PaginationDTO pagination;

    @Override
    public String toString() {
        return "JouLogResponse{" +
                "list=" + list +
                ", pagination=" + pagination +
                '}';
    }

    public List<JouLog> getList() {
        return list;
    }

    public PaginationDTO getPagination() {
        return pagination;
    }

    public void setList(List<JouLog> list) {
        this.list = list;
    }

    public void setPagination(PaginationDTO pagination) {
        this.pagination = pagination;
    }
}
