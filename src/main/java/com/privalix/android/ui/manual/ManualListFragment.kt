/*
 * Shows the stored vehicle's manuals as a list of chapters that expand to their sections. One
 * request fetches every entry. The entries are grouped by depth1 into chapters, and each row holds
 * its chapter's depth2 sections. A section opens its url in a web popup titled with the section
 * name.
 */
package com.privalix.android.ui.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.VehicleManual
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.openWebPopup
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityManualBinding
import com.privalix.android.databinding.ItemCarManualBinding
import com.privalix.android.databinding.ItemCarManualSubBinding
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The vehicle's manuals (garage/getCarManual), a row per chapter (depth1) that opens to its sections
 * (depth2); a section opens its document.
 */
class ManualListFragment : BaseFragment<ActivityManualBinding>(ActivityManualBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title bar in this layout is hidden.
        binding.titleLayout.root.visibility = View.GONE
        binding.rvManualList.layoutManager = LinearLayoutManager(requireContext())
        val prefs = requireContext().getAppPreferences()
        // Without a stored vehicle no request is made and the list stays empty.
        val vehicle = prefs.vehiclesData ?: return
        NetworkApiImpl().getModelPrice("1", vehicle.mcode, vehicle.modelCode, "N", prefs.consolidation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.code == 200) show(it.data.groupBy { manual -> manual.depth1 }.toList()) else showAlertLayer(requireActivity(), binding.root, it.message ?: "", true) }, { showErrorAlert(requireActivity(), binding.root, it) })
            .let { addDisposable(it) }
    }

    private fun show(chapters: List<Pair<String, List<VehicleManual.Data>>>) {
        binding.rvManualList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemCarManualBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = chapters.size

            // Rows are recycled, so each bind clears the old sections and collapses the row; an
            // expanded row comes back collapsed after scrolling.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (chapter, sections) = chapters[position]
                val row = ItemCarManualBinding.bind(holder.itemView)
                row.manualTitle.text = chapter
                row.llSub.visibility = View.GONE
                row.subContainer.removeAllViews()
                for (section in sections) {
                    // Attached right away to the row's container, which is why the returned
                    // binding isn't added again.
                    val sub = ItemCarManualSubBinding.inflate(layoutInflater, row.subContainer, true)
                    sub.tvManualSubTitle.text = section.depth2
                    sub.root.setOnClickListener { requireActivity().openWebPopup(section.url, section.depth2) }
                }
                // The chapter row toggles its sections open and closed.
                row.manualListRow.setOnClickListener {
                    row.llSub.visibility = if (row.llSub.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
