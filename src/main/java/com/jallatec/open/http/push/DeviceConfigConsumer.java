/*
 * Receives a device configuration response and, if push is enabled, registers its alias name. Each
 * missing piece returns early without an error.
 */
package com.jallatec.open.http.push;

import com.jallatec.open.http.base.SdkConfig;
import com.jallatec.open.http.response.DeviceConfigResponse;
import com.jallatec.open.http.utils.StringUtils;

import io.reactivex.functions.Consumer;

class DeviceConfigConsumer implements Consumer<DeviceConfigResponse> {
    
    @Override
    public void accept(DeviceConfigResponse response) throws Exception {
        // The checks run in order: push enabled, then response present, success true, data
        // present, and finally a non-empty alias.
        if (!SdkConfig.enabled) {
            return;
        }
        if (null == response) {
            return;
        }
        if (!response.getSuccess()) {
            return;
        }
        if (null == response.getData()) {
            return;
        }
        String newAlias = response.getData().getAliasName();
        if (StringUtils.isNotEmpty(newAlias)) {
            AliPushManager.initAliPushAlias(newAlias);
        }
    }
}
