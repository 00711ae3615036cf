/*
 * The sheet reads the saved mode to preselect a radio button. On confirm it maps the checked
 * button back to a mode string, saves it, closes and applies it. Both mappings send anything
 * unrecognised to the system option, so an unknown stored value is shown as the system choice and
 * saved back as "default".
 */
package com.privalix.android.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.R
import com.privalix.android.databinding.BottomSheetDarkModeBinding
import com.privalix.android.helper.AppPreferences
import com.privalix.android.util.NightModeHelper

/**
 * Dark-mode choice: "dark", "light" or "default" (follow the system), stored in AppPreferences
 * and applied through NightModeHelper on confirm.
 */
class DarkModeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and the getter throws outside that span.
     */
    private var _binding: BottomSheetDarkModeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetDarkModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = AppPreferences.create(requireContext())
        binding.radioGroup.check(
            when (prefs.dayNightMode) {
                "dark" -> R.id.radioDarkForce
                "light" -> R.id.radioDarkNever
                else -> R.id.radioDarkSystem
            }
        )
        binding.tvConfirm.setOnClickListener {
            val mode = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.radioDarkForce -> "dark"
                R.id.radioDarkNever -> "light"
                else -> "default"
            }
            // Stored first, so the choice is kept in preferences as well as applied now.
            prefs.setDayNightMode(mode)
            dismiss()
            NightModeHelper.setNightMode(mode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference when the view goes away while the fragment itself may remain.
        _binding = null
    }
}
