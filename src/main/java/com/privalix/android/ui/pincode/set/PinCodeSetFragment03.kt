/*
 * Shows the last PIN-setup page, and tapping its success text closes the hosting
 * PinCodeSetActivity.
 */
package com.privalix.android.ui.pincode.set

import android.os.Bundle
import android.view.View
import com.privalix.android.databinding.FragmentPinSet03Binding
import com.privalix.android.ui.base.BaseFragment

class PinCodeSetFragment03 : BaseFragment<FragmentPinSet03Binding>(
    FragmentPinSet03Binding::inflate
) {
    companion object Factory {
        /**
         * Page and title go into the arguments bundle, which the framework restores on recreation.
         */
        fun newInstance(page: Int, title: String): PinCodeSetFragment03 {
            val fragment = PinCodeSetFragment03()
            val args = Bundle()
            args.putInt("page", page)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupListeners() {
        binding.successText.setOnClickListener {
            // The host must be a PinCodeSetActivity; finishing it closes the activity and every
            // page it hosts.
            val activity = this.activity as PinCodeSetActivity
            activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }
}
