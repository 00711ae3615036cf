/*
 * First step of the sign-up flow, where the user must check two agreement boxes, and an all-agree
 * box sets both at once. The next button is enabled only when both boxes are checked, and it asks
 * the host activity to move to step 1. The fragment also watches the request status in a ViewModel
 * owned by the host activity, and shows loading, the server's failure message or an error alert.
 */
package com.privalix.android.ui.payment.join

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.FragmentIcpJoin01Binding
import com.privalix.android.helper.agreementPath
import com.privalix.android.helper.withBaseUrl
import com.privalix.android.ui.base.BaseActivity
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.web.WebPopupActivity

class IcpJoinFragment01 : BaseFragment<FragmentIcpJoin01Binding>(FragmentIcpJoin01Binding::inflate) {

    companion object

    private lateinit var icpJoinViewModel: IcpJoinViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() gives this fragment the same ViewModel instance as the host
        // activity and the other steps.
        icpJoinViewModel = ViewModelProvider(requireActivity())[IcpJoinViewModel::class.java]

        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() = with(binding) {

        // 전체 동의
        checkJoin01All.setOnClickListener {
            // The all-agree box pushes its state down to both boxes, but clicking one box does not
            // update the all-agree box.
            val checked = checkJoin01All.isChecked
            checkJoin0101.isChecked = checked
            checkJoin0102.isChecked = checked
            checkButtonStatus()
        }

        checkJoin0101.setOnClickListener { checkButtonStatus() }
        checkJoin0102.setOnClickListener { checkButtonStatus() }
        // The link argument is appended to agreementPath, so "1" and "2" choose which terms page
        // opens.
        binding.joinTerm0101.setOnClickListener { openWebPage("1") }
        binding.joinTerm0102.setOnClickListener { openWebPage("2") }
        nextText01.setOnClickListener {
            (activity as IcpJoinActivity).moveToStep(1)
        }
    }

    private fun checkButtonStatus() = with(binding) {
        // For example, checking only 0101 leaves next disabled, and it becomes enabled once 0102
        // is also checked.
        nextText01.isEnabled = (checkJoin0101.isChecked && checkJoin0102.isChecked)
    }

    private fun observeViewModel() {
        icpJoinViewModel.reqStatus.observe(viewLifecycleOwner) { status ->
            // 3: loading, 0: idle, 2: done, 1: error
            when (status) {
                3 -> showLoading()
                0 -> hideLoading()
                // A result with code 200 shows nothing here, and any other code shows the server's
                // message through the host activity.
                2 -> {
                    hideLoading()
                    // An answer other than success ends the sign-up with the server's message.
                    icpJoinViewModel.joinResult?.takeIf { it.code != 200 }?.let { showMessage(it.message, true) }
                }
                1 -> {
                    hideLoading()
                    // When handleErrorCode returns false, this falls back to the ViewModel's error
                    // message, or to the general error string if that message is null.
                    if (!(activity as BaseActivity).handleErrorCode(icpJoinViewModel.errorCode, binding.root)) {
                        (activity as BaseActivity).showAlertLayer(
                            binding.root,
                            icpJoinViewModel.errorMessage ?: getString(R.string.error_general),
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * The finish flag is passed unchanged to the host activity's showResultMessage.
     */
    private fun showMessage(message: String, finish: Boolean) {
        (activity as IcpJoinActivity).showResultMessage(message, finish)
    }

    // 이용약관 웹페이지
    private fun openWebPage(link: String) {
        val intent = Intent(context, WebPopupActivity::class.java)
        intent.putExtra("webTitleType", 1)
        intent.putExtra("url", withBaseUrl(agreementPath + link))
        startActivity(intent)
    }

}
