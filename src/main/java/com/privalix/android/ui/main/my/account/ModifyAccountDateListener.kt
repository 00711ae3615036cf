package com.privalix.android.ui.main.my.account

import android.widget.DatePicker
import com.privalix.android.ui.dialog.CheckedDatePickerDialog

/**
 * 생년월일 피커 날짜 선택 콜백.
 *
 * 선택한 날짜를 yyyy.MM.dd 형식(0패딩 포함)으로 표시하고,
 * 날짜 유형에 따라 양력/음력을 설정한 뒤 날짜 상태를 갱신함.
 */
class ModifyAccountDateListener(
    private val fragment: ModifyAccountFragment,
) : CheckedDatePickerDialog.DateSelectedListener {

    /**
     * 날짜 선택 콜백 (month는 0부터 시작, dateType 1: 양력)
     */
    override fun onDateSelected(selectedYear: Int, selectedMonth: Int, selectedDay: Int, dateType: Int) {
        val year = selectedYear
        // selectedMonth is 0-based: 0 to 8 become "01" to "09", and 9 becomes "10".
        val month = if (9 > selectedMonth) "0${selectedMonth + 1}" else "${selectedMonth + 1}"
        // The day is 1-based and padded below 10, so 2 becomes "02".
        val day = if (10 > selectedDay) "0$selectedDay" else "$selectedDay"

        // For example, 1990, month 2, day 5 shows as "1990.03.05".
        fragment.binding.accountSection.tvBirthday.text = "$year.$month.$day"

        // Any dateType other than 1 is stored as lunar.
        if (dateType == 1) {
            fragment.viewModel.setCalendarType("SOLAR_CALENDAR")
        } else {
            fragment.viewModel.setCalendarType("LUNAR_CALENDAR")
        }

        fragment.refreshDateState()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // no-op
    }
}
