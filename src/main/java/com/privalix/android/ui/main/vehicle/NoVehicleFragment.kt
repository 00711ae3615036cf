package com.privalix.android.ui.main.vehicle

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.privalix.android.databinding.FragmentNoVehicleBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.garage.GarageActivity

/** The vehicle tab while the user's garage holds no vehicle; the title's garage button opens the garage. */
class NoVehicleFragment : BaseFragment<FragmentNoVehicleBinding>({ FragmentNoVehicleBinding.inflate(it) }) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleLayout.garageButtonLayout.setOnClickListener {
            startActivity(Intent(requireContext(), GarageActivity::class.java))
        }
    }
}
