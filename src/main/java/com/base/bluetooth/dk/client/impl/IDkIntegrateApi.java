/*
 * Declares digital key operations that each report through an IDkListener, plus an init taking
 * AppInfo that returns a boolean.
 */
package com.base.bluetooth.dk.client.impl;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.dk.client.IDkListener;

public interface IDkIntegrateApi {

    void autoAppCert(IDkListener listener);

    void autoDigitalKey(String vin, String userId, int keyType, int requestType, IDkListener listener);

    /**
     * The Async variants take the same arguments as their counterparts, except that they have no
     * requestType.
     */
    void autoDigitalKeyAsync(String vin, String userId, int keyType, IDkListener listener);

    void autoSharedDigitalKey(String vin, String userId, int keyType, int requestType, IDkListener listener);

    void autoSharedDigitalKeyAsync(String vin, String userId, int keyType, IDkListener listener);

    void deleteDigitalKey(String dkId, IDkListener listener);

    boolean init(AppInfo appInfo);
}
