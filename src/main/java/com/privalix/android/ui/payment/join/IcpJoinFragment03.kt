/*
 * Last sign-up step, which shows the user email stored in app preferences and closes the whole
 * host activity when the button is pressed.
 */
package com.privalix.android.ui.payment.join

import android.os.Bundle
import android.view.View
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentIcpJoin03Binding
import com.privalix.android.ui.base.BaseFragment

class IcpJoinFragment03 : BaseFragment<FragmentIcpJoin03Binding>(FragmentIcpJoin03Binding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    private fun setupContent() = with(binding) {
        val email = requireActivity().getAppPreferences().userEmail
        userEmail.text = email

        nextText03.setOnClickListener {
            (activity as IcpJoinActivity).finish()
        }
    }
}
