/*
 * Step 4 of the booking wizard: it collects the visitor's name and phone numbers and shows the
 * vehicle from the stored preferences. The fields start from values saved by an earlier visit to
 * this step. The next button stays enabled only while name and mobile are both filled. Next writes
 * the trimmed fields to the shared view model before moving on.
 */
package com.privalix.android.ui.maintenance.reservation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentReservation05Binding
import com.privalix.android.ui.base.BaseFragment

/**
 * Step 4: who brings the car. "Booked by the owner" fills in the account's name and numbers; a name
 * and a mobile number are needed to go on.
 */
class ReservationFragment05 : BaseFragment<FragmentReservation05Binding>(FragmentReservation05Binding::inflate) {

    private lateinit var viewModel: ReservationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ReservationViewModel::class.java]
        val prefs = requireContext().getAppPreferences()
        // With no stored vehicle, the car name and plate keep their layout defaults.
        prefs.vehiclesData?.let {
            binding.carNameText.text = it.carName
            binding.plateNoText.text = it.vehicRegno
        }
        // Empty on the first visit, since getValue returns an empty string for a missing key.
        binding.userNameEdit.setText(viewModel.getValue("userName"))
        binding.userMobileEdit.setText(viewModel.getValue("mobile"))
        binding.userLandLineEdit.setText(viewModel.getValue("telNo"))

        // Unticking the box leaves the filled-in values as they are.
        binding.ownerReserveCheckBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.userNameEdit.setText(prefs.userName)
                binding.userMobileEdit.setText(prefs.userMobileNumber)
                binding.userLandLineEdit.setText(prefs.userTelNumber)
            }
        }
        // Only name and mobile are watched; the landline is optional and doesn't affect the next
        // button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateNext()
        }
        binding.userNameEdit.addTextChangedListener(watcher)
        binding.userMobileEdit.addTextChangedListener(watcher)
        updateNext()

        binding.nextText.setOnClickListener {
            viewModel.setValue("userName", binding.userNameEdit.text.toString().trim())
            viewModel.setValue("mobile", binding.userMobileEdit.text.toString().trim())
            viewModel.setValue("telNo", binding.userLandLineEdit.text.toString().trim())
            (activity as ReservationActivity).showFragment(ReservationActivity.STEP_4)
        }
        binding.prevText.setOnClickListener {
            (activity as ReservationActivity).showFragment(ReservationActivity.STEP_2)
        }
    }

    private fun updateNext() {
        // Blank counts as empty, so a field holding only spaces keeps next disabled.
        binding.nextText.isEnabled = binding.userNameEdit.text.isNotBlank() && binding.userMobileEdit.text.isNotBlank()
    }
}
