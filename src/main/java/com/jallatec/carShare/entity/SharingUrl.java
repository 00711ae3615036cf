/*
 * Carries one share link string, wxShareUrl, as a serializable bean whose getter and setter store
 * it as given and whose toString prints it quoted.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

public class SharingUrl implements Serializable {
    String wxShareUrl; // 微信分享地址

    @Override
    public String toString() {
        return "SharingUrl{" +
                "wxShareUrl='" + wxShareUrl + '\'' +
                '}';
    }

    public String getWxShareUrl() {
        return wxShareUrl;
    }

    public void setWxShareUrl(String wxShareUrl) {
        this.wxShareUrl = wxShareUrl;
    }
}
