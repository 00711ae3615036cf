/*
 * Shows how accepting a car share went, reading the outcome and an optional message from its
 * arguments.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.privalix.android.R
import com.privalix.android.databinding.FragmentCarShareResultBinding
import com.privalix.android.ui.base.BaseFragment

/** Whether the car share was accepted (or the service's message why not); confirm goes back to CarSharingActivity's lists. */
class CarShareResultFragment : BaseFragment<FragmentCarShareResultBinding>(FragmentCarShareResultBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accepted = requireArguments().getBoolean(ARG_ACCEPTED)
        binding.titleLayout.title.text = getString(R.string.accept_car_share_title)
        binding.resultIcon.setImageResource(if (accepted) R.drawable.img_car_share_success else R.drawable.img_car_share_failure)
        binding.resultTitleText.text = getString(if (accepted) R.string.accept_car_share_success_title else R.string.accept_car_share_failure_title)
        // A message from the service replaces the default description. With no message, success
        // and failure each have their own default text.
        binding.resultDescText.text = requireArguments().getString(ARG_MESSAGE)
            ?: getString(if (accepted) R.string.accept_car_share_success_desc else R.string.accept_car_share_failure_desc)
        // A null name with the inclusive flag pops every entry on this fragment manager's back
        // stack, so the result screen and the screens pushed before it are all taken off.
        binding.confirmText.setOnClickListener { parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
    }

    companion object {
        const val ARG_ACCEPTED = "accepted"
        const val ARG_MESSAGE = "message"
    }
}
