/*
 * Loads one food or retail order through the activity-scoped IcpOrderViewModel and fills the
 * detail screen whenever orderDetail changes. Each update sets the header fields and five money
 * lines and builds a fresh product list. The observer is registered before the request starts, and
 * the loading and error states go to the host activity, which observes the same view model.
 */
package com.privalix.android.ui.payment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privalix.android.R
import com.privalix.android.databinding.FragmentIcpOrderFnbRetailBinding
import com.privalix.android.databinding.ItemOrderDetailFnbRetailBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil

/**
 * A food or retail order's detail (arguments noOrder, bizKind, bizCorp): its products (with their
 * options and count), fees and totals; the order's state is the server's.
 */
class IcpOrderFnbRetailFragment : BaseFragment<FragmentIcpOrderFnbRetailBinding>(IcpOrderFnbRetailFragmentInflater) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the bizCorp argument rather than the answer, so it shows before
        // loading ends; without that argument it is null and the title is blank.
        binding.titleBinding.title.text = arguments?.getString("bizCorp")
        binding.titleBinding.leftBtnLayout.visibility = View.VISIBLE
        binding.titleBinding.leftBtn.setImageResource(R.drawable.header_nav_back)
        // Back finishes the whole activity, not just this fragment.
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
            // A missing coupon discount prints as 0 won rather than failing.
            binding.totalCouponPriceText.text = CommonUtil.formatNumberWithSuffix(order.couponDiscount ?: 0, won)
            binding.totalAmountText.text = CommonUtil.formatNumberWithSuffix(order.pricePg, won)
            binding.totalDeliverFeeText.text = CommonUtil.formatNumberWithSuffix(order.sendPrice, won)
            binding.totalShopFeeText.text = CommonUtil.formatNumberWithSuffix(order.commissionRate, won)
            // A null product list gives an empty list rather than a crash.
            val products = order.products ?: ArrayList()
            // The layout manager and adapter are replaced on every orderDetail update, so the list
            // only ever shows the latest answer.
            binding.orderItemsList.layoutManager = LinearLayoutManager(requireContext())
            binding.orderItemsList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ItemOrderDetailFnbRetailBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

                override fun getItemCount() = products.size

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val product = products[position]
                    val options = product.options ?: ArrayList()
                    val row = ItemOrderDetailFnbRetailBinding.bind(holder.itemView)
                    // Joins the product name with its named options; for example, Latte with
                    // options Large and Extra shot gives "Latte / Large / Extra shot". Options
                    // with a null name are dropped.
                    row.tvOrderItemName.text = (listOf(product.name) + options.mapNotNull { it.name }).joinToString(" / ")
                    row.tvOrderItemCount.text = product.stock.toString()
                    // The row price is the product price plus each option's addPrice, with a null
                    // addPrice counting as 0. For example, 4500 with options of 500 and null gives
                    // 5000 won.
                    row.tvOrderItemPrice.text = CommonUtil.formatNumberWithSuffix(product.price + options.sumOf { it.addPrice ?: 0 }, won)
                }
            }
        }
        // Missing arguments are sent as empty strings, so the query always carries both noOrder
        // and bizKind.
        viewModel.loadOrderDetail(arguments?.getString("noOrder") ?: "", arguments?.getString("bizKind") ?: "")
    }
}
