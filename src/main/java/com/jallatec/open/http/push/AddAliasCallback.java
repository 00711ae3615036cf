/*
 * Handles the push service's reply to adding an alias. On success the alias is cached under
 * ALIAS_KEY. On failure, if SdkConfig.openSign is still set, it clears the flag and asks to remove
 * aliases. It then hands itself to RemoveAllAliasCallback, which retries with the same alias.
 */
package com.jallatec.open.http.push;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jallatec.open.http.base.SdkConfig;
import com.jallatec.open.http.utils.CacheUtils;
import com.jallatec.open.http.utils.LogUtils;

class AddAliasCallback implements CommonCallback {
    
    final String alias;

    AddAliasCallback(String alias) {
        this.alias = alias;
    }

    @Override
    public void onSuccess(String response) {
        CacheUtils.getInstance().put(CacheUtils.ALIAS_KEY, alias);
        LogUtils.log("other","alipush addAlias success,alias:"+alias);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        LogUtils.log("other","alipush addAlias failed ,code="+","+"message="+errorMessage);
        // 只重试一次：移除全部alias后重新初始化
        if (SdkConfig.openSign) {
            // The flag is cleared before the removal call, so a second failure after the retry
            // does not start another remove-and-retry cycle.
            SdkConfig.openSign = false;
            // Passes this callback along so the retry can reuse its alias field.
            PushServiceFactory.getCloudPushService().removeAlias("", new RemoveAllAliasCallback(this));
        }
    }
}
