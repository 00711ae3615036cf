package com.privalix.android.ui.payment.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.databinding.FragmentIcpOrderFnbRetailBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil

/** A food or retail order's detail (arguments noOrder, bizKind, bizCorp); the order's state is the server's. */
class IcpOrderFnbRetailFragment : BaseFragment<FragmentIcpOrderFnbRetailBinding>(IcpOrderFnbRetailFragmentInflater) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBinding.title.text = arguments?.getString("bizCorp")
        binding.titleBinding.leftBtnLayout.visibility = View.VISIBLE
        binding.titleBinding.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleBinding.leftBtnLayout.setOnClickListener { requireActivity().finish() }

        val viewModel = ViewModelProvider(requireActivity())[IcpOrderViewModel::class.java]
        viewModel.orderDetail.observe(viewLifecycleOwner) { order ->
            val won = getString(R.string.currency_won)
            binding.shopNameText.text = order.shopName
            binding.orderNoText.text = order.orderNo
            binding.dateTimeText.text = order.regDate
            binding.orderStateText.text = order.statusName
            binding.cardText.text = order.cardCorp
            binding.carRegNoText.text = order.carNumber
            binding.totalOrderPriceText.text = CommonUtil.formatNumberWithSuffix(order.price, won)
            binding.totalCouponPriceText.text = CommonUtil.formatNumberWithSuffix(order.couponDiscount ?: 0, won)
            binding.totalAmountText.text = CommonUtil.formatNumberWithSuffix(order.pricePg, won)
        }
        viewModel.loadOrderDetail(arguments?.getString("noOrder") ?: "", arguments?.getString("bizKind") ?: "")
    }
}
