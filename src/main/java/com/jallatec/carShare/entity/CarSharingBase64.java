package com.jallatec.carShare.entity;

import java.io.Serializable;

/**
 * An uploaded file: the address it can be fetched from.
 */
public class CarSharingBase64 implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
