/*
 * Step 1 of the booking wizard: it lists the service centers that take bookings and lets the user
 * pick one in three tabs. reloadData fills centers from the activity's request. Each tab reads
 * listed(), so the online-only box filters what all three show. The region tab narrows its choice
 * through the province, city and regionCenter fields; changing a level clears the levels below it.
 * pick writes the center to the activity-scoped view model and asks the activity for the next
 * step.
 */
package com.privalix.android.ui.maintenance.reservation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import auth.AsCenterData
import com.google.android.material.tabs.TabLayout
import com.privalix.android.R
import com.privalix.android.databinding.FragmentReservation01Binding
import com.privalix.android.databinding.ItemAsCenterReservationBinding
import com.privalix.android.databinding.ItemAsCenterSpinnerBinding
import com.privalix.android.ui.base.BaseFragment

/**
 * Step 1: the service center. The centers that take bookings for the vehicle come from the server
 * (ReservationActivity.requestReservationData); "online only" keeps those with an online price. The
 * recent tab offers the first of them, the region tab any one by province, city and name, the nearby
 * tab each by its distance. The chosen center's code and name go to the view model and the wizard moves on.
 */
class ReservationFragment01 : BaseFragment<FragmentReservation01Binding>(FragmentReservation01Binding::inflate) {

