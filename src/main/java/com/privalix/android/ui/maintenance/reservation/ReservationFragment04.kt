/*
 * Shows a six-week calendar of reservable days, lets the user pick a day and then a time slot, and
 * writes the choice into a ViewModel shared with the host activity before moving on. When the view
 * is created, available dates are requested; on success they are parsed into the `events` set and
 * the calendar grid is built. Tapping a reservable day requests that day's time slots and clears
 * any earlier time choice. Checking a time box records its hour and team code. The fields `day`,
 * `time`, `teamCode` and the selected-view references are shared by the fragment and its inner
 * adapters, and `updateConfirmButtonState` enables the next button from `day` and `time`.
 */
package com.privalix.android.ui.maintenance.reservation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.formatDate
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.parseDate
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.FragmentReservation04Binding
import com.privalix.android.ui.base.BaseActivity
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.dialog.ConfirmDialog
import com.privalix.android.util.AppLogger
import app.model2.ReserveDateData.ReserveDateItem
import app.model2.ReserveTimeResponse.ReserveTimeItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ReservationFragment04 :
    BaseFragment<FragmentReservation04Binding>({ inflater -> FragmentReservation04Binding.inflate(inflater) }) {

    // ViewModel
    private var reservationViewModel: ReservationViewModel? = null

    // Assigned from each date response, whether it is empty or not.
    private lateinit var reserveData: ArrayList<ReserveDateItem>

    // Months moved forward from the starting month; the arrow listeners keep it within 0..2.
    private var monthCount = 0
    // References to the currently highlighted day cell and checked time box, kept so the previous
    // choice can be reverted when a new one is made.
    private var selectTvDay: TextView? = null
    private var selectIvItemBg: ImageView? = null
    private var selectTime: AppCompatCheckBox? = null
    // Month being displayed; the arrows mutate it, while renderCalendar works on a clone.
    private val currentDate = Calendar.getInstance()
    // Reservable dates from the server; calendar cells are matched against these by day, month and
    // year only.
    private var events = HashSet<Calendar>()
    // Current selection; an empty string means nothing is chosen yet.
    private var day = ""
    private var time = ""
    private var teamCode = ""
    // Grid position of the checked time slot, or -1; TimeAdapter uses it to re-check a box when
    // its view is inflated again.
    private var selectTimeIndex = -1

    companion object {
        /**
         * Header format: four-digit year, a literal Korean character, then the full month name.
         */
        const val datePattern = "yyyy년 MMMM"
        /**
         * Six rows of seven days, enough for any month whatever weekday it starts on.
         */
        const val calenderCellCount = 42
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Scoped to the activity, so every reservation step fragment sees the same instance and
        // its stored values.
        reservationViewModel = ViewModelProvider(activity).get(ReservationViewModel::class.java)
        bindListeners()
        loadDataIfReady()
    }

    // =========================
    // ✅ 이벤트 & 상태 관리
    // =========================

    private fun bindListeners() {
        // Both day and time start empty, so the next button starts disabled.
        updateConfirmButtonState()

        binding.nextText.setOnClickListener {
            reservationViewModel?.setValue("reserveDate", day)
            reservationViewModel?.setValue("reserveHour", time)
            reservationViewModel?.setValue("laborTeamCd", teamCode)
            (activity as ReservationActivity).showFragment(3)
            // Stays disabled until a later selection calls updateConfirmButtonState again.
            binding.nextText.isEnabled = false
        }

        binding.prevText.setOnClickListener {
            // Going back clears the repair type chosen on the earlier step.
            reservationViewModel?.setValue("repairType", "")
            (activity as ReservationActivity).showFragment(1)
        }

        binding.nextMonthImage.setOnClickListener {
            if (monthCount < 2) {
                currentDate.add(Calendar.MONTH, 1)
                monthCount += 1
                renderCalendar(events)
                // A new month discards the chosen day and time and hides the time grid, because
                // the listed slots belong to the old date.
                applySelection("", "", "")
                resetSelection()
            }
        }

        binding.prevMonthImage.setOnClickListener {
            if (monthCount > 0) {
                currentDate.add(Calendar.MONTH, -1)
                monthCount -= 1
                renderCalendar(events)
                applySelection("", "", "")
                resetSelection()
            }
        }
    }

    private fun updateConfirmButtonState() {
        binding.nextText.isEnabled = day.isNotEmpty() && time.isNotEmpty()
    }

    private fun resetSelection() {
        binding.gridTime.visibility = View.GONE
        // Passing -1 clears the index, and unchecking the old box falls into its listener's else
        // branch, so only applySelection clears `time`.
        setSelectTimeImageClick(null, -1)
    }

    // The caller has already highlighted the new cell; this reverts the previous cell's colour and
    // background, then remembers the new one.
    private fun setSelectDayImageClick(tvDay: TextView, ivItemBg: ImageView) {
        selectTvDay?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_000000_ffffff
            )
        )
        selectIvItemBg?.visibility = View.GONE
        selectTvDay = tvDay
        selectIvItemBg = ivItemBg
    }

    // The index must be updated before the old box is unchecked. Example: box at 1 is checked and
    // the user checks box at 3; the index becomes 3, unchecking box 1 fires its listener with
    // position 1 ≠ 3, so it only logs and the new time survives.
    private fun setSelectTimeImageClick(cbTime: AppCompatCheckBox?, index: Int) {
        selectTimeIndex = index
        selectTime?.isChecked = false
        selectTime = cbTime
    }

    private fun applySelection(day_: String, time_: String, teamCode_: String) {
        day = day_
        time = time_
        teamCode = teamCode_
        updateConfirmButtonState()
    }

    // =========================
    // ✅ API UI 반영 메서드
    // =========================

    private fun showReserveDates(data: ArrayList<ReserveDateItem>) {
        // With no reservable days, the user is told and sent back to step 0, by dialog if
        // attached, otherwise by an alert layer on the host activity.
        if (data.isEmpty()) {
            reserveData = data
            if (isAdded) {
                showUnavailableDialog()
            } else {
                val host = activity ?: return
                showAlertLayer(
                    host as BaseActivity,
                    binding.root,
                    host.getString(R.string.reservation_dialog_not_available_day),
                    true
                )
                reservationViewModel?.setValue("repairType", "")
                (host as ReservationActivity).showFragment(0)
            }
        } else {
            reserveData = data
            // Each returned date string is parsed into a Calendar and added to the shared set
            // before the grid is rebuilt.
            for (item in data) {
                events.add(
                    Calendar.getInstance().apply {
                        time = parseDate(
                            requireContext(),
                            item.date
                        )
                    }
                )
            }
            renderCalendar(events)
        }
    }

    private fun showTimeSlots(data: ArrayList<ReserveTimeItem>) {
        // A fresh adapter per response, so the grid shows only the slots for the latest requested
        // date.
        binding.gridTime.adapter = TimeAdapter(requireContext(), data)
        binding.gridTime.visibility = View.VISIBLE
    }

    // =========================
    // ✅ 다이얼로그
    // =========================
    private fun showUnavailableDialog() {
        // The dialog's right button clears the repair type and returns to the first step.
        ConfirmDialog(
            requireActivity(),
            R.drawable.modal_reservation,
            getString(R.string.reservation_dialog_not_available_day),
            null,
            rightClickListener = {
                reservationViewModel?.setValue("repairType", "")
                (activity as ReservationActivity).showFragment(0)
            }
        ).show()
    }

    // =========================
    // ✅ Calendar 생성
    // =========================

    private fun renderCalendar(events: HashSet<Calendar>) {
        // The back arrow is disabled on the starting month.
        binding.prevMonthImage.isEnabled = monthCount > 0

        // 달력 셀 리스트 생성
        val dates = ArrayList<Date>()
        // Works on a clone so the displayed month is untouched. It moves to the 1st, then back to
        // Sunday. For example, if the 1st is a Wednesday (DAY_OF_WEEK 4), it steps back 3 days.
        val monthCal = (currentDate.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -(get(Calendar.DAY_OF_WEEK) - 1))
        }
        // Fills 42 consecutive days, spilling into the neighbouring months.
        while (dates.size < calenderCellCount) {
            dates.add(monthCal.time)
            monthCal.add(Calendar.DAY_OF_MONTH, 1)
        }

        // 어댑터 셋업
        val adapter = CalendarAdapter(
            requireContext(),
            dates, events
        )
        // On a day tap, time slots for that date are requested; the grid is shown in onSuccess.
        // The date is stored with empty time and team, and any checked box cleared, after the
        // request is issued.
        adapter.setEventHandler(object : OnDateSelectedListener {
            override fun onDateSelected(date: String) {
                val params = HashMap<String, String>().apply {
                    put("asrRefCd", reservationViewModel!!.getValue("asrRefCd"))
                    put("repairType", reservationViewModel!!.getValue("repairType"))
                    put("rsrvDate", date)
                    put("consolidation", getAppPreferences(activity!!).consolidation)
                }
                reservationViewModel?.requestReserveTime(params, object : ReservationViewModel.RequestCallback {
                    override fun onSuccess() {
                        showTimeSlots(reservationViewModel!!.getReserveTimeList())
                    }
                })
                applySelection(date, "", "")
                resetSelection()
            }
        })

        binding.gridCalendar.adapter = adapter

        // 현재 월 텍스트 갱신
        val sdf = SimpleDateFormat(datePattern)
        binding.currentMonthText.text = sdf.format(currentDate.time)

    }

    // =========================
    // ✅ API 호출
    // =========================

    private fun loadReserveData() {
        // Date parameters combine the ViewModel's stored values with the VIN and consolidation
        // from app preferences.
        if (reservationViewModel != null) {
            val params = HashMap<String, String>()
            params["asrRefCd"] = reservationViewModel!!.getValue("asrRefCd")
            params["repairType"] = reservationViewModel!!.getValue("repairType")
            params["vin"] = getAppPreferences(requireActivity()).vehiclesData!!.vin
            params["consolidation"] = getAppPreferences(requireActivity()).consolidation
            reservationViewModel?.requestReserveDate(params, object : ReservationViewModel.RequestCallback {
                override fun onSuccess() {
                    showReserveDates(reservationViewModel!!.getReserveDateList())
                }
            })
        }
    }

    private fun loadDataIfReady() {
        if (reservationViewModel != null) {
            loadReserveData()
        }
    }

    // =========================
    // ✅ Adapter & Listeners
    // =========================

    interface OnDateSelectedListener {
        fun onDateSelected(date: String)
    }

    // Each cell is inflated anew, ignoring convertView. Cells matching an event date get dark text
    // and a click handler that highlights them and reports the date.
    inner class CalendarAdapter(
        private val context: Context, days: ArrayList<Date>, private val events: HashSet<Calendar>?
    ) : ArrayAdapter<Date>(context, R.layout.item_day_calendar, days) {

        private val inflater = LayoutInflater.from(context)
        private lateinit var eventHandler: OnDateSelectedListener

        fun setEventHandler(eventHandler: OnDateSelectedListener) {
            this.eventHandler = eventHandler
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position) as Date
            val dateCal = Calendar.getInstance().apply {
                time = item // ✅ Date → Calendar 변환
            }
            val day = dateCal[Calendar.DAY_OF_MONTH]
            val month = dateCal[Calendar.MONTH]
            val year = dateCal[Calendar.YEAR]
            // Holds the current moment, including time of day; compareTo below compares full
            // timestamps.
            val today = Calendar.getInstance()
            val view = inflater.inflate(R.layout.item_day_calendar, parent, false)
            val tvDay: TextView = view.requireViewById(R.id.tvDay)
            val ivItemBg: ImageView = view.requireViewById(R.id.ivItemBg)
            tvDay.text = day.toString()

            // 예약 가능 날짜 표시 및 클릭 처리
            when {
                events != null -> {
                    for (event in events) {
                        // Cells not matching any event keep the layout's default text colour and
                        // are not clickable.
                        if (event[Calendar.DAY_OF_MONTH] == day && event[Calendar.MONTH] == month && event[Calendar.YEAR] == year) {
                            tvDay.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.color_000000_ffffff
                                )
                            )
                            view.tag = "isEventDay"
                            // Shows this cell's background and inverts its text, lets
                            // setSelectDayImageClick revert the previous cell, then reports the
                            // date formatted for the request.
                            view.setOnClickListener {
                                ivItemBg.visibility = View.VISIBLE
                                tvDay.setTextColor(
                                    ContextCompat.getColor(
                                        context, R.color.color_ffffff_000000
                                    )
                                )
                                setSelectDayImageClick(tvDay, ivItemBg)
                                eventHandler.onDateSelected(formatDate(context, item))
                            }
                        }
                    }
                }

                // Reached only when no event set is given; cells earlier than now get dark text
                // and report their date on click.
                today.compareTo(dateCal) == 1 -> {
                    tvDay.setTextColor(ContextCompat.getColor(context, R.color.color_000000_ffffff))
                    view.setOnClickListener {
                        eventHandler.onDateSelected(formatDate(context, item))
                    }
                }
            }

            // '오늘' 날짜 하일라이팅 처리
            if (day == today[Calendar.DAY_OF_MONTH] && month == today[Calendar.MONTH] && year == today[Calendar.YEAR]) {
                tvDay.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                ivItemBg.setImageResource(R.drawable.circle_42_656666) // 원 모양 drawable
                ivItemBg.visibility = View.VISIBLE
                view.tag = "isToday"
            }
            return view
        }
    }

    // Each time slot is a checkbox; checking one records its hour and team code as the current
    // choice.
    private inner class TimeAdapter(
        context: Context, itemList: ArrayList<ReserveTimeItem>
    ) : ArrayAdapter<ReserveTimeItem>(context, R.layout.item_time_calendar, itemList) {

        private val inflater = LayoutInflater.from(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position) as ReserveTimeItem
            val view = inflater.inflate(R.layout.item_time_calendar, parent, false)
            val cbTime: AppCompatCheckBox = view.requireViewById(R.id.cbTime)
            // Inserts a colon after the first two characters, e.g. "0930" becomes "09:30"; an hour
            // shorter than two characters throws StringIndexOutOfBoundsException.
            cbTime.text = "${item.hour.substring(0, 2)}:${item.hour.substring(2, item.hour.length)}"
            // Restores the checked state before the listener is attached, so re-checking here does
            // not fire it.
            if (position == selectTimeIndex && time.isNotEmpty()) {
                cbTime.isChecked = true
                selectTime = cbTime
            }
            cbTime.setOnCheckedChangeListener { _, checked ->
                when {
                    checked -> {
                        applySelection(day, item.hour, item.laborTeamCd)
                        setSelectTimeImageClick(cbTime, position)
                    }

                    // Unchecking the current slot clears the time but keeps the team code, which
                    // disables the next button; the index is left unchanged.
                    position == selectTimeIndex -> {
                        applySelection(day, "", item.laborTeamCd)
                        setSelectTimeImageClick(null, position)
                    }

                    else -> {
                        AppLogger.logDebug("release previous checkbox")
                    }
                }
            }
            return view
        }
    }
}
