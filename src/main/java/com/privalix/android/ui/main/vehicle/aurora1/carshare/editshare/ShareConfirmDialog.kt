/*
 * Shows a modal confirmation dialog with a recipient's name, phone number, share period and option
 * text. Every button closes the dialog first and then calls the caller's listener. show() inflates
 * a new binding each time it is called, and dismiss() closes the dialog only if it is showing.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.privalix.android.databinding.DialogShareConfirmBinding

class ShareConfirmDialog(
    private val activity: Activity,
    private val toUserName: String,
    private val toUserPhoneNo: String,
    private val sharePeriod: String,
    private val shareOption: String,
    private val cancelClickListener: View.OnClickListener?,
    private val positiveClickListener: View.OnClickListener
) {

    /**
     * This binding is assigned only in show(), so it must not be read before show() has run.
     */
    private lateinit var binding: DialogShareConfirmBinding
    /**
     * The no-title feature is requested at construction because it must be set before
     * setContentView is called in show().
     */
    private val dialog: Dialog = Dialog(activity).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    /**
     * The dialog is closed before the caller's listener runs, so the listener never sees it still
     * on screen.
     */
    private fun onPositiveClick(view: View) {
        dialog.dismiss()
        positiveClickListener.onClick(view)
    }

    private fun onCancelClick(view: View) {
        dialog.dismiss()
        // The cancel listener is optional, so with null the button only closes the dialog.
        if (cancelClickListener!=null) cancelClickListener.onClick(view)
    }

    fun show() {
        binding = DialogShareConfirmBinding.inflate(activity.layoutInflater)

        dialog.setContentView(binding.root)
        // The back key and outside touches do not close the dialog, so only the two buttons or
        // dismiss() can end it.
        dialog.setCancelable(false)

        // The width fills the screen, and the transparent window background lets the inflated
        // layout's own background show at its edges.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //이름
        binding.toUserName.text = toUserName

        //핸드폰 번호
        binding.toUserPhoneNo.text = toUserPhoneNo

        binding.sharePeriod.text = sharePeriod

        binding.shareOption.text = shareOption

        binding.positiveText.setOnClickListener { view -> onPositiveClick(view) }
        binding.negativeText.setOnClickListener { view -> onCancelClick(view) }

        dialog.show()
    }

    fun dismiss() {
        // This does nothing if show() was never called or the dialog is already closed.
        if (dialog.isShowing) dialog.dismiss()
    }
}
