package com.privalix.android.ui.join


import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentMembership02Binding
import com.privalix.android.network.ApiUrls
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.popup.FullLayerPopupActivity
import com.privalix.android.ui.web.WebPopupActivity

/**
 * Sign-up step 2: identity check by SMS, the identity service's page in the web popup. Its answer
 * (the web bridge's getCertInfo) gives the verified name and mobile phone, which go to the profile
 * as the join sends them (lastName, tel1..tel3); then the step goes on.
 */
class JoinMembershipFragment02 : BaseFragment<FragmentMembership02Binding>(FragmentMembership02Binding::inflate) {

    private lateinit var viewModel: JoinViewModel

    private val host get() = requireActivity() as JoinMembershipActivity

    /**
     * Registered when the fragment is constructed, because the result API requires registration
     * before the fragment starts.
     */
    private val certLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled popup, or one that returns no data, leaves the step unchanged.
        if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
        if (!data.getBooleanExtra("success", false)) {
            // A failed check shows the popup's message and stays on this step.
            host.showMessage(data.getStringExtra("message") ?: "", true)
            return@registerForActivityResult
        }
        // A missing mobile number becomes an empty string, so all three parts end up empty.
        val mobile = data.getStringExtra("mobile") ?: ""
        viewModel.setProfileValue("lastName", data.getStringExtra("name") ?: "")
        // The number is split into a 3-digit head, a middle, and a 4-digit tail. For example,
        // 01012345678 gives 010, 1234 and 5678, and 0111234567 gives 011, 123 and 4567.
        viewModel.setProfileValue("tel1", mobile.take(3))
        viewModel.setProfileValue("tel2", mobile.drop(3).dropLast(4))
        viewModel.setProfileValue("tel3", mobile.drop(3).takeLast(4))
        host.showPage(2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[JoinViewModel::class.java]
        binding.tvNext02.setOnClickListener {
            // The web popup loads the identity page from ApiUrls and returns its result to
            // certLauncher.
            certLauncher.launch(Intent(requireContext(), WebPopupActivity::class.java).putExtra("url", ApiUrls.niceStaticUrl()))
        }
        // Opens the SMS check details as a full-screen popup; it does not affect the sign-up
        // state.
        binding.tvSmsCertDetail.setOnClickListener {
            startActivity(
                Intent(requireContext(), FullLayerPopupActivity::class.java)
                    .putExtra(FullLayerPopupActivity.FRAGMENT_EXTRA, FullLayerPopupActivity.SMS_CERT_INFO)
            )
        }
    }
}
