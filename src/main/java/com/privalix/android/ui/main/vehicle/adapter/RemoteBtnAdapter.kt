/*
 * Binds each RemoteCommand's title and icon into a row and shows spacer views only before the
 * first and after the last item. Rows are grayed out when provisionState is one of 5006 to 5009,
 * which also leaves them without a click handler. They are also grayed out when their command is
 * in the list given to setDisableCommands, which changes only their look. Enabled rows forward
 * clicks, with the row's cbLatest checkbox and the item, to the listener from
 * setItemClickListener. None of the setters notify the adapter, so their effect shows only on the
 * next bind.
 */
package com.privalix.android.ui.main.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.garage.model.RemoteCommand
import app.model2.HornLightCommand
import com.privalix.android.R
import com.privalix.android.databinding.ItemRemoteCommandBinding

class RemoteBtnAdapter(private val mContext: Context, private val mItems: List<RemoteCommand>, private val provisionState: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getSelectedItem; setSelectIndex does no range check, so an index outside 0 until
     * mItems.size makes getSelectedItem throw.
     */
    private var selectIndex = 0
    /**
     * lateinit: a click on a row before setItemClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener

    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    private val disableCommands = ArrayList<HornLightCommand.Command>()

    fun setDisableCommands(commands: ArrayList<HornLightCommand.Command>) {
        // Copies into the adapter's own list, so later changes to the caller's list have no
        // effect.
        disableCommands.clear()
        disableCommands.addAll(commands)
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun getSelectedItem(): RemoteCommand = mItems[selectIndex]

    fun getItem(position: Int): RemoteCommand = mItems[position]
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is RemoteCommandViewHolder) {
            val binding = holder.binding
            binding.tvCommand.text = mItems[position].title
            binding.ivIcon.setImageResource(mItems[position].icon)

            // For three items, position 0 gets the start spacer and position 2 the end spacer;
            // with one item both show.
            if (position == 0)
                binding.viewStartMargin.visibility = View.VISIBLE
            else
                binding.viewStartMargin.visibility = View.GONE

            if (position == (mItems.size - 1))
                binding.viewEndMargin.visibility = View.VISIBLE
            else
                binding.viewEndMargin.visibility = View.GONE

            // Reset first because holders are reused; without it a row grayed out for a disabled
            // command would stay gray when rebound to another command.
            binding.tvCommand.isEnabled = true
            binding.ivIcon.clearColorFilter()

            // 특정 프로비저닝 상태에서는 버튼을 비활성화
            if (provisionState != 5008 &&
                provisionState != 5007 &&
                provisionState != 5006 &&
                provisionState != 5009) {
                // The lambda captures position and mItems[position] at bind time, so the reported
                // item is the one bound here.
                holder.itemView.setOnClickListener { view ->
                    itemClickListener.onItemClick(
                        view,
                        binding.cbLatest,
                        mItems[position]
                    )
                }
            } else {
                binding.tvCommand.isEnabled = false
                binding.ivIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.color_656666))
            }

            // LightCommand 에 disable 항목이 있으면 무력화 시킴
            if (disableCommands.isNotEmpty()) {
                // Matched with equals on command; this only grays the row, so the click listener
                // set above still fires.
                if (disableCommands.contains(mItems[position].command)) {
                    binding.tvCommand.isEnabled = false
                    binding.ivIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.color_656666))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemRemoteCommandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemoteCommandViewHolder(view)
    }

    /**
     * Ids are the positions themselves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class RemoteCommandViewHolder(val binding: ItemRemoteCommandBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        /**
         * The default empty body lets implementers skip overriding it.
         */
        fun onItemClick(view: View, cbLatest: AppCompatCheckBox, item: RemoteCommand) {}
    }
}
