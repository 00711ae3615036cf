/*
 * Relays the result of a shared-car list query to the wrapped CallbackListener: success delivers
 * the SharingProgressList, and anything else delivers the code and message to onFailure.
 */
package com.privalix.android.easyconnect

import com.jallatec.carShare.entity.CarShareResult
import com.jallatec.carShare.entity.SharingProgressList
import com.privalix.android.util.AppLogger

/**
 * Callback for Aurora shared car list result
 */
internal class GetAuroraSharedListCallback(
    private val callback: EasyConnectManager.CallbackListener
) : (CarShareResult<SharingProgressList>) -> Unit {

    override fun invoke(result: CarShareResult<SharingProgressList>) {
        AppLogger.logDebug("getAuroraSharedList Result.code : ${result.code}, ${result.message}")

        if (result.code == 1000 && result.data != null) {
            // Logs the number of entries before handing the same SharingProgressList to onSuccess.
            AppLogger.logDebug("getAuroraSharedList Success size = ${result.data!!.list.size}")
            callback.onSuccess(result.data!!)
        } else {
            callback.onFailure(result.code, result.message)
        }
    }
}
