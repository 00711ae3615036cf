/*
 * Runs after the remove-all step that AddAliasCallback starts when adding an alias fails. On
 * success it registers that alias again, and on failure it only logs.
 */
package com.jallatec.open.http.push;

import com.alibaba.sdk.android.push.CommonCallback;
import com.jallatec.open.http.utils.LogUtils;

class RemoveAllAliasCallback implements CommonCallback {
    
    final AddAliasCallback addAliasCallback;

    RemoveAllAliasCallback(AddAliasCallback addAliasCallback) {
        this.addAliasCallback = addAliasCallback;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.log("other","alipush addAlias failed , success of remove all alias and initAliPushAlias()");
        // SdkConfig.openSign was already cleared, so if this retry fails too, no further removal
        // is attempted.
        AliPushManager.initAliPushAlias(addAliasCallback.alias);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        LogUtils.log("other","alipush addAlias failed , failed of remove all alias");
    }
}
