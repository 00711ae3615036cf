/*
 * Carries the list of PurchaseHistoryEntity records for a call together with its ServiceResult.
 * The token check reports false when that result is absent; otherwise it asks the result itself.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.PurchaseHistoryEntity;

import java.util.List;

public class PurchaseHistoryResponse extends BaseResponse {

    private List<PurchaseHistoryEntity> purchaseHistories;
    private ServiceResult serviceResult;

    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public List<PurchaseHistoryEntity> getPurchaseHistories() {
        return purchaseHistories;
    }

    public void setPurchaseHistories(List<PurchaseHistoryEntity> purchaseHistories) {
        this.purchaseHistories = purchaseHistories;
    }
}
