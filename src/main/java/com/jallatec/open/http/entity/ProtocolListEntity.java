/*
 * Holds one page of a protocol list result: page size, page index, total page count, total record
 * count and the ProtocolEntity items of the page. All counters are nullable Longs, so a field
 * missing from the response stays null rather than 0.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 查询协议列表返回数据实体
 */
public class ProtocolListEntity implements Serializable {

    //每页条数
    Long pageSize;

    //当前页
    Long pageIndex;

    //总页数
    Long totalPageCount;

    //总记录数
    Long record;

    //列表数据
    List<ProtocolEntity> data;

    /**
     * The data list is printed through List.toString, which calls ProtocolEntity.toString for each
     * item, so each entry appears as an AgreementEntity block; a null list prints as null.
     */
    @Override
    public String toString() {
        return "ProtocolListEntity{" +
                "pageSize=" + pageSize +
                ", pageIndex=" + pageIndex +
                ", totalPageCount=" + totalPageCount +
                ", record=" + record +
                ", data=" + data +
                '}';
    }

    public List<ProtocolEntity> getData() {
        return data;
    }

    public Long getPageIndex() {
        return pageIndex;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public Long getRecord() {
        return record;
    }

    public Long getTotalPageCount() {
        return totalPageCount;
    }

    public void setData(List<ProtocolEntity> data) {
        this.data = data;
    }

    public void setPageIndex(Long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecord(Long record) {
        this.record = record;
    }

    public void setTotalPageCount(Long totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
