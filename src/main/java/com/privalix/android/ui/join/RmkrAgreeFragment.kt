/*
 * When the user agrees, it calls updateAuthKey with the stored auth key and consolidation and
 * shows loading until an answer comes. The consent is stored as "Y" only when the code is 200.
 * Success, any other code and an error all close the activity. Disagree closes without any
 * request.
 */
package com.privalix.android.ui.join

import android.os.Bundle
import android.view.View
import com.privalix.android.databinding.FragmentRmkrAgreeBinding
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Asks a signed-in user for the marketing-use consent (shown in FullLayerPopupActivity): agreeing
 * sends it with the session's auth key (auth/rmkrAgree) and stores "Y"; declining closes.
 */
class RmkrAgreeFragment : BaseFragment<FragmentRmkrAgreeBinding>(FragmentRmkrAgreeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = AppPreferences.create(requireContext())
        binding.tvUser.text = prefs.userName
        binding.tvDisAgree.setOnClickListener { requireActivity().finish() }
        binding.tvAgree.setOnClickListener {
            showLoading()
            addDisposable(
                NetworkApiImpl().updateAuthKey("3", prefs.authKey, prefs.consolidation)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        hideLoading()
                        // Any other code closes the screen without storing the consent, so it
                        // stays as the last sign-in stored it.
                        if (result.code == 200) prefs.setRmkrAgree("Y")
                        requireActivity().finish()
                    }, { error ->
                        hideLoading()
                        // The error is only logged; nothing is stored, and the popup closes just
                        // as for an unsuccessful answer.
                        AppLogger.logError("rmkrAgree error: ${error.message}")
                        requireActivity().finish()
                    })
            )
        }
    }
}
