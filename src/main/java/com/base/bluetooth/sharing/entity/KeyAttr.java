package com.base.bluetooth.sharing.entity;

import java.io.Serializable;

/**
 * One shared key in the sharing service's list.
 */
public class KeyAttr implements Serializable {

    @Override
    public String toString() {
        return "KeyAttr{}";
    }
}
