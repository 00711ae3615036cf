/*
 * Query filter and paging holder extending BaseRequest, with vin, gid and sid strings plus status,
 * keyType, pageSize and pageIndex ints. No defaults are assigned, so an unconfigured instance has
 * null strings and zero ints, including a pageSize of 0.
 */
package com.base.bluetooth.dk.http.request;

public class QueryDkReq extends BaseRequest {

    private String vin;
    private int status;
    private int keyType;
    private String gid;
    private String sid;
    /**
     * Paging values are stored as given with no bounds check; a zero or negative pageSize or
     * pageIndex passes through unchanged.
     */
    private int pageSize;
    private int pageIndex;

    /**
     * Prints all seven fields, quoting only the strings.
     */
    @Override
    public String toString() {
        return "QueryDkReq{" +
                "vin='" + vin + '\'' +
                ", status=" + status +
                ", keyType=" + keyType +
                ", gid='" + gid + '\'' +
                ", sid='" + sid + '\'' +
                ", pageSize=" + pageSize +
                ", pageIndex=" + pageIndex +
                '}';
    }

    public String getGid() {
        return gid;
    }

    public int getKeyType() {
        return keyType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSid() {
        return sid;
    }

    public int getStatus() {
        return status;
    }

    public String getVin() {
        return vin;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
