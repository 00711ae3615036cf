package com.privalix.android.ui.main.vehicle.aurora1.carshare

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallatec.carShare.entity.SharingProgress
import com.privalix.android.databinding.ActivityCarSharingBinding
import com.privalix.android.databinding.ItemCarSharedBinding
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.EditCarShareActivity
import com.privalix.android.util.DateUtil2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarSharingActivity :
    BaseViewBindActivity<ActivityCarSharingBinding>({ ActivityCarSharingBinding.inflate(it) }) {

    // Scoped to this activity by viewModels(), so it survives configuration changes.
    private val viewModel: RemoteViewModel by viewModels()

    private val adapter = SharedAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { finish() }
        binding.rvSharedList.layoutManager = LinearLayoutManager(this)
        binding.rvSharedList.adapter = adapter
        binding.rlShareNew.setOnClickListener { startActivity(Intent(this, EditCarShareActivity::class.java)) }

        viewModel.sharingList.observe(this) { adapter.setItems(it) }
        viewModel.errorMessage.observe(this) { showAlertLayer(binding.root, it, true) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadSharingList()
    }

    private inner class SharedAdapter : RecyclerView.Adapter<SharedAdapter.Holder>() {
        private val items = ArrayList<SharingProgress>()

        fun setItems(list: List<SharingProgress>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        inner class Holder(val binding: ItemCarSharedBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemCarSharedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val share = items[position]
            holder.binding.sharedUserName.text = share.toUserName
            holder.binding.sharedUserPhone.text = share.toUserPhone
            holder.binding.sharedPeriod.text = share.endTime?.let { DateUtil2.formatEpochTime(it) } ?: ""
            holder.binding.sharedOption.text = CarShareOptions.getOptionSetName(this@CarSharingActivity, share.function ?: 0)
            holder.binding.llShareInfo.setOnClickListener {
                startActivity(
                    Intent(this@CarSharingActivity, EditCarShareActivity::class.java)
                        .putExtra(EditCarShareActivity.EXTRA_SHARE, share)
                )
            }
        }
    }
}
