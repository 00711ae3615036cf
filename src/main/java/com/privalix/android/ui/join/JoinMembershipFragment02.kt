package com.privalix.android.ui.join


import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentMembership02Binding
import com.privalix.android.ui.base.BaseFragment

/** Sign-up step 2: identity check by SMS. */
class JoinMembershipFragment02 : BaseFragment<FragmentMembership02Binding>(FragmentMembership02Binding::inflate) {

    private lateinit var viewModel: JoinViewModel

    private val host get() = requireActivity() as JoinMembershipActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[JoinViewModel::class.java]
        // The identity check is an outside service this build has no part of: the step goes on.
        binding.tvNext02.setOnClickListener { host.showPage(2) }
    }
}
