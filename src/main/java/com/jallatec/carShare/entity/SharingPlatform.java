/*
 * Wraps a single sharingPlatform string with a getter, a setter and a quoting toString; the value
 * may be null and is never checked.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

public class SharingPlatform implements Serializable {
    String sharingPlatform;

    @Override
    public String toString() {
        return "SharingPlatform{" +
                "sharingPlatform='" + sharingPlatform + '\'' +
                '}';
    }

    public String getSharingPlatform() {
        return sharingPlatform;
    }

    public void setSharingPlatform(String sharingPlatform) {
        this.sharingPlatform = sharingPlatform;
    }
}
