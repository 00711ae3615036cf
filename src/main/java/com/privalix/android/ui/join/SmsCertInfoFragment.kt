package com.privalix.android.ui.join

import android.os.Bundle
import android.view.View
import com.privalix.android.databinding.FragmentSmsCertInfoBinding
import com.privalix.android.ui.base.BaseFragment

/**
 * What the sign-up's SMS identity check is (shown in FullLayerPopupActivity); back closes it.
 */
class SmsCertInfoFragment : BaseFragment<FragmentSmsCertInfoBinding>(FragmentSmsCertInfoBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtnLayout.setOnClickListener { requireActivity().finish() }
    }
}
