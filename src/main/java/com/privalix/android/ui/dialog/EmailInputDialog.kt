/*
 * Shows a title-less, non-cancelable dialog that asks for an email address and passes it to an
 * EmailSubmitListener. The edit field stays hidden until the read-only email view is tapped. A
 * shared TextWatcher checks the field on every change and enables submit only while the whole text
 * matches the platform email pattern. show() inflates fresh views and rewires them on each call,
 * and the watcher works on whichever binding show() set last.
 */
package com.privalix.android.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.privalix.android.R
import com.privalix.android.databinding.DialogGigyaBinding
import com.privalix.android.ui.base.BaseActivity

class EmailInputDialog(
    private val activity: Activity,
    private val cancelClickListener: View.OnClickListener?,
    private val positiveClickListener: EmailSubmitListener
) {
    private val dialog = Dialog(activity)
    /**
     * The watcher reads the binding field when it runs, so it must not fire before show() has
     * assigned it; reading the lateinit field earlier throws.
     */
    private val emailWatcher = object :TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                binding.etGigyaEmail.tag = true
                binding.rlClearEmail.visibility = View.VISIBLE
                //邮箱格式验证
                if (Patterns.EMAIL_ADDRESS.toRegex().matches(s)) {
                    binding.tvPositive.isEnabled = true
                    binding.tvGigyaEmailValid.visibility = View.GONE
                    binding.ivEmailLine.setBackgroundColor(activity.getColor(R.color.color_000000_ffffff))
                } else {
                    binding.tvPositive.isEnabled = false
                    binding.tvGigyaEmailValid.visibility = View.VISIBLE
                    binding.ivEmailLine.setBackgroundColor(activity.getColor(R.color.color_e85252))
                }
            } else {
                binding.tvGigyaEmailValid.visibility = View.GONE
                binding.rlClearEmail.visibility = View.INVISIBLE
                binding.tvPositive.isEnabled = false
                binding.ivEmailLine.setBackgroundColor(activity.getColor(R.color.color_000000_ffffff))
            }
        }

        override fun afterTextChanged(s: Editable) {

        }
    }
    private lateinit var binding: DialogGigyaBinding

    fun show() {
        // The no-title feature is requested only on the first call, before any content view
        // exists; later calls skip it because the window already has content.
        if (!::binding.isInitialized) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogGigyaBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root);
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))      //背景透明
        binding.tvGigyaEmail.setOnClickListener { onEditClick(it) }
        binding.etGigyaEmail.addTextChangedListener(emailWatcher)
        binding.tvPositive.setOnClickListener { onSubmitClick(it) }
        binding.tvNegative.setOnClickListener { onCancelClick(it) }
        binding.rlClearEmail.setOnClickListener { onClearClick(it) }
        if (dialog.isShowing) dialog.dismiss()
        dialog.show()
    }

    fun getEmailWatcher(): TextWatcher = emailWatcher

    private fun onEditClick(v: View) {
        binding.tvGigyaEmail.visibility = View.GONE
        binding.tvGigyaEmailHint.visibility = View.VISIBLE
        binding.etGigyaEmail.visibility = View.VISIBLE
        binding.etGigyaEmail.requestFocus()
        // The activity must be a BaseActivity, or the cast on the next line throws
        // ClassCastException.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        (activity as BaseActivity).showKeyBoard(binding.etGigyaEmail) //调起软键盘
    }

    private fun onSubmitClick(v: View) {
        dialog.dismiss()
        positiveClickListener.onEmailSubmit(binding.etGigyaEmail.text.toString())
    }

    private fun onCancelClick(v: View) {
        dialog.dismiss()
        cancelClickListener?.onClick(v)
    }

    private fun onClearClick(v: View) {
        // Setting empty text runs the watcher's empty branch, which disables submit and hides the
        // clear button again.
        binding.etGigyaEmail.setText("")
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    interface EmailSubmitListener{
        /**
         * The default empty body lets implementers leave this out, in which case submitting only
         * closes the dialog.
         */
        fun onEmailSubmit(email:String) {}
    }
}
