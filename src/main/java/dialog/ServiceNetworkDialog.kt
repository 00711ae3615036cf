package dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.privalix.android.databinding.DialogSelectServiceNetworkBinding

/**
 * Dialog for selecting service network filters (branch type and power type).
 *
 * The dialog provides confirm and cancel actions to apply or discard the selection.
 *
 * @property activity The activity context used for showing the dialog
 * @property selectListener Listener to receive the selected filter values when confirmed
 */
class ServiceNetworkDialog(
    private val activity: Activity,
    private val selectListener: SelectListener
) {
    private lateinit var binding: DialogSelectServiceNetworkBinding
    private val dialog = Dialog(activity)

    /**
     * Interface for callback when a selection is made in the dialog.
     */
    interface SelectListener {
        /**
         * Called when a selection is confirmed in the dialog.
         *
         * @param branchType The selected branch type code ("01", "02" or "03")
         * @param powerType The selected power type code ("01", "02" or "03")
         */
        fun onSelected(branchType:String,powerType:String)
    }

    /**
     * Handles the confirm button click.
     *
     * Determines which radio buttons are selected and notifies the listener
     * of the selected filter values.
     *
     * @param v The view that was clicked
     */
    private fun onConfirmClick(v: View) {
        // The dialog closes before the listener runs, so the callback always sees it already
        // dismissed.
        dialog.dismiss()
        // "01" is the fallback when neither other branch button is checked, including when nothing
        // is checked.
        val branchType=when{
            binding.radioPartBranch.isChecked->"02"
            binding.radioOtherBranch.isChecked->"03"
            else->"01"
        }
        val powerType=when{
            binding.radioEv.isChecked->"02"
            binding.radioVan.isChecked->"03"
            else->"01"
        }
        selectListener.onSelected(branchType,powerType)
    }

    /**
     * Handles the cancel button click.
     *
     * Dismisses the dialog without applying the selection.
     *
     * @param v The view that was clicked
     */
    private fun onCancelClick(v: View) {
        dialog.dismiss()
    }

    /**
     * Displays the dialog.
     *
     * Inflates the layout, configures the dialog window, and sets up button click listeners.
     */
    fun show() {
        if (!::binding.isInitialized)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Each call inflates a fresh binding, so choices from an earlier showing are not kept.
        binding = DialogSelectServiceNetworkBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        // Back presses and outside touches cannot close it; only the two buttons or dismiss() do.
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own background show instead of the
        // default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvPositive.setOnClickListener { onConfirmClick(it) }
        binding.tvNegative.setOnClickListener { onCancelClick(it) }
        dialog.show()
    }

    /**
     * Dismisses the dialog if it is currently showing.
     */
    fun dismiss(){
        // Guarded so calling dismiss() on a dialog that is not showing does nothing.
        if (dialog.isShowing)
            dialog.dismiss()
    }
}
