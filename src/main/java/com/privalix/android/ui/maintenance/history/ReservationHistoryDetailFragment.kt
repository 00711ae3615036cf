/*
 * Shows one reservation from the list held by an activity-scoped ReservationHistoryViewModel,
 * picked by the "position" argument. onViewCreated gets the view model, subscribes to its
 * reservations LiveData and then calls load(), so every emitted list rebinds the screen. Binding
 * fills the text fields, links the center-location icon to a popup activity and decides whether
 * the cancel bar is shown. Tapping cancel asks for confirmation while the reservation date is
 * still ahead; otherwise it shows a notice and re-checks the bar. A successful cancel makes the
 * host activity reload.
 */
package com.privalix.android.ui.maintenance.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentReservationHistoryDetailBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.dialog.ConfirmDialog
import com.privalix.android.ui.dialog.SelectDialog
import com.privalix.android.ui.popup.FullLayerPopupActivity
import com.privalix.android.util.CommonUtil
import com.privalix.android.util.PhoneHexFormatter
import app.model2.ReservationManageData.ReservationItem
import java.text.SimpleDateFormat
import java.util.Date

class ReservationHistoryDetailFragment : BaseFragment<FragmentReservationHistoryDetailBinding>(
    FragmentReservationHistoryDetailBinding::inflate,
) {

    private lateinit var reservationHistoryViewModel: ReservationHistoryViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this fragment sees the same reservations as any other
        // fragment of that activity.
        reservationHistoryViewModel = ViewModelProvider(requireActivity())[ReservationHistoryViewModel::class.java]

        setUp()
        observeData()

        // The observer is registered before load(), so the list it emits reaches bindReservation.
        reservationHistoryViewModel.load()
    }

    private fun observeData() {
        reservationHistoryViewModel.reservations.observe(viewLifecycleOwner) { bindReservation(it) }
    }

    private fun setUp() {}

    private fun bindReservation(list: ArrayList<ReservationItem>) {
        // The reservation the list's row named; with none there is nothing to show.
        val item = list.getOrNull(arguments?.getInt("position") ?: 0) ?: return
        binding.tvReserveStatus.text = item.rsvStatus
        binding.tvDate.text = CommonUtil.reformatDate(item.reserveDateFrom, "yyyy-MM-dd", "yyyy.M.d")
        binding.tvTime.text = item.reserveHourFrom
        binding.tvReserveNo.text = item.reserveNo
        binding.tvUser.text = item.managerName
        binding.tvSubmitDate.text = CommonUtil.reformatDate(item.regDate, "yyyy-MM-dd", "yyyy.M.d")

        if (item.itemCodes.isNotEmpty()) {
            // One code per line; while the text is still blank the next code replaces it
            var repairItems = ""
            item.itemCodes.forEach {
                if (repairItems.isBlank()) {
                    repairItems = it
                } else {
                    repairItems = repairItems + "\n" + it
                }
            }
            binding.tvRepairItems.text = repairItems
        }

        // The landline is shown only when all three parts are non-blank, and they are joined with
        // no separator: "02", "123" and "4567" give "021234567". Otherwise it shows "-".
        if (item.managerTelNo1.isNotBlank() && item.managerTelNo2.isNotBlank() && item.managerTelNo3.isNotBlank()) {
            binding.tvLandlineTel.text = "${item.managerTelNo1}${item.managerTelNo2}${item.managerTelNo3}"
        } else {
            binding.tvLandlineTel.text = "-"
        }

        val centerInfo = item.centerInfo
        binding.tvCenterName.text = PhoneHexFormatter.replaceBrandName(centerInfo.asrName)
        // Sends the center info to FullLayerPopupActivity along with the "maintenancePosition"
        // value under the "FRAGMENT" key.
        binding.ivCenterLocation.setOnClickListener {
            val intent = Intent(requireContext(), FullLayerPopupActivity::class.java)
            intent.putExtra("FRAGMENT", "maintenancePosition")
            intent.putExtra("centerInfo", centerInfo)
            startActivity(intent)
        }

        // Cancel visibility is set once per bind; the click handler below repeats the date check
        // when tapped.
        updateCancelButton(item.rsvStatusCode, item.reserveDateFrom, item.userId)
        binding.tvCancel.setOnClickListener {
            // This is the same test updateCancelButton uses: the reservation day must still be a
            // positive fraction of a day away.
            if (daysUntil(item.reserveDateFrom) > 0) {
                SelectDialog(
                    activity = requireActivity(),
                    iconResId = R.drawable.modal_reservation,
                    content = getString(R.string.reservation_history_cancel_dialog),
                    subtitle = getString(R.string.dialog_no),
                    positiveText = getString(R.string.dialog_yes),
                    secondaryClickListener = { dismissDialog(it) },
                    positiveClickListener = { cancelReservation(item, it) }
                ).show()
            } else {
                ConfirmDialog(
                    requireActivity(),
                    R.drawable.modal_reservation,
                    getString(R.string.reservation_history_cancel_not_allowed),
                    null,
                    { refreshCancelButton(item, it) }
                ).show()
            }
        }
    }

    /**
     * The bottom bar is shown only when the status code is "1" or "4", the reservation's userId
     * equals the userId stored in app preferences, and daysUntil is positive. Every other
     * combination hides it.
     */
    private fun updateCancelButton(type: String, dateStr: String, userId: String) {

        val prefs = requireContext().getAppPreferences()
        when (type) {
            "1", "4" -> {
                if (userId == prefs.userId) {
                    if (daysUntil(dateStr) > 0) binding.rlBottomLayout.visibility = View.VISIBLE
                    else binding.rlBottomLayout.visibility = View.GONE
                } else binding.rlBottomLayout.visibility = View.GONE
            }

            else -> binding.rlBottomLayout.visibility = View.GONE
        }
    }


    /**
     * The date is parsed as local midnight, and the millisecond gap from now is divided by
     * 86,400,000, so the result is fractional. At 18:00, a reservation dated tomorrow is 6 hours
     * away and gives 0.25; a reservation dated today is already negative. An unparseable string
     * makes parse throw ParseException.
     */
    fun daysUntil(targetDate: String): Double {

        val target = SimpleDateFormat("yyyy-MM-dd").parse(targetDate)
        val today = Date()

        val diff = target.time - today.time

        return diff.toDouble() / (1000 * 60 * 60 * 24)
    }

    private fun dismissDialog(it: View) {

    }

    private fun cancelReservation(item: ReservationItem, it: View) {

        // The cancel request carries the reservation's webReserveNo and vin. Only a success
        // callback is handled here.
        reservationHistoryViewModel.cancel(
            item.webReserveNo,
            item.vin,
            object : ReservationHistoryViewModel.Callback {
                override fun onSuccess() {
                    // Returns quietly if the fragment is no longer attached. Otherwise the host is
                    // cast to ReservationHistoryActivity and reloaded.
                    val activity = (activity ?: return) as ReservationHistoryActivity
                    activity.reload()
                }
            })
    }

    /**
     * Recomputes the bar's visibility, because the reservation day may have arrived since the
     * screen was bound, which hides the bar.
     */
    private fun refreshCancelButton(item: ReservationItem, it: View) {
        updateCancelButton(item.rsvStatusCode, item.reserveDateFrom, item.userId)
    }
}
