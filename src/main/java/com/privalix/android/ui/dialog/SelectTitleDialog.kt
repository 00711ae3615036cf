/*
 * Offers a titled two-button choice. title fills the primary line and content the secondary line.
 * The negative button is labelled by subtitle and shown only when subtitle is non-null. Each
 * button closes the dialog and then calls its listener; a null secondary listener leaves the
 * negative tap as a plain close. The dialog is not cancelable, so only these buttons or dismiss()
 * close it.
 */
package com.privalix.android.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import com.privalix.android.databinding.DialogSelectTitleBinding

class SelectTitleDialog(
    private val activity: Activity,
    private val iconResId: Int?,
    private val title: String,
    private val content: String,
    private val subtitle: String?,
    private val positiveText: String,
    private val secondaryClickListener: View.OnClickListener?,
    private val positiveClickListener: View.OnClickListener
) {
    private lateinit var binding: DialogSelectTitleBinding
    private val dialog = Dialog(activity)

    private fun onPositiveClick(view: View) {
        dialog.dismiss()
        positiveClickListener.onClick(view)
    }

    private fun onSecondaryClick(view: View) {
        dialog.dismiss()
        secondaryClickListener?.onClick(view)
    }

    fun show() {
        // The no-title feature must be requested before any setContentView. It is requested only
        // on the first show(), while binding is still uninitialized.
        if (!::binding.isInitialized) { dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) }
        binding = DialogSelectTitleBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        iconResId?.let { binding.ivDialogIcon.setImageResource(it) }
        binding.tvPrimary.text = title
        binding.tvSecondary.text = content
        binding.tvNegative.text = subtitle
        binding.tvPositive.text = positiveText

        if (subtitle == null) { binding.tvNegative.visibility = GONE } else {
            binding.tvNegative.visibility = VISIBLE
        }

        binding.tvPositive.setOnClickListener { onPositiveClick(it) }
        binding.tvNegative.setOnClickListener { onSecondaryClick(it) }
        // Closing a visible instance first means repeated calls rebind and then reopen with the
        // new layout.
        if (dialog.isShowing) { dialog.dismiss() }
        dialog.show()
    }

    fun dismiss() { if (dialog.isShowing) { dialog.dismiss() } }
}
