/*
 * Handles the push service registration result. On success it registers the alias again through
 * AliPushManager, but only when ComUtils.checkString accepts it and it differs from the previous
 * alias. A failure is only logged.
 */
package com.jallatec.open.http.push;

import com.alibaba.sdk.android.push.CommonCallback;
import com.dalvotia.utils.ComUtils;
import com.jallatec.open.http.utils.LogUtils;

class AliasInitCallback implements CommonCallback {
    
    final String alias;
    final String previousAlias;
    
    AliasInitCallback(String alias, String previousAlias) {
        this.alias = alias;
        this.previousAlias = previousAlias;
    }
    
    @Override
    public void onSuccess(String response) {
        LogUtils.log("other","alipush pushService register success");
        // An alias equal to the previous one also takes the else branch, even though that log line
        // speaks of an empty alias.
        if (ComUtils.checkString(alias) && !alias.equals(previousAlias)) {
            AliPushManager.initAliPushAlias(alias);
        } else {
            LogUtils.log("other","alipush init alias is empty");
        }
    }
    
    @Override
    public void onFailed(String errorCode, String errorMessage) {
        LogUtils.log("other","alipush init alias failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
    }

}
