/*
 * Sends the membership sign-up when the next button is tapped, and moves the host pager to step 3
 * once the shared view model reports an answer with code 200.
 */
package com.privalix.android.ui.payment.join

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentIcpJoin02Binding
import com.privalix.android.ui.base.BaseFragment

/** Sign-up step 2: sends the sign-up with the terms agreed in step 1; an accepted answer moves to step 3. */
class IcpJoinFragment02 : BaseFragment<FragmentIcpJoin02Binding>(FragmentIcpJoin02Binding::inflate) {

    private lateinit var icpJoinViewModel: IcpJoinViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so every pager step shares one instance and
        // its reqStatus.
        icpJoinViewModel = ViewModelProvider(requireActivity())[IcpJoinViewModel::class.java]
        binding.nextText02.setOnClickListener { icpJoinViewModel.join("Y", "Y") }
        // Only status 2 together with code 200 moves on; status 1 or any other code leaves the
        // user on this step, and moveToStep(2) selects the zero-based third page.
        icpJoinViewModel.reqStatus.observe(viewLifecycleOwner) { status ->
            if (status == 2 && icpJoinViewModel.joinResult?.code == 200) {
                (activity as IcpJoinActivity).moveToStep(2)
            }
        }
    }
}
