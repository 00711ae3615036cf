package com.base.bluetooth.sharing.entity;

import java.io.Serializable;

/**
 * A shared key's vehicle as the sharing service returns it (finish share).
 */
public class ShareVehicleBean implements Serializable {

    @Override
    public String toString() {
        return "ShareVehicleBean{}";
    }
}
