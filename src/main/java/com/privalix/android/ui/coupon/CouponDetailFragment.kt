/*
 * Shows one coupon. onViewCreated fills the title bar and five text views from the string
 * arguments couponNm, couponValue, couponCond, couponDate and couponRemain.
 */
package com.privalix.android.ui.coupon

import android.os.Bundle
import android.view.View
import com.privalix.android.R
import com.privalix.android.databinding.FragmentCouponDetailBinding
import com.privalix.android.ui.base.BaseFragment

/** A coupon's detail, from the arguments CouponListActivity put in the popup's intent. */
class CouponDetailFragment : BaseFragment<FragmentCouponDetailBinding>(FragmentCouponDetailBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null, which shows as empty text. couponNm fills both the title
        // and tvCouponName.
        binding.titleLayout.title.text = arguments?.getString("couponNm")
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        // Back finishes the whole host activity, not just this fragment.
        binding.titleLayout.leftBtnLayout.setOnClickListener { requireActivity().finish() }
        binding.tvCouponName.text = arguments?.getString("couponNm")
        binding.tvCouponTemple.text = arguments?.getString("couponValue")
        binding.tvCouponCond.text = arguments?.getString("couponCond")
        binding.tvCouponDate.text = arguments?.getString("couponDate")
        binding.tvCouponRemain.text = arguments?.getString("couponRemain")
    }
}
