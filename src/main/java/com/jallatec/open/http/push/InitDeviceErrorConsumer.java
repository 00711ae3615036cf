/*
 * Logs a failed device initialization call.
 */
package com.jallatec.open.http.push;

import com.jallatec.open.http.utils.LogUtils;

import io.reactivex.functions.Consumer;

class InitDeviceErrorConsumer implements Consumer<Throwable> {
    
    @Override
    public void accept(Throwable throwable) throws Exception {
        // A null throwable logs only the prefix, with nothing after it.
        LogUtils.logError("other","初始化设备接口接口"+(null != throwable ? throwable.getMessage() : ""));
    }
}
