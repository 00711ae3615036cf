/*
 * Shows a loading dialog that cannot be cancelled, with an image that spins without end. The
 * Dialog is built once in init, and show() inflates fresh content on each call. dismiss(),
 * isShowing() and setCancelable() all act on that same Dialog.
 */
package com.privalix.android.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.privalix.android.R
import com.privalix.android.databinding.DialogProgressBinding

class ProgressDialog(private val context: Activity) {
    private val dialog: Dialog

    private var flag = false

    private lateinit var binding: DialogProgressBinding

    init {
        dialog = Dialog(context, R.style.ProgressDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun show() {
        binding = DialogProgressBinding.inflate(context.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_20000000)))
        // Dimming is turned off, so the semi-transparent color_20000000 background set above
        // provides the shade instead.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // rotate animation
        val rotate = AnimationUtils.loadAnimation(context, R.anim.rotate)
        // Overrides the loaded animation resource with linear speed and endless repetition, each
        // cycle lasting 800 ms.
        rotate.apply {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = 800
        }
        binding.ivProgress.startAnimation(rotate)
        dialog.show()
    }

    fun setFlag(isFlag: Boolean) {
        flag = isFlag
    }

    fun setCancelable(isCancel: Boolean) {
        dialog.setCancelable(isCancel);
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun dismiss()  {
        // The guard makes a second dismiss, or a dismiss before show(), do nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
