/*
 * Shows a bottom sheet where the user picks a search range in km and one or more charger types,
 * then hands both to the map as a ChargerFilter. Once the view exists, setupViews maps the seek
 * bar's steps 0..47 onto 3..50 km. It also wires the label, the buttons and the default check, and
 * queues a reset to 0 followed by a default of 7 on the bar's message queue. The dialog's show
 * listener expands the sheet to full height. Confirm reads the bar and the check boxes into a
 * filter, passes it to the optional listener and dismisses, while cancel and close only dismiss.
 */
package com.privalix.android.ui.main.map

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import model.ChargerFilter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.R
import com.privalix.android.databinding.BottomSheetChargerTypeBinding

import java.text.DecimalFormat

/**
 * A sheet the system re-creates (no-argument constructor) has no listener, the map's handler having
 * gone with the old screen, and its set button only closes it.
 */
class ChargerTypeBottomSheet(private val callbackListener: ChargerSelectListener? = null) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView before onViewCreated runs setupViews; because it is lateinit, reading it
     * before then throws.
     */
    lateinit var binding: BottomSheetChargerTypeBinding

    /**
     * Called at most once per confirm click, just before the sheet dismisses.
     */
    interface ChargerSelectListener {
        fun onChargerSelected(filter: ChargerFilter)
    }

    // Selected types are joined with "|"
    private fun getSelectedTypes(): String {
        // Labels are added in the fixed order of the four boxes, with a separator only between two
        // labels, so checking the first and last boxes gives those two labels joined by one bar;
        // with no box checked the result is empty.
        var selectedTypes = ""
        if (binding.dcComboCheckBox.isChecked) {
            selectedTypes = "DC콤보"
        }
        if (binding.chademoCheckBox.isChecked) {
            selectedTypes += if (selectedTypes.isEmpty()) "DC차데모" else "|DC차데모"
        }
        if (binding.ac3CheckBox.isChecked) {
            selectedTypes += if (selectedTypes.isEmpty()) "AC3상" else "|AC3상"
        }
        if (binding.slowCheckBox.isChecked) {
            selectedTypes += if (selectedTypes.isEmpty()) "완속" else "|완속"
        }
        return selectedTypes
    }

    /**
     * Turns a bar step back into its value as minValue + value * step, so step 7 with min 3 and
     * step 1 gives "10"; this is the same arithmetic updateValueText uses, without the unit.
     */
    private fun formatValue(value: Int, minValue: Int, step: Int): String {
        return DecimalFormat().format(minValue + (value * step))
    }

    private fun setupViews() {
        // Set up range SeekBar
        setupSeekBarRange(binding.rangeSeekBar, 50, 3, 1)
        val rangeSeekBar = binding.rangeSeekBar
        // Posted rather than set now, so it runs after the bar is attached; it runs before the
        // default posted below, because both go through the bar's queue in order.
        rangeSeekBar.post { resetProgress(rangeSeekBar) }

        // Update value text views when seekbar progress changes
        binding.rangeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for user drags and for the posted programmatic changes alike, so the label
            // also follows the default value.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateValueText(progress, binding.rangeValueText, "km", 3, 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })


        // Set text view click listeners
        binding.setText.setOnClickListener { onConfirmClick(it) }
        binding.cancelText.setOnClickListener { onCancelClick(it) }

        // DC combo starts checked, so a confirm without touching the boxes sends that type alone.
        binding.dcComboCheckBox.isChecked = true

        // Post default values
        binding.rangeSeekBar.post {  //seekbar 설정값 ui에 반영
            // Queued after the reset, so the bar ends at step 7, which is 10 km, and the listener
            // shows "10km".
            setDefaultProgress()
        }

        // Set close button click listener
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    // Reset the SeekBar progress
    private fun resetProgress(
        seekBar: AppCompatSeekBar
    ) {
        seekBar.progress = 0
    }

    // Click listener for confirm button
    private fun onConfirmClick(view: View) {
        // The range is the bar step converted back to km through formatValue; for example, step 7
        // gives 10.
        val filter = ChargerFilter(Integer.parseInt(formatValue(binding.rangeSeekBar.progress, 3, 1)), getSelectedTypes())
        callbackListener?.onChargerSelected(filter)

        dismiss()
    }

    // Click listener for cancel button
    private fun onCancelClick(view: View) {
        dismiss()
    }

    // Set default SeekBar progress
    private fun setDefaultProgress() {
        binding.rangeSeekBar.progress = 7
    }


    // Click listener for close button
    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Expand bottom sheet on show
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        // Called from the show listener set in onCreateView; the !! throws if the sheet container
        // is absent.
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet at full height instead of stopping at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    // Set the maximum value for SeekBar
    private fun setupSeekBarRange(seekBar: AppCompatSeekBar, maxInput: Int, minValue: Int, step: Int) {
        // Steps count from 0, so max is the number of steps from min to max input: (50 - 3) / 1 =
        // 47, which reads back as 3 + 47 = 50 km.
        seekBar.max = (maxInput - minValue) / step
    }

    // Show the value for the SeekBar progress in the given TextView
    fun updateValueText(
        progress: Int,
        valueText: TextView,
        valueUnit: String,
        min: Int,
        step: Int
    ) {
        // For example, progress 7 with min 3 and step 1 gives "10km".
        val decimalFormat = DecimalFormat()
        val contentBuilder = StringBuilder()
        contentBuilder.append(decimalFormat.format(min + (progress * step))).append(valueUnit)
        valueText.text = contentBuilder.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be in place before the dialog is built later in the lifecycle, so it is
        // set here.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragment)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The dialog already exists at this point, and the listener is attached before the sheet
        // first shows, so the expand runs on first display.
        dialog!!.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }
        binding = BottomSheetChargerTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only after binding has been set, which setupViews needs.
        setupViews()
    }

}
