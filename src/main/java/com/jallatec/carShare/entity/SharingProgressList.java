/*
 * Wraps one page of SharingProgress records with its paging numbers: pageIndex and pageSize
 * describe the page and totalSize the full count, all kept as given with no check that they agree
 * with the list length.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;
import java.util.List;

public class SharingProgressList implements Serializable {
    Integer pageIndex;
    Integer pageSize;
    Integer totalSize;
    List<SharingProgress> list;

    /**
     * Embeds list through its own toString, so for a standard list such as ArrayList each record
     * prints via SharingProgress.toString, and a null list prints as null.
     */
    public String toString() {
        return "SharingProgressList{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", totalSize=" + totalSize +
                ", list=" + list +
                '}';
    }

    public List<SharingProgress> getList() {
        return list;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object.
     */
    public void setList(List<SharingProgress> list) {
        this.list = list;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }
}
