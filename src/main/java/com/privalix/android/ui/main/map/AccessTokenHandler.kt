/*
 * Adapts the map fragment to a callback that takes a TidRefreshToken: each token is logged, handed
 * to the fragment, and only then is the loading indicator hidden.
 */
package com.privalix.android.ui.main.map

import com.privalix.android.util.AppLogger
import app.model2.TidRefreshToken

class AccessTokenHandler(private val fragment: MapFragment) :
    (TidRefreshToken) -> Unit {

    override fun invoke(token: TidRefreshToken) = handleResult(token)

    fun handleResult(token: TidRefreshToken) {
        AppLogger.logDebug("getAccessToken Result : $token")
        fragment.onAccessTokenReceived(token)
        fragment.hideLoading()
    }
}
