/*
 * Shows one repair. It observes maintenanceDetail on the MaintenanceListViewModel shared with the
 * activity and requests it each time the view is created, using the keys that
 * setMaintenanceDetailParams stored earlier. The repair info fills the text fields. The part and
 * labour lines are mapped to the estimate screen's PartItem so that its DetailAdapter can list
 * them, and their totals are summed here.
 */
package com.privalix.android.ui.maintenance.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model2.EstimateResponse
import app.model2.MaintenanceDetailResponse
import com.privalix.android.R
import com.privalix.android.databinding.FragmentMaintenanceDetailBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil

/** One repair of the history: where, when, what was done and its parts and labour costs. */
class MaintenanceDetailFragment : BaseFragment<FragmentMaintenanceDetailBinding>(FragmentMaintenanceDetailBinding::inflate) {

    private lateinit var viewModel: MaintenanceListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[MaintenanceListViewModel::class.java]
        // A null (an answer with no rows) is skipped. A detail still held from an earlier repair
        // is delivered first and bound until the new answer replaces it.
        viewModel.maintenanceDetail.observe(viewLifecycleOwner) { it?.let { bind(it) } }
        viewModel.loadMaintenanceDetail()
    }

    private fun bind(data: MaintenanceDetailResponse.Data) {
        val won = getString(R.string.currency_won)
        data.repairInfo.run {
            binding.centerName.text = asrName
            binding.date.text = dServiceF
            // mile is a string, and a value that does not parse as a number shows as 0 km.
            binding.mileage.text = CommonUtil.formatNumberWithSuffix(mile.toIntOrNull() ?: 0, "km")
            binding.model.text = carModel
            binding.type.text = cSaletypeNm
            binding.repairItems.text = tLabor
            binding.cost.text = CommonUtil.formatNumberWithSuffix(repairCost, won)
            binding.costSum.text = CommonUtil.formatNumberWithSuffix(repairCost, won)
        }
        // Each line becomes a (description, amount) PartItem, so the same adapter serves parts,
        // labour and the estimate screen.
        val parts = ArrayList(data.partDetailList.map { EstimateResponse.EstimateBody.PartItem(it.tPlDesc, it.amtServiceValue) })
        val labor = ArrayList(data.laborDetailList.map { EstimateResponse.EstimateBody.PartItem(it.tPlDesc, it.amtServiceValue) })
        binding.partCostList.layoutManager = LinearLayoutManager(context)
        binding.partCostList.adapter = MaintenanceEstimateDetailFragment.DetailAdapter(requireContext(), parts)
        binding.laborCostList.layoutManager = LinearLayoutManager(context)
        binding.laborCostList.adapter = MaintenanceEstimateDetailFragment.DetailAdapter(requireContext(), labor)
        // These totals are sums of the listed lines, separate from repairCost. For example, parts
        // of 30000 and 20000 show 50000 followed by the won suffix.
        binding.costParts.text = CommonUtil.formatNumberWithSuffix(parts.sumOf { it.price }, won)
        binding.costLabor.text = CommonUtil.formatNumberWithSuffix(labor.sumOf { it.price }, won)
    }
}
