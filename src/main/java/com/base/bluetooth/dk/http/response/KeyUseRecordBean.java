/*
 * Holds one page of key use records: a KeyUseRecordPage with the paging counts and a list of
 * KeyUseRecordDetail entries, one per record. Both nested types are plain holders whose setters
 * store values as given, with no checks. A caller that later reads the list gets the same list
 * object it passed in. Every detail value is kept as a String, numbers and coordinates included,
 * so callers must parse them and handle null or malformed text themselves.
 */
package com.base.bluetooth.dk.http.response;

import java.util.List;

public class KeyUseRecordBean {

    /**
     * Null until set, so callers that read the paging counts should check it first.
     */
    private KeyUseRecordPage keyUseRecordPage;
    /**
     * The setter keeps the caller's list object, so later changes to that list show through the
     * getter.
     */
    private List<KeyUseRecordDetail> keyUseRecords;

    public KeyUseRecordPage getKeyUseRecordPage() {
        return keyUseRecordPage;
    }

    public List<KeyUseRecordDetail> getKeyUseRecords() {
        return keyUseRecords;
    }

    public void setKeyUseRecordPage(KeyUseRecordPage keyUseRecordPage) {
        this.keyUseRecordPage = keyUseRecordPage;
    }

    public void setKeyUseRecords(List<KeyUseRecordDetail> keyUseRecords) {
        this.keyUseRecords = keyUseRecords;
    }

    /**
     * Paging counts for the list. The int fields default to 0, so a page whose setters were never
     * called reads as total 0, size 0 and index 0.
     */
    public static class KeyUseRecordPage {
        private int totalSize;
        private int pageSize;
        private int pageIndex;

        public int getTotalSize() {
            return totalSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }

    /**
     * One key use record. Each field is a raw String and stays null unless its setter is called.
     */
    public static class KeyUseRecordDetail {
        private String distanceToEmptyOnBattelyOnly;
        private String bookingId;
        /**
         * Position is split into separate longitude and latitude strings, and the two must be read
         * together to form one point.
         */
        private String posLongitude;
        private String odometer;
        private String status;
        private String usageMode;
        private String fuelLevel;
        private String posLatitude;
        private String keyReportTime;
        private String distanceToEmpty;

        public String getDistanceToEmptyOnBattelyOnly() {
            return distanceToEmptyOnBattelyOnly;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getPosLongitude() {
            return posLongitude;
        }

        public String getOdometer() {
            return odometer;
        }

        public String getStatus() {
            return status;
        }

        public String getUsageMode() {
            return usageMode;
        }

        public String getFuelLevel() {
            return fuelLevel;
        }

        public String getPosLatitude() {
            return posLatitude;
        }

        public String getKeyReportTime() {
            return keyReportTime;
        }

        public String getDistanceToEmpty() {
            return distanceToEmpty;
        }

        public void setDistanceToEmptyOnBattelyOnly(String distanceToEmptyOnBattelyOnly) {
            this.distanceToEmptyOnBattelyOnly = distanceToEmptyOnBattelyOnly;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public void setPosLongitude(String posLongitude) {
            this.posLongitude = posLongitude;
        }

        public void setOdometer(String odometer) {
            this.odometer = odometer;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUsageMode(String usageMode) {
            this.usageMode = usageMode;
        }

        public void setFuelLevel(String fuelLevel) {
            this.fuelLevel = fuelLevel;
        }

        public void setPosLatitude(String posLatitude) {
            this.posLatitude = posLatitude;
        }

        public void setKeyReportTime(String keyReportTime) {
            this.keyReportTime = keyReportTime;
        }

        public void setDistanceToEmpty(String distanceToEmpty) {
            this.distanceToEmpty = distanceToEmpty;
        }
    }
}
