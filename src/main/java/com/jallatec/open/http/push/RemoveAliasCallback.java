/*
 * Handles the reply to removing one alias. On success the removed alias is saved as the previous
 * alias, and a failure is only logged.
 */
package com.jallatec.open.http.push;

import com.alibaba.sdk.android.push.CommonCallback;
import com.dalvotia.CommonOpenApi;
import com.jallatec.open.http.utils.CacheUtils;
import com.jallatec.open.http.utils.LogUtils;

class RemoveAliasCallback implements CommonCallback {
    
    final String alias;

    RemoveAliasCallback(String alias) {
        this.alias = alias;
    }
    
    @Override
    public void onSuccess(String response) {
        LogUtils.log("other","alipush removeAlias success:"+alias);
        // Stored through CommonOpenApi under PREVIOUS_ALIAS_KEY. A failed removal leaves the saved
        // value unchanged.
        CommonOpenApi.getInstance().putString(CacheUtils.PREVIOUS_ALIAS_KEY, alias);
    }
    
    @Override
    public void onFailed(String errorCode, String errorMessage) {
        LogUtils.log("other","alipush removeAlias faild:"+errorCode+errorMessage);
    }
}
