/*
 * Shows an information popup fragment whose title bar holds the reservation popup title and a
 * visible close button. Pressing close finishes the whole hosting FullLayerPopupActivity, not just
 * this fragment.
 */
package com.privalix.android.ui.maintenance.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.privalix.android.R
import com.privalix.android.databinding.PopupInfoElecCarLevelBinding
import com.privalix.android.ui.popup.FullLayerPopupActivity

class PopupInfoElecCarLevel : Fragment() {

    companion object {
        fun newInstance(): PopupInfoElecCarLevel {
            return PopupInfoElecCarLevel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PopupInfoElecCarLevelBinding.inflate(inflater, container, false)

        val titleLayoutBinding = binding.titleLayout

        // This cast throws ClassCastException if the fragment is attached to any other activity
        // type. It runs once, and the click listener captures the result.
        var fullScreenPopup = activity as FullLayerPopupActivity

        (titleLayoutBinding.title).text = getString(R.string.reservation_popup_title)
        (titleLayoutBinding.rightBtn).setImageResource(R.drawable.icon_title_close_x)
        (titleLayoutBinding.rightBtn).visibility = View.VISIBLE
        (titleLayoutBinding.rightBtn).setOnClickListener {
            closeOnClick(fullScreenPopup, it)
        }

        return binding.root
    }

    private fun closeOnClick(activity: FullLayerPopupActivity, v: View) {
        // Finishing the host activity is what dismisses the popup, because the fragment is never
        // removed on its own.
        activity.finish()
    }
}