    /**
     * Scoped to the activity, so every wizard step reads and writes the same values.
     */
    private lateinit var viewModel: ReservationViewModel
    /**
     * All centers from the last server answer, unfiltered; empty until reloadData's callback
     * arrives.
     */
    private var centers: List<AsCenterData.AsCenterEntry> = emptyList()
    /**
     * Region-tab choices, each null until picked; the region tab shows a placeholder text for any
     * level still null.
     */
    private var province: String? = null
    private var city: String? = null
    /**
     * The center picked in the region tab; its next button does nothing while this is null.
     */
    private var regionCenter: AsCenterData.AsCenterEntry? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ReservationViewModel::class.java]

        // Tabs are added in the order recent, region, nearby, and showTab relies on these
        // positions being 0, 1 and 2.
        binding.searchTypeTabs.addTab(binding.searchTypeTabs.newTab().setText(R.string.reservation_tab_recent))
        binding.searchTypeTabs.addTab(binding.searchTypeTabs.newTab().setText(R.string.reservation_tab_region))
        binding.searchTypeTabs.addTab(binding.searchTypeTabs.newTab().setText(R.string.reservation_tab_nearby))
        binding.searchTypeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // When the filter changes, a region center that is no longer listed is dropped. Province
        // and city are kept even if no listed center is in them any more. Every tab is then
        // redrawn from the new listed().
        binding.onlineOnlyCheck.setOnCheckedChangeListener { _, _ ->
            regionCenter?.let { if (it !in listed()) regionCenter = null }
            showRegion()
            showCenter()
            showNearby()
        }
        // The recent tab always offers only the first listed center.
        binding.tabRecent.centerInfoBinding.next.setOnClickListener { shown()?.let { pick(it) } }
        val region = binding.tabRegion
        // Choosing a province resets city and center, so a center from an earlier province can't
        // stay selected.
        region.provinceSelectLayout.setOnClickListener {
            choose(listed().map { it.sido }.distinct()) { province = it; city = null; regionCenter = null; showRegion() }
        }
        region.citySelectLayout.setOnClickListener {
            // Only cities of listed centers in the chosen province are offered. With no province
            // chosen the list is empty, and choose then opens no dialog.
            choose(listed().filter { it.sido == province }.map { it.gugun }.distinct()) { city = it; regionCenter = null; showRegion() }
        }
        region.centerSelectLayout.setOnClickListener {
            // If two centers in the city share a name, picking that name takes the first of them
            // in server order.
            val inCity = listed().filter { it.sido == province && it.gugun == city }
            choose(inCity.map { it.asrName }) { name -> regionCenter = inCity.first { it.asrName == name }; showRegion() }
        }
        region.centerInfoBinding.next.setOnClickListener { regionCenter?.let { pick(it) } }
        // The page the pager is on indexes the same nearest-first list the adapter was built from,
        // so the picked center is the one shown.
        binding.tabAround.nextText.setOnClickListener {
            nearby().getOrNull(binding.tabAround.pagerAsCenter.currentItem)?.let { pick(it) }
        }
        // Lays out the placeholders and shows the recent tab before any data arrives; the center
        // views are filled later by the reload callback.
        showRegion()
        showTab(0)
        reloadData()
    }

    /**
     * Public so the activity can ask for the list again. It does nothing when the fragment is not
     * attached to a ReservationActivity.
     */
    fun reloadData() {
        val activity = activity as? ReservationActivity ?: return
        activity.requestReservationData(object : ReservationViewModel.ResultCallback {
            override fun onSuccess(result: Any?) {
                @Suppress("UNCHECKED_CAST")
                centers = (result as? List<AsCenterData.AsCenterEntry>) ?: emptyList()
                // The answer can arrive after the view is gone; touching binding then would fail,
                // so the centers are only stored.
                if (view != null) {
                    showCenter()
                    showNearby()
                }
            }
        })
    }

    private fun showTab(position: Int) {
        binding.tabRecent.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.tabRegion.root.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.tabAround.root.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    /**
     * With online-only checked, only centers whose promotion is "Y" pass. Unchecked, all centers
     * pass, in server order.
     */
    private fun listed(): List<AsCenterData.AsCenterEntry> =
        centers.filter { !binding.onlineOnlyCheck.isChecked || it.promotion == "Y" }

    private fun shown(): AsCenterData.AsCenterEntry? = listed().firstOrNull()

    /** The listed centers, nearest first (a center without a distance last). */
    private fun nearby(): List<AsCenterData.AsCenterEntry> =
        listed().sortedBy { (it.distance as String?)?.toDoubleOrNull() ?: Double.MAX_VALUE }

    /**
     * Switches the recent tab between its empty layout and the card for shown().
     */
    private fun showCenter() {
        val center = shown()
        binding.tabRecent.emptyLayout.visibility = if (center == null) View.VISIBLE else View.GONE
        binding.tabRecent.scrollRecentLayout.visibility = if (center == null) View.GONE else View.VISIBLE
        if (center != null) {
            binding.tabRecent.centerInfoBinding.centerName.text = center.asrName
            binding.tabRecent.centerInfoBinding.centerCategory.text = center.srvGubun
        }
    }

    /**
     * Each label falls back to its placeholder string when its level is null. The card and the
     * disabled bottom bar are mutually exclusive, both decided by regionCenter.
     */
    private fun showRegion() {
        val region = binding.tabRegion
        region.provinceText.text = province ?: getString(R.string.reservation_province)
        region.cityText.text = city ?: getString(R.string.reservation_city)
        region.centerText.text = regionCenter?.asrName ?: getString(R.string.reservation_center)
        region.centerInfoBinding.root.visibility = if (regionCenter == null) View.GONE else View.VISIBLE
        region.disableBottomLayout.visibility = if (regionCenter == null) View.VISIBLE else View.GONE
        regionCenter?.let {
            region.centerInfoBinding.centerName.text = it.asrName
            region.centerInfoBinding.centerCategory.text = it.srvGubun
        }
    }

    /**
     * A new adapter is built on every call, so the pager returns to its first page after a filter
     * change or a reload.
     */
    private fun showNearby() {
        val list = nearby()
        binding.tabAround.pagerAsCenter.adapter = object : PagerAdapter() {
            override fun getCount() = list.size
            // Each page's key object is its own root view, which lets destroyItem remove it
            // directly.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = ItemAsCenterReservationBinding.inflate(layoutInflater, container, false)
                page.centerName.text = list[position].asrName
                page.centerCategory.text = list[position].srvGubun
                container.addView(page.root)
                return page.root
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
    }

    /** A list to choose from (province, city or center); [onPick] gets the chosen name. */
    private fun choose(names: List<String>, onPick: (String) -> Unit) {
        // Nothing is shown for an empty list, so a tap on a level with no choices does nothing.
        if (names.isEmpty()) return
        val rows = object : BaseAdapter() {
            override fun getCount() = names.size
            override fun getItem(position: Int) = names[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = ItemAsCenterSpinnerBinding.inflate(layoutInflater, parent, false)
                row.tvItemName.text = names[position]
                return row.root
            }
        }
        // The dialog returns the tapped row's index; it is mapped back to the name before onPick
        // runs.
        AlertDialog.Builder(requireContext()).setTitle(R.string.reservation_dropdown_select)
            .setAdapter(rows) { _, which -> onPick(names[which]) }.show()
    }

    /**
     * Stores the center code, name and formatted phone under the keys later steps and reserve
     * read, then asks the activity for the next step.
     */
    private fun pick(center: AsCenterData.AsCenterEntry) {
        viewModel.setValue("asrRefCd", center.asrRefCode)
        viewModel.setValue("asrName", center.asrName)
        viewModel.setValue("centerTel", center.formatPhone(true))
        (activity as ReservationActivity).showFragment(ReservationActivity.STEP_1)
    }
}
