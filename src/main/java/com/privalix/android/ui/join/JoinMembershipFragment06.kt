/*
 * Last sign-up step. It stores the optional wallet address in the shared JoinViewModel profile and
 * sets the state to STATE_SUBMIT, which marks the join request as ready to send. Once the state
 * reaches STATE_JOINED, the host shows the done screen.
 */
package com.privalix.android.ui.join


import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentMembership06Binding
import com.privalix.android.ui.base.BaseFragment

/** Sign-up step 6: an optional wallet address, then the join request; a made account shows the done screen. */
class JoinMembershipFragment06 : BaseFragment<FragmentMembership06Binding>(FragmentMembership06Binding::inflate) {

    private lateinit var viewModel: JoinViewModel

    private val host get() = requireActivity() as JoinMembershipActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[JoinViewModel::class.java]
        binding.prevText.setOnClickListener { host.showPage(4) }
        binding.clearAddressLayout.setOnClickListener { binding.nftAddressEdit.setText("") }
        // Tied to the view's lifecycle; LiveData gives a new observer its latest value, so a
        // STATE_JOINED set while no view observed is still acted on.
        viewModel.stateLiveData().observe(viewLifecycleOwner) {
            if (it == JoinViewModel.STATE_JOINED) host.showUserInfo()
        }
        binding.nextText.setOnClickListener {
            // the wallet address is optional
            viewModel.setProfileValue("nftAddress", binding.nftAddressEdit.text.toString())
            viewModel.stateLiveData().value = JoinViewModel.STATE_SUBMIT
        }
    }
}
