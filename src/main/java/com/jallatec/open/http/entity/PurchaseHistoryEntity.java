/*
 * A serializable record of one service-package purchase: order id, product name, price and
 * purchase time, each a string with a plain getter and setter, and null until set.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * One purchase of a service package.
 */
public class PurchaseHistoryEntity implements Serializable {
    private String orderId;
    private String productName;
    /**
     * The price is text, so any arithmetic on it needs parsing first.
     */
    private String price;
    private String purchaseTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }
}
