/*
 * Shows the details of a maintenance estimate: the vehicle, owner data, a list of parts costs, a
 * list of labor costs and the cost totals. onViewCreated gets the activity-scoped
 * MaintenanceListViewModel, observes its estimateData and then calls loadEstimate. Each emitted
 * EstimateBody goes to bindEstimate, which fills the text fields and gives two RecyclerViews their
 * own DetailAdapter. The adapters only read the lists they are given, while the totals are summed
 * from those same lists.
 */
package com.privalix.android.ui.maintenance.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.EstimateResponse
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentMaintenanceEstimateDetailBinding
import com.privalix.android.databinding.ItemMaintenanceDetailBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil

class MaintenanceEstimateDetailFragment : BaseFragment<FragmentMaintenanceEstimateDetailBinding>(FragmentMaintenanceEstimateDetailBinding::inflate) {

    /**
     * Set in onViewCreated, so observeEstimate and loadEstimate can only run after that
     * assignment.
     */
    private lateinit var maintenanceListViewModel: MaintenanceListViewModel

    private fun observeEstimate() {
        // Observing with viewLifecycleOwner ties updates to the fragment's view, and every
        // emission rebinds the whole screen.
        maintenanceListViewModel.estimateData.observe(viewLifecycleOwner) { data ->
            bindEstimate(data!!)
        }
    }

    private fun bindEstimate(data: EstimateResponse.EstimateBody) {
        requireContext().getAppPreferences().vehiclesData.run {
            // The vehicle label comes from stored preferences, not from the estimate. If
            // vehiclesData is null, the safe calls put the text "null" into the template, giving
            // "null(null)".
            binding.model.text = "${this?.mcode}(${this?.vehicRegno})"
        }
        data.carOwnerInfo.run {
            // mile is truncated to Int before it is formatted with the "km" suffix.
            binding.mileage.text = CommonUtil.formatNumberWithSuffix(mile.toInt(), "km")
            // outyear is read with the yyyyMMdd pattern and shown as yyyy.MM.dd.
            binding.registerDate.text = CommonUtil.reformatDate(outyear, "yyyyMMdd", "yyyy.MM.dd")
            binding.vin.text = vin
        }
        data.run {
            // Only the exact value "1" selects the general type. Any other value, including null,
            // shows the insurance type.
            if (data.laborRateTp == "1") {
                binding.estimateType.text = getString(R.string.maintenance_list_estimate_type_general)
            } else {
                binding.estimateType.text = getString(R.string.maintenance_list_estimate_type_insurance)
            }

            // Show a placeholder row when a list is empty
            val estiParts = estiParts ?: arrayListOf<EstimateResponse.EstimateBody.PartItem>()
            val estiLabor = estiLabor ?: arrayListOf<EstimateResponse.EstimateBody.PartItem>()
            if (estiParts.isNullOrEmpty()) estiParts?.add(0, EstimateResponse.EstimateBody.PartItem("-", 0))
            // The placeholder is added to the response's own list, so it stays in data; the empty
            // check keeps a rebind from adding a second one. A null list is replaced by a local
            // empty list, which gets the placeholder instead.
            if (estiLabor.isNullOrEmpty()) estiLabor?.add(0, EstimateResponse.EstimateBody.PartItem("-", 0))
            binding.partCostList.run {
                // A new adapter is created on every rebind, which replaces the previous one.
                adapter = DetailAdapter(context, estiParts!!)
                layoutManager = LinearLayoutManager(context)
            }
            binding.laborCostList.run {
                adapter = DetailAdapter(context, estiLabor!!)
                layoutManager = LinearLayoutManager(context)
            }
            // Totals are summed from the shown rows, and a placeholder adds 0. For example, parts
            // priced 12000 and 3000 show 15000.
            val partsCost = estiParts!!.sumOf { it.price }
            val laborCost = estiLabor!!.sumOf { it.price }
            binding.costParts.text = CommonUtil.formatNumberWithSuffix(partsCost, getString(R.string.currency_won))
            binding.costLabor.text = CommonUtil.formatNumberWithSuffix(laborCost, getString(R.string.currency_won))
            // vat and estiTotal are shown as the response gives them and are not derived from the
            // sums above.
            binding.costTax.text = CommonUtil.formatNumberWithSuffix(vat, getString(R.string.currency_won))
            binding.costTotal.text = CommonUtil.formatNumberWithSuffix(estiTotal, getString(R.string.currency_won))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to the activity shares one ViewModel instance with other fragments
        // of the same activity.
        maintenanceListViewModel = ViewModelProvider(requireActivity())[MaintenanceListViewModel::class.java]
        observeEstimate()
        maintenanceListViewModel.loadEstimate()
    }

    /**
     * Shows one row per PartItem with a single view type, and holds the passed list without
     * copying it.
     */
    class DetailAdapter(
        val context: Context,
        var detailList: ArrayList<EstimateResponse.EstimateBody.PartItem>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        class DetailCostViewHolder(val binding: ItemMaintenanceDetailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return detailList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is DetailCostViewHolder -> {
                    detailList[position].run {
                        holder.binding.itemName.text = name
                        // A price of 0 shows "-" instead of an amount, so the ("-", 0) placeholder
                        // shows a dash in both columns.
                        if (price == 0) {
                            holder.binding.itemCost.text = "-"
                        } else {
                            holder.binding.itemCost.text = CommonUtil.formatNumberWithSuffix(price, context.getString(R.string.currency_won))
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            return DetailCostViewHolder(
                ItemMaintenanceDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }
    }
}
