/*
 * Takes the user's password and a free-text reason and asks the server to remove the account,
 * sending the password encrypted together with the stored consolidation value. On success it
 * forgets the stored sign-in, closes the car-connection session and starts the app fresh from its
 * launch activity; otherwise the server's or the failure's message is shown in an alert. Back pops
 * only this fragment, leaving the account screen beneath it.
 */
package com.privalix.android.ui.main.my.withdraw

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.FragmentWithdrawBinding
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AesCipher
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.RkmApiClient
import com.privalix.android.ui.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Account withdrawal (pushed over the account screen in FullLayerPopupActivity): the password and
 * a reason go to auth/secession; a removed account clears the stored session and restarts the app
 * at its launcher.
 */
class WithdrawFragment : BaseFragment<FragmentWithdrawBinding>(FragmentWithdrawBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = AppPreferences.create(requireContext())
        binding.tvName.text = prefs.userName
        binding.tvEmail.text = prefs.userEmail
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtnLayout.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.evWithdrawReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the reason's length in characters after every edit, and 0 when
                // the field is empty.
                binding.tvReasonLength.text = (s?.length ?: 0).toString()
            }
        })
        binding.btnWithdraw.setOnClickListener { withdraw(prefs) }
    }

    private fun withdraw(prefs: AppPreferences) {
        val password = binding.evCheckPassword.text.toString()
        // With no password there is no request and no message, so the tap does nothing.
        if (password.isEmpty()) return
        val fields = HashMap<String, String>()
        fields["password"] = AesCipher().encrypt(password)
        fields["reason"] = binding.evWithdrawReason.text.toString()
        fields["consolidation"] = prefs.consolidation
        // Loading is hidden in both the success branch and the error branch of the subscription.
        showLoading()
        addDisposable(
            RkmApiClient().getApiService().secession(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    hideLoading()
                    if (result.code == 200) {
                        // The stored auth key and the auto-login flag are cleared before the
                        // restart, so the fresh launch starts with neither.
                        prefs.setAuthKey("")
                        prefs.setAutoLogin(false)
                        EasyConnectManager.instance.closeSession()
                        val context = requireContext()
                        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                            // NEW_TASK with CLEAR_TASK drops the whole current task and starts the
                            // launch activity in a new one. If the package has no launch intent,
                            // only this activity finishes.
                            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        }
                        requireActivity().finish()
                    } else {
                        showAlertLayer(requireActivity(), binding.root, result.message, true)
                    }
                }, { error ->
                    hideLoading()
                    showAlertLayer(requireActivity(), binding.root, error.message ?: "", true)
                })
        )
    }
}
