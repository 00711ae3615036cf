/*
 * Builds a single-button confirmation dialog from an optional icon, a primary text and an optional
 * secondary text, inflating a fresh layout on each show(). A tap on the positive button closes the
 * dialog first, then forwards the click to rightClickListener. The dialog is not cancelable, so
 * only that button or dismiss() closes it.
 */
package com.privalix.android.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import com.privalix.android.R
import com.privalix.android.databinding.DialogConfirmBinding

class ConfirmDialog(
    private val activity: Activity,
    private val iconResId: Int?,
    private val primaryText: String,
    private val secondaryText: String?,
    private val rightClickListener: View.OnClickListener
) {
    private lateinit var binding: DialogConfirmBinding
    private val dialog = Dialog(activity)

    private fun onRightClick(view: View) {
        dialog.dismiss()
        rightClickListener.onClick(view)
    }

    fun show() {
        // The no-title feature can only be requested before content is set, so only the first
        // show() requests it.
        if (!::binding.isInitialized) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogConfirmBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvPrimary.text = primaryText
        // The secondary line is made visible only when text is given. A null leaves the layout's
        // own visibility in place.
        if (secondaryText != null) {
            binding.tvSecondary.text = secondaryText
            binding.tvSecondary.visibility = VISIBLE
        }

        iconResId?.let { binding.ivDialogIcon.setImageResource(it) }
        binding.tvPositive.text = activity.getString(R.string.dialog_confirm)
        binding.tvPositive.setOnClickListener { onRightClick(it) }

        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
