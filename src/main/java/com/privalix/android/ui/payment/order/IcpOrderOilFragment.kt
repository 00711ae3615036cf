/*
 * Loads one fuel order through the activity-scoped IcpOrderViewModel and fills the detail screen,
 * title included, each time orderDetailOil changes. Failures are shown by the host activity, which
 * observes the same view model's state.
 */
package com.privalix.android.ui.payment.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.databinding.FragmentIcpOrderOilBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil

/** A fuel order's detail (arguments noOrder, bizKind); the order's state is the server's. */
class IcpOrderOilFragment : BaseFragment<FragmentIcpOrderOilBinding>(FragmentIcpOrderOilBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBinding.leftBtnLayout.visibility = View.VISIBLE
        binding.titleBinding.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleBinding.leftBtnLayout.setOnClickListener { requireActivity().finish() }

        val viewModel = ViewModelProvider(requireActivity())[IcpOrderViewModel::class.java]
        viewModel.orderDetailOil.observe(viewLifecycleOwner) { order ->
            val won = getString(R.string.currency_won)
            // Unlike the food and retail detail, the title comes from the answer's shop name, so
            // it stays blank until the answer arrives.
            binding.titleBinding.title.text = order.nmShop
            binding.shopNameText.text = order.nmShop
            binding.orderNoInfoText.text = order.noOrder
            binding.dateTimeInfoText.text = order.dtReg
            binding.orderStateInfoText.text = order.nmStatus
            binding.cardInfoText.text = order.cardCorp
            binding.carRegNoInfoText.text = order.dsCarNumber
            // atSendPrice fills the order price line. Of the three money lines, only the coupon
            // discount falls back to 0 when null.
            binding.totalOrderPriceText.text = CommonUtil.formatNumberWithSuffix(order.atSendPrice, won)
            binding.totalCouponPriceText.text = CommonUtil.formatNumberWithSuffix(order.atCpnDisct ?: 0, won)
            binding.totalAmountText.text = CommonUtil.formatNumberWithSuffix(order.atPricePg, won)
        }
        // Missing arguments are sent as empty strings. The observer above is registered first, so
        // the posted detail reaches it.
        viewModel.loadOrderDetailOil(arguments?.getString("noOrder") ?: "", arguments?.getString("bizKind") ?: "")
    }
}
