package com.privalix.android.ui.maintenance.reservation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import auth.AsCenterData
import com.google.android.material.tabs.TabLayout
import com.privalix.android.R
import com.privalix.android.databinding.FragmentReservation01Binding
import com.privalix.android.ui.base.BaseFragment

/**
 * Step 1: the service center. The centers that take bookings for the vehicle come from the server
 * (ReservationActivity.requestReservationData); "online only" keeps those with an online price.
 * The chosen center's code and name go to the view model and the wizard moves on.
 */
class ReservationFragment01 : BaseFragment<FragmentReservation01Binding>(FragmentReservation01Binding::inflate) {

    private lateinit var viewModel: ReservationViewModel
    private var centers: List<AsCenterData.AsCenterEntry> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ReservationViewModel::class.java]

        binding.searchTypeTabs.addTab(binding.searchTypeTabs.newTab().setText(R.string.reservation_tab_recent))
        binding.searchTypeTabs.addTab(binding.searchTypeTabs.newTab().setText(R.string.reservation_tab_region))
        binding.searchTypeTabs.addTab(binding.searchTypeTabs.newTab().setText(R.string.reservation_tab_nearby))
        binding.searchTypeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.onlineOnlyCheck.setOnCheckedChangeListener { _, _ -> showCenter() }
        binding.tabRecent.centerInfoBinding.next.setOnClickListener { pick() }
        showTab(0)
        reloadData()
    }

    fun reloadData() {
        val activity = activity as? ReservationActivity ?: return
        activity.requestReservationData(object : ReservationViewModel.ResultCallback {
            override fun onSuccess(result: Any?) {
                @Suppress("UNCHECKED_CAST")
                centers = (result as? List<AsCenterData.AsCenterEntry>) ?: emptyList()
                if (view != null) showCenter()
            }
        })
    }

    private fun showTab(position: Int) {
        binding.tabRecent.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.tabRegion.root.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.tabAround.root.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    private fun shown(): AsCenterData.AsCenterEntry? =
        centers.firstOrNull { !binding.onlineOnlyCheck.isChecked || it.promotion == "Y" }

    private fun showCenter() {
        val center = shown()
        binding.tabRecent.emptyLayout.visibility = if (center == null) View.VISIBLE else View.GONE
        binding.tabRecent.scrollRecentLayout.visibility = if (center == null) View.GONE else View.VISIBLE
        if (center != null) {
            binding.tabRecent.centerInfoBinding.centerName.text = center.asrName
            binding.tabRecent.centerInfoBinding.centerCategory.text = center.srvGubun
        }
    }

    private fun pick() {
        val center = shown() ?: return
        viewModel.setValue("asrRefCd", center.asrRefCode)
        viewModel.setValue("asrName", center.asrName)
        viewModel.setValue("centerTel", center.formatPhone(true))
        (activity as ReservationActivity).showFragment(ReservationActivity.STEP_1)
    }
}
