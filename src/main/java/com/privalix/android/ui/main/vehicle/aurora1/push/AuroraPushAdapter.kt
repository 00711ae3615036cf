/*
 * Binds each push message to a row, reading from the list the activity owns and fills, and on a
 * tap hands that message to the shared view model.
 */
package com.privalix.android.ui.main.vehicle.aurora1.push

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privalix.android.data.GetPushListResponse
import com.privalix.android.databinding.ItemPushBinding

/** The rows of the vehicle's push messages; a row opens its message's detail. */
class AuroraPushAdapter(
    private val items: List<GetPushListResponse.PushList>,
    private val viewModel: AuroraPushViewModel
) : RecyclerView.Adapter<AuroraPushAdapter.Holder>() {

    class Holder(val binding: ItemPushBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPushBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // items is the activity's own list, so positions follow its latest contents after
        // notifyDataSetChanged.
        val item = items[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.tvMessage.text = item.body
        holder.binding.tvDate.text = item.date
        holder.binding.rlAuroraPushContent.setOnClickListener {
            // The selection is stored before the state switches, so the detail fragment finds it
            // when its view is created.
            viewModel.selectPush(item.idx, item.title, item.body, item.date)
            viewModel.navigateToPageDetail()
        }
    }
}
