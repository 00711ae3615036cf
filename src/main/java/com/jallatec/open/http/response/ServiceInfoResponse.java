/*
 * Lists the services a user has in use, with the row counters lastRow and totalRows and the
 * ServiceResult of the call. That result is exposed through getOperationResult and
 * setOperationResult, and these back the same serviceResult field that the token check reads.
 * InUseServicesBean holds one service entry and is Comparable, so sorting a list orders entries by
 * category with empty categories first.
 */
package com.jallatec.open.http.response;

import android.text.TextUtils;

import java.util.List;

/**用户开通的服务信息.
 */
public class ServiceInfoResponse extends BaseResponse {

    private List<InUseServicesBean> inUseServices;
    /**
     * Both counters default to 0 when absent, and nothing here checks lastRow against totalRows.
     */
    private int lastRow;
    private int totalRows;
    private ServiceResult serviceResult;

    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public List<InUseServicesBean> getInUseServices() {
        return inUseServices;
    }

    public int getLastRow() {
        return lastRow;
    }

    public ServiceResult getOperationResult() {
        return serviceResult;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setInUseServices(List<InUseServicesBean> inUseServices) {
        this.inUseServices = inUseServices;
    }

    public void setLastRow(int lastRow) {
        this.lastRow = lastRow;
    }

    public void setOperationResult(ServiceResult operationResult) {
        this.serviceResult = operationResult;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * One service entry, with every detail kept as a String; only category gets special handling,
     * in its getter and in compareTo.
     */
    public static class InUseServicesBean implements Comparable<InUseServicesBean>{
        private String category;
        private String description;
        private String expirationTime;
        private String icon;
        private String id;
        private String name;
        private String subscriptionTime;
        private String type;

        // 按category升序排列，category为空的排在前面
        @Override
        public int compareTo(InUseServicesBean o) {
            // A null argument is treated like an empty category. Returning 1 puts the argument
            // first; two empty categories are equal.
            if (o==null || TextUtils.isEmpty(o.getCategory())) {
                return TextUtils.isEmpty(this.category) ? 0 : 1;
            }
            // This point is reached only when the argument has a category, so an empty this must
            // sort before it.
            if (TextUtils.isEmpty(this.category)) {
                return -1;
            }
            // Both categories are non-empty here, so plain String order applies, which is
            // case-sensitive by UTF-16 code unit: "B" sorts before "a", and "Car" before "car".
            return this.category.compareTo(o.getCategory());
        }

        public String getCategory() {
            // Maps null to "" so comparisons need no null check, while setCategory still stores
            // null as given.
            return category==null?"":category;
        }

        public String getDescription() {
            return description;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubscriptionTime() {
            return subscriptionTime;
        }

        public String getType() {
            return type;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubscriptionTime(String subscriptionTime) {
            this.subscriptionTime = subscriptionTime;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
