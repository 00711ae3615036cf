package com.base.bluetooth.sharing.entity;

import java.io.Serializable;

/**
 * A shared key's detail as the sharing service returns it.
 */
public class ShareKeyDetailBean implements Serializable {

    @Override
    public String toString() {
        return "ShareKeyDetailBean{}";
    }
}
