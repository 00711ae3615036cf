/*
 * Step 5 of the booking wizard: it shows a summary of the values the earlier steps stored and
 * submits the booking. Submitting disables the button. A failure or an exception, seen through the
 * view model's state, enables it again, while success leaves it disabled and lets the activity
 * change its bottom buttons.
 */
package com.privalix.android.ui.maintenance.reservation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentReservation06Binding
import com.privalix.android.ui.base.BaseFragment

/**
 * Step 5: the summary. Confirming books the visit on the server; on success the result layer with
 * the way to the booking history is shown.
 */
class ReservationFragment06 : BaseFragment<FragmentReservation06Binding>(FragmentReservation06Binding::inflate) {

    private lateinit var viewModel: ReservationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ReservationViewModel::class.java]
        val prefs = requireContext().getAppPreferences()
        prefs.vehiclesData?.let {
            binding.carNameText.text = it.carName
            binding.plateNoText.text = it.vehicRegno
        }
        // The hour is shown as HH:mm when it has at least four characters, e.g. "0930" becomes
        // "09:30". A shorter value is shown unchanged.
        val hour = viewModel.getValue("reserveHour")
        binding.centerNameText.text = viewModel.getValue("asrName")
        binding.phoneNoText.text = viewModel.getValue("mobile")
        binding.userNameText.text = viewModel.getValue("userName")
        binding.dateTimeText.text = viewModel.getValue("reserveDate") + " " +
            (if (hour.length >= 4) hour.substring(0, 2) + ":" + hour.substring(2) else hour)
        binding.repairItemsText.text = viewModel.getValue("itemNames")

        binding.nextText.setOnClickListener {
            // Only the account values are set here; reserve adds every wizard value from the view
            // model.
            val param = HashMap<String, String>()
            param["vin"] = prefs.vin
            param["userId"] = prefs.userId
            param["consolidation"] = prefs.consolidation
            // Disabled until an answer comes, so repeated taps don't send a second booking.
            binding.nextText.isEnabled = false
            viewModel.reserve(param, object : ReservationViewModel.RequestCallback {
                // The activity may be gone by the time the answer arrives, so the cast is
                // nullable.
                override fun onSuccess() {
                    (activity as? ReservationActivity)?.setupBottomButtons()
                }
            })
        }
        // States 1 and 2 are a failure answer and an exception; the loading and idle states leave
        // the button as it is.
        viewModel.state.observe(viewLifecycleOwner) { if (it == 1 || it == 2) binding.nextText.isEnabled = true }
        binding.prevText.setOnClickListener {
            (activity as ReservationActivity).showFragment(ReservationActivity.STEP_3)
        }
    }
}
