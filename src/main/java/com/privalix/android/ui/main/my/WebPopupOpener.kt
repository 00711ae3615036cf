/*
 * Reacts to a successful MyViewModel request by opening WebPopupActivity on the subscription
 * status page. The URL joins the full subscription status path with a vehicle query built from the
 * received di, and the title embeds the current Aurora label.
 */
package com.privalix.android.ui.main.my

import android.content.Intent
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.helper.buildFullUrl
import com.privalix.android.helper.subscriptionStatusPath
import com.privalix.android.ui.web.WebPopupActivity
import com.privalix.android.util.AuroraState
import com.privalix.android.util.VehicleInfoUtil

internal class WebPopupOpener(private val fragment: MyFragment) : MyViewModel.SuccessListener {
    override fun onSuccess(di: String) {
        // requireContext and requireActivity throw if the fragment is detached when this callback
        // runs.
        val intent = Intent(fragment.requireContext(), WebPopupActivity::class.java).apply {
            putExtra("webTitleType", 1)
            putExtra("url", buildFullUrl(subscriptionStatusPath) + VehicleInfoUtil.buildVehicleQueryWithDi(fragment.requireActivity(), di))
            putExtra("title", fragment.getString(R.string.easy_connect_service, AuroraState.getAuroraLabel(fragment.requireContext())))
        }
        // The subscription-changed flag is cleared before startActivity, so it is already false by
        // the time the web page shows.
        fragment.requireContext().getAppPreferences().setSubscriptionChanged(false)
        fragment.startActivity(intent)
    }
}
