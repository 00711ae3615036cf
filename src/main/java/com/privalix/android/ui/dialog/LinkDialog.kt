/*
 * Shows a title-less, non-cancelable dialog with an optional icon, a title, body text, a tappable
 * link line and up to two buttons, sending each tap to a listener from the caller. show() inflates
 * fresh views on each call and wires them. Button taps close the dialog before calling their
 * listener, while a link tap leaves it open so the user can still reach the buttons.
 */
package com.privalix.android.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import com.privalix.android.databinding.DialogLinkBinding

class LinkDialog(
    private val activity: Activity,
    @DrawableRes private val iconRes: Int?,
    private val title: String,
    private val content: String,
    private val linkText: String,
    private val extraText: String?,
    private val positiveText: String,
    private val linkClickListener: View.OnClickListener,
    private val extraClickListener: View.OnClickListener?,
    private val positiveClickListener: View.OnClickListener
) {
    private val dialog = Dialog(activity)
    private lateinit var binding: DialogLinkBinding

    fun show() {
        // Feature requests must come before a content view is set, so this runs only on the first
        // show().
        if (!::binding.isInitialized) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogLinkBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With a null iconRes, the image view keeps whatever the layout gives it.
        iconRes?.run { binding.ivDialogIcon.setImageResource(this) }
        binding.tvPrimary.text = title
        binding.tvSecondary.text = content
        binding.tvLinkText.text = linkText
        binding.tvNegative.text = extraText
        binding.tvPositive.text = positiveText
        // A null extraText hides the left button, so extraClickListener is then never called.
        if (extraText == null) binding.tvNegative.visibility = View.GONE else binding.tvNegative.visibility = View.VISIBLE
        binding.tvLinkText.setOnClickListener { onLinkClick(it) }
        binding.tvPositive.setOnClickListener { onPositiveClick(it) }
        binding.tvNegative.setOnClickListener { onExtraClick(it) }
        // A dialog already on screen is dismissed and shown again with the newly inflated views.
        if (dialog.isShowing) dialog.dismiss()
        dialog.show()
    }

    private fun onLinkClick(v: View) {
        linkClickListener.onClick(v)
    }

    private fun onPositiveClick(v: View) {
        dialog.dismiss()
        positiveClickListener.onClick(v)
    }

    private fun onExtraClick(v: View) {
        dialog.dismiss()
        extraClickListener?.onClick(v)
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

}
