/*
 * Shows a non-cancelable message, with an optional icon, in the confirm layout; its positive
 * button simply closes the dialog. Each show() closes any visible instance, then re-inflates the
 * layout and binds content again on the same Dialog.
 */
package com.privalix.android.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.privalix.android.R
import com.privalix.android.databinding.DialogConfirmBinding

class MessageDialog(
    private val context: Activity,
    private val iconResId: Int?,
    private val content: String
) {
    private lateinit var binding: DialogConfirmBinding
    private val dialog = Dialog(context).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    private fun onConfirmClick(view: View) {
        dialog.dismiss()
    }

    private fun dismissIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        // Because any visible instance is closed before its content is replaced, a repeated call
        // reopens with the new layout.
        dismissIfShowing()

        binding = DialogConfirmBinding.inflate(context.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvPrimary.text = content
        binding.tvPositive.text = context.getString(R.string.dialog_confirm)
        iconResId?.let { binding.ivDialogIcon.setImageResource(it) }
        binding.tvPositive.setOnClickListener { onConfirmClick(it) }

        dialog.show()
    }
}
