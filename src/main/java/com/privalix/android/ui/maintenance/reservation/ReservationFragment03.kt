package com.privalix.android.ui.maintenance.reservation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentReservation03Binding
import com.privalix.android.ui.base.BaseFragment

/**
 * Step 2: the kind of visit, a quick service or a recall; the choice is the repair type (and the
 * service type) the date and hour lists are asked for.
 */
class ReservationFragment03 : BaseFragment<FragmentReservation03Binding>(FragmentReservation03Binding::inflate) {

    private lateinit var viewModel: ReservationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ReservationViewModel::class.java]

        binding.quickCheck.setOnClickListener { choose(binding.quickCheck.isChecked, "Q") }
        binding.recallCheck.setOnClickListener { choose(binding.recallCheck.isChecked, "R") }
        when (viewModel.getValue("repairType")) {
            "Q" -> binding.quickCheck.isChecked = true
            "R" -> binding.recallCheck.isChecked = true
        }
        updateNext()

        binding.nextText.setOnClickListener {
            (activity as ReservationActivity).setQuickType(if (viewModel.getValue("repairType") == "Q") 1 else 0)
            (activity as ReservationActivity).showFragment(ReservationActivity.STEP_2)
        }
        binding.prevText.setOnClickListener {
            (activity as ReservationActivity).showFragment(ReservationActivity.STEP_0)
        }
    }

    private fun choose(checked: Boolean, type: String) {
        binding.quickCheck.isChecked = checked && type == "Q"
        binding.recallCheck.isChecked = checked && type == "R"
        viewModel.setValue("repairType", if (checked) type else "")
        viewModel.setParam("svcType", if (checked) type else "")
        updateNext()
    }

    private fun updateNext() {
        binding.nextText.isEnabled = viewModel.getValue("repairType").isNotEmpty()
    }
}
