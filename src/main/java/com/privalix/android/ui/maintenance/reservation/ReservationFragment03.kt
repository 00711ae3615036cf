/*
 * Step 2 of the booking wizard: the user chooses the repair type and ticks parts. The two
 * checkboxes act as a single choice that can also be cleared. Both write repairType and svcType to
 * the shared view model, and next is enabled only while a type is set. The parts list comes from
 * loadParts with the vehicle and the chosen center. Ticks are kept in chosen and mirrored into
 * itemCodes and itemNames on every change, so coming back to the step rebuilds the same ticks.
 */
package com.privalix.android.ui.maintenance.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.PartsListData
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentReservation03Binding
import com.privalix.android.databinding.ItemAsCenterPartsBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil

/**
 * Step 2: the kind of visit, a quick service or a recall; the choice is the repair type (and the
 * service type) the date and hour lists are asked for. The parts and services of the visit are
 * ticked in their lists (engine, chassis, premium, etc.): their codes and names go to the view model.
 */
class ReservationFragment03 : BaseFragment<FragmentReservation03Binding>(FragmentReservation03Binding::inflate) {

    private lateinit var viewModel: ReservationViewModel
    /**
     * Code to name. Insertion order keeps codes and names joined in matching order, and a part's
     * code can appear only once.
     */
    private val chosen = LinkedHashMap<String, String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ReservationViewModel::class.java]

        // The click listener runs after the box has toggled, so isChecked is already the new
        // state.
        binding.quickCheck.setOnClickListener { choose(binding.quickCheck.isChecked, "Q") }
        binding.recallCheck.setOnClickListener { choose(binding.recallCheck.isChecked, "R") }
        // Restores the choice when the user comes back to this step. Setting isChecked from code
        // does not run the click listeners.
        when (viewModel.getValue("repairType")) {
            "Q" -> binding.quickCheck.isChecked = true
            "R" -> binding.recallCheck.isChecked = true
        }
        updateNext()
        // Rebuilds the ticks by pairing codes and names by position, e.g. "A1,B2" with
        // "Oil\nBrake" gives A1=Oil and B2=Brake. With nothing saved, the split gives one empty
        // code, which the filter drops.
        viewModel.getValue("itemCodes").split(",").zip(viewModel.getValue("itemNames").split("\n"))
            .filter { it.first.isNotEmpty() }.forEach { chosen[it.first] = it.second }
        val prefs = requireContext().getAppPreferences()
        // The parts list depends on the vehicle and on the center chosen in step 1.
        val param = hashMapOf("vin" to prefs.vin, "asrRefCd" to viewModel.getValue("asrRefCd"), "consolidation" to prefs.consolidation)
        viewModel.loadParts(param, object : ReservationViewModel.ResultCallback {
            override fun onSuccess(result: Any?) {
                @Suppress("UNCHECKED_CAST")
                val parts = result as List<PartsListData.Part>
                if (view != null) showParts(parts)
            }
        })

        // The activity gets 1 for a quick service and 0 otherwise, then moves to the next step.
        binding.nextText.setOnClickListener {
            (activity as ReservationActivity).setQuickType(if (viewModel.getValue("repairType") == "Q") 1 else 0)
            (activity as ReservationActivity).showFragment(ReservationActivity.STEP_2)
        }
        binding.prevText.setOnClickListener {
            (activity as ReservationActivity).showFragment(ReservationActivity.STEP_0)
        }
    }

    /**
     * Ticking one type unticks the other; unticking the ticked one clears the type. Either way the
     * next button follows.
     */
    private fun choose(checked: Boolean, type: String) {
        binding.quickCheck.isChecked = checked && type == "Q"
        binding.recallCheck.isChecked = checked && type == "R"
        viewModel.setValue("repairType", if (checked) type else "")
        viewModel.setParam("svcType", if (checked) type else "")
        updateNext()
    }

    private fun updateNext() {
        binding.nextText.isEnabled = viewModel.getValue("repairType").isNotEmpty()
    }

    private fun showParts(parts: List<PartsListData.Part>) {
        // Only these four group keys are shown; a part with any other partGroup appears in no
        // list.
        val lists = listOf(
            Triple("engine", binding.engineLayout, binding.engineList), Triple("chassis", binding.chassisLayout, binding.chassisList),
            Triple("premium", binding.premiumLayout, binding.premiumList), Triple("etc", binding.etcLayout, binding.etcList)
        )
        for ((group, layout, list) in lists) {
            val items = parts.filter { it.partGroup == group }
            // A group with no parts hides its whole section.
            layout.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = PartAdapter(items)
        }
    }

    private fun pickPart(part: PartsListData.Part, checked: Boolean) {
        // Each tick rewrites both joined strings in full from the map, so they stay in step with
        // each other.
        if (checked) chosen[part.itemCode] = part.itemName else chosen.remove(part.itemCode)
        viewModel.setValue("itemCodes", chosen.keys.joinToString(","))
        viewModel.setValue("itemNames", chosen.values.joinToString("\n"))
    }

    private inner class PartAdapter(val parts: List<PartsListData.Part>) : RecyclerView.Adapter<PartAdapter.Holder>() {
        inner class Holder(val binding: ItemAsCenterPartsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAsCenterPartsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = parts.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val part = parts[position]
            holder.binding.itemName.text = part.itemName
            // The price is shown with the currency string as its suffix.
            holder.binding.itemPrice.text = CommonUtil.formatNumberWithSuffix(part.price, getString(R.string.currency_won))
            // A recycled holder still has the previous part's listener. Removing it first stops
            // the isChecked change below from running pickPart for the wrong part.
            holder.binding.checkBox.setOnCheckedChangeListener(null)
            holder.binding.checkBox.isChecked = chosen.containsKey(part.itemCode)
            holder.binding.checkBox.setOnCheckedChangeListener { _, checked -> pickPart(part, checked) }
        }
    }
}
