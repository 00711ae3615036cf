/*
 * Shows the vehicle's summary from preferences, then two tabs that switch between the repair list
 * and the estimate list. Both lists are requested once, when the view is created, and each is
 * observed on the MaintenanceListViewModel shared with the activity. Each answer replaces its
 * list's adapter and its empty layout. A row tap passes that row's keys to
 * MaintenanceListActivity, which shows the matching detail.
 */
package com.privalix.android.ui.maintenance.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.EstimateListResponse
import app.model2.MaintenanceData
import com.google.android.material.tabs.TabLayout
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentMaintenanceListBinding
import com.privalix.android.databinding.ItemEstimateInfoBinding
import com.privalix.android.databinding.ItemMaintenanceInfoBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil

/**
 * The vehicle's repair history (first tab) and its estimates (second tab); a row opens its detail
 * over the list.
 */
class MaintenanceListFragment : BaseFragment<FragmentMaintenanceListBinding>(FragmentMaintenanceListBinding::inflate) {

    private lateinit var viewModel: MaintenanceListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[MaintenanceListViewModel::class.java]

        requireContext().getAppPreferences().vehiclesData?.let {
            binding.carName.text = it.carName
            binding.plateNo.text = it.vehicRegno
            // A mileage that does not parse as a number shows as 0 km.
            binding.lastMaintenanceMileage.text = CommonUtil.formatNumberWithSuffix(it.mile.toIntOrNull() ?: 0, "km")
        }

        binding.maintenanceRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.estimateRecyclerView.layoutManager = LinearLayoutManager(context)

        binding.listTypeTabs.addTab(binding.listTypeTabs.newTab().setText(R.string.maintenance_list))
        binding.listTypeTabs.addTab(binding.listTypeTabs.newTab().setText(R.string.maintenance_estimate_detail_title))
        binding.listTypeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tabs only switch visibility. Switching does not reload anything.
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Attached before the loads start. Each emission gets a new adapter, and an empty list
        // shows the empty layout.
        viewModel.repairList.observe(viewLifecycleOwner) { list ->
            binding.maintenanceEmptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.maintenanceRecyclerView.adapter = RepairAdapter(list)
        }
        viewModel.estimateList.observe(viewLifecycleOwner) { list ->
            binding.estimateEmptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.estimateRecyclerView.adapter = EstimateAdapter(list)
        }
        // The first tab added is selected during addTab, before the listener exists, so the first
        // list is shown directly here.
        showTab(0)
        // Only page 1 of the repair list is requested.
        viewModel.loadRepairList(1)
        viewModel.loadEstimateList()
    }

    private fun showTab(position: Int) {
        binding.maintenanceList.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.estimateList.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    /**
     * Inner, so that its rows can reach getString and the host activity.
     */
    private inner class RepairAdapter(val items: List<MaintenanceData.Data>) : RecyclerView.Adapter<RepairAdapter.Holder>() {
        inner class Holder(val binding: ItemMaintenanceInfoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemMaintenanceInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.date.text = item.dServiceF
            holder.binding.mileage.text = CommonUtil.formatNumberWithSuffix(item.amtCurrentMilage.toIntOrNull() ?: 0, "km")
            // amtTotalRevenue is formatted as it comes. Only the mileage and the estimate amount
            // are parsed from strings.
            holder.binding.price.text = CommonUtil.formatNumberWithSuffix(item.amtTotalRevenue, getString(R.string.currency_won))
            holder.binding.serviceItems.text = item.tLabor
            // The service date, sequence and vehicle key of this row go to the activity, which
            // shows the repair's detail.
            holder.binding.root.setOnClickListener {
                (activity as MaintenanceListActivity).showMaintenanceDetail(item.dService, item.iSeq, item.iVehicMagic)
            }
        }
    }

    private inner class EstimateAdapter(val items: List<EstimateListResponse.EstimateItem>) : RecyclerView.Adapter<EstimateAdapter.Holder>() {
        inner class Holder(val binding: ItemEstimateInfoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemEstimateInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.centerName.text = item.shopName
            holder.binding.date.text = item.estimateDate
            // A total that does not parse as a number shows as 0.
            holder.binding.estimatePrice.text = CommonUtil.formatNumberWithSuffix(item.amountTotal.toIntOrNull() ?: 0, getString(R.string.currency_won))
            // repairType "1" shows the general type, and any other value shows the insurance type.
            holder.binding.estimateType.text = getString(
                if (item.repairType == "1") R.string.maintenance_list_estimate_type_general else R.string.maintenance_list_estimate_type_insurance
            )
            holder.binding.root.setOnClickListener {
                // The vin is read from preferences at the moment of the tap and sent along with
                // the estimate's keys.
                val vin = requireContext().getAppPreferences().vin
                (activity as MaintenanceListActivity).showEstimateDetail(vin, item.shopCode, item.estimateNo, item.repairType, item.rateVehicleType)
            }
        }
    }
}
