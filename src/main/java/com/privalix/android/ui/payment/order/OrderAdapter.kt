/*
 * Binds each order to a row showing its partner name and an icon for its kind, and forwards a tap
 * on the row to one optional listener. The whole list is swapped through updateItems.
 */
package com.privalix.android.ui.payment.order

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.OrderListData
import com.privalix.android.R
import com.privalix.android.databinding.ItemOrderBinding

/** In-car order rows: the shop and the kind's icon; a tap hands the order to the listener. */
class OrderAdapter(
    private val context: Context,
    var items: ArrayList<OrderListData.OrderItem>
) : RecyclerView.Adapter<OrderAdapter.Holder>() {

    interface ItemClickListener {
        fun onItemClick(item: OrderListData.OrderItem)
    }

    class Holder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private var listener: ItemClickListener? = null

    fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Keeps the passed list itself rather than a copy and redraws every row, so later changes to
     * that list appear the next time a row is bound.
     */
    fun updateItems(list: ArrayList<OrderListData.OrderItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemOrderBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvShopName.text = item.nmPartnerValue
        // Only OIL and RETAIL have their own icons; any other value falls back to the food icon.
        holder.binding.ivOrderType.setImageResource(
            when (item.bizKindValue) {
                "OIL" -> R.drawable.icp_order_oil
                "RETAIL" -> R.drawable.icp_order_retail
                else -> R.drawable.icp_order_fnb
            }
        )
        // The listener is read when the tap happens, so one set after binding still receives taps.
        holder.binding.root.setOnClickListener { listener?.onItemClick(item) }
    }
}
