/*
 * Shows one coupon's details from strings passed in the fragment arguments, with a back button
 * that closes the hosting activity; views are filled in onViewCreated.
 */
package com.privalix.android.ui.payment.wallet

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.privalix.android.R
import com.privalix.android.databinding.FragmentIcpCouponDetailBinding
import com.privalix.android.ui.base.BaseFragment

/**
 * [ICP] 우대쿠폰 상세
 */
class IcpCouponDetailFragment : BaseFragment<FragmentIcpCouponDetailBinding>(
    { it -> FragmentIcpCouponDetailBinding.inflate(it) }
) {

    companion object {
        /**
         * No arguments are attached here, so callers must set them before the fragment is shown,
         * or every detail field stays empty.
         */
        fun newInstance(): IcpCouponDetailFragment = IcpCouponDetailFragment()
    }

    private fun initViews() {
        binding.titleLayout.apply {
            title.text = getString(R.string.icp_coupon_detail_title)
            leftBtnLayout.isVisible = true
            leftBtn.setImageResource(R.drawable.header_nav_back)
            leftBtnLayout.setOnClickListener { onBackClicked() }
        }
        binding.apply {
            // A missing arguments bundle or key yields null, which leaves that TextView blank.
            tvCouponName.text = arguments?.getString("couponNm")
            tvScope.text = arguments?.getString("availableShop")
            tvCondition.text = arguments?.getString("atPriceLimit")
            tvExpire.text = arguments?.getString("expireDate")
        }
    }

    private fun onBackClicked() {
        // Finishes the whole activity rather than popping this fragment.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

}
