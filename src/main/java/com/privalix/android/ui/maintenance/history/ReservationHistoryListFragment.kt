/*
 * Shows the vehicle's name, plate and mileage from preferences, five status tabs, the chosen
 * period and the bookings from the view model shared with the activity. Tab and period choices are
 * written to the view model's status and time before every load(). Because of that they outlive
 * this fragment's view, for example while a detail is shown, and onViewCreated restores the
 * selected tab and the period text from them. Results arrive through the reservations LiveData,
 * and each one rebuilds the adapter. A row tap asks the activity for the detail at that index.
 */
package com.privalix.android.ui.maintenance.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.ReservationManageData.ReservationItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.BottomSheetReservationPeriodBinding
import com.privalix.android.databinding.FragmentReservationHistoryListBinding
import com.privalix.android.databinding.ItemReservationInfoBinding
import com.privalix.android.databinding.ItemReserveHistoryBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The vehicle's service bookings: a tab per status (all, booked, entered, not entered, cancelled),
 * the period they were made in (the last 1, 3, 6 or 12 months, from a sheet); a row opens its detail.
 */
class ReservationHistoryListFragment : BaseFragment<FragmentReservationHistoryListBinding>(FragmentReservationHistoryListBinding::inflate) {

    private lateinit var viewModel: ReservationHistoryViewModel
    /**
     * Index-aligned with the tabs added in onViewCreated. Tab 0 sends "" (all), tab 1 "1", tab 2
     * "2", tab 3 "5" and tab 4 "3", so reordering either list changes the status each tab sends.
     */
    private val statuses = listOf("", "1", "2", "5", "3")
    /**
     * The choices in the period sheet, in months. The view model's default time of "12" matches
     * the last one.
     */
    private val periods = listOf(1, 3, 6, 12)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ReservationHistoryViewModel::class.java]
        requireContext().getAppPreferences().vehiclesData?.let {
            binding.tvCarName.text = it.carName
            binding.tvPlateNo.text = it.vehicRegno
            binding.tvLastMaintenanceMileage.text = it.mile
        }
        for (tab in listOf(R.string.reservation_history_tab_all, R.string.reservation_history_tab_reserve, R.string.reservation_history_tab_enter,
            R.string.reservation_history_tab_not_enter, R.string.reservation_history_tab_cancel)) {
            binding.tabHistoryType.addTab(binding.tabHistoryType.newTab().setText(tab))
        }
        // Runs before the listener is attached, so restoring the tab does not start a second load.
        // For example, status "5" has index 3 and selects the fourth tab. A status not in the list
        // gives index -1, getTabAt returns null, and nothing is selected.
        binding.tabHistoryType.getTabAt(statuses.indexOf(viewModel.status))?.select()
        binding.tabHistoryType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.status = statuses[tab.position]
                // Every change of tab reloads with the new status and the current period.
                // Reselecting the same tab does nothing.
                viewModel.load()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // time is kept as a string of months, so the default "12" shows the last twelve months up
        // to today.
        binding.tvPeriod.text = periodText(viewModel.time.toInt())
        binding.rlSelectPeriod.setOnClickListener { choosePeriod() }
        binding.rvReserveHistory.layoutManager = LinearLayoutManager(requireContext())
        // Attached before load(). Because LiveData hands the last value to a new observer, a
        // re-created view shows the previous list until the new answer arrives.
        viewModel.reservations.observe(viewLifecycleOwner) { show(it) }
        viewModel.load()
    }

    /** "yyyy.M.d ~ yyyy.M.d": the last [months] months up to today. */
    private fun periodText(months: Int): String {
        // M and d are not zero-padded, so single-digit months and days show one digit. minusMonths
        // clamps the day to the length of the earlier month.
        val format = DateTimeFormatter.ofPattern("yyyy.M.d")
        return LocalDate.now().minusMonths(months.toLong()).format(format) + " ~ " + LocalDate.now().format(format)
    }

    private fun choosePeriod() {
        // A new sheet is built on each tap, and its rows close over this instance so they can
        // dismiss it.
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = BottomSheetReservationPeriodBinding.inflate(layoutInflater)
        sheetBinding.reserveHistory.layoutManager = LinearLayoutManager(requireContext())
        sheetBinding.reserveHistory.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemReserveHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = periods.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = ItemReserveHistoryBinding.bind(holder.itemView)
                row.tvName.text = periodText(periods[position])
                row.root.setOnClickListener {
                    sheet.dismiss()
                    // time is stored before load() runs, so the request already uses the chosen
                    // period.
                    viewModel.time = periods[position].toString()
                    binding.tvPeriod.text = periodText(periods[position])
                    viewModel.load()
                }
            }
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    private fun show(list: ArrayList<ReservationItem>) {
        // An empty answer shows the empty layout in place of the list.
        binding.llEmptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvReserveHistory.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.rvReserveHistory.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemReservationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = list[position]
                val row = ItemReservationInfoBinding.bind(holder.itemView)
                row.tvReserveStatus.text = item.rsvStatus
                row.tvCenterName.text = item.asrName
                // Turns the server's yyyy-MM-dd into the same unpadded yyyy.M.d style as the
                // period text.
                row.tvDate.text = CommonUtil.reformatDate(item.reserveDateFrom, "yyyy-MM-dd", "yyyy.M.d")
                row.tvTime.text = item.reserveHourFrom
                row.tvReserveName.text = item.managerName
                row.tvReserveNo.text = item.reserveNo
                // Hands the activity the row's index in the list currently shown, not the booking
                // itself.
                row.root.setOnClickListener { (activity as ReservationHistoryActivity).showDetail(position) }
            }
        }
    }
}
