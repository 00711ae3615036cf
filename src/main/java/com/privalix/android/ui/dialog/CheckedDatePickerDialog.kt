/*
 * Shows a date picker with a solar/lunar radio choice in its own non-cancelable Dialog. It reports
 * the picked date and the choice through DateSelectedListener. Each show() inflates the layout and
 * seeds it from the constructor values. The positive button reads the picker and radios back and
 * calls onDateSelected; the negative button only closes the dialog. The inherited DatePickerDialog
 * window is never shown by show(), and dismiss() acts only on the dialog field.
 */
package com.privalix.android.ui.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.privalix.android.R
import com.privalix.android.databinding.DialogDatePickerBinding

class CheckedDatePickerDialog(
    private val activity: Activity,
    private val listener: DateSelectedListener,
    private val initialYear: Int,
    private val initialMonth: Int,
    private val initialDay: Int,
    private val selectedOption: Int
) : DatePickerDialog(activity.applicationContext, listener, initialYear, initialMonth, initialDay) {
    private lateinit var binding: DialogDatePickerBinding
    /**
     * The no-title feature is requested at construction because it must come before
     * setContentView, which show() calls.
     */
    private val dialog = Dialog(activity).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    private fun onNegativeClick(view: View) { dialog.dismiss() }

    private fun onPositiveClick(view: View) {
        dialog.dismiss()
        val initialYear = binding.dpBirthday.year
        // DatePicker months run 0–11, so a March date arrives here as 2. That is the same range
        // updateDate takes in show().
        val initialMonth = binding.dpBirthday.month
        val initialDay = binding.dpBirthday.dayOfMonth
        // The radio state is encoded as 1 for solar and 0 otherwise. Lunar checked gives 0, which
        // matches how show() restores the choice from selectedOption.
        val selectedOption = if (binding.radioSolar.isChecked) 1 else 0

        listener.onDateSelected(initialYear, initialMonth, initialDay, selectedOption)
    }

    interface DateSelectedListener : DatePickerDialog.OnDateSetListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, checked: Int)
    }

    override fun dismiss() { if (dialog.isShowing) { dialog.dismiss() } }

    override fun show() {
        binding = DialogDatePickerBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvPositive.text = activity.getString(R.string.dialog_confirm)
        binding.dpBirthday.updateDate(initialYear, initialMonth, initialDay)

        if (selectedOption == 1) { binding.radioSolar.isChecked = true } else { binding.radioLunar.isChecked = true }

        binding.tvPositive.setOnClickListener { onPositiveClick(it) }
        binding.tvNegative.setOnClickListener { onNegativeClick(it) }

        dialog.show()
    }
}
