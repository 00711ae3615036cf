package com.privalix.android.ui.main.vehicle.ccs1.res

import android.os.Bundle
import android.view.View
import com.privalix.android.databinding.FragmentCcs1EngineWarningEtcBinding
import com.privalix.android.ui.base.BaseFragment

/**
 * The warning page for the engine codes that have no page of their own: it names the code the
 * vehicle reported; "close" ends the engine screen.
 */
class EngineWarningEtcFragment : BaseFragment<FragmentCcs1EngineWarningEtcBinding>(FragmentCcs1EngineWarningEtcBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val code = arguments?.getString("code") ?: ""
        binding.idEngineCodeEtcText01.text = code
        binding.tvClose.setOnClickListener { (activity as Ccs1EngineActivity).finish() }
    }
}
