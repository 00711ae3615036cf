/*
 * Builds and shows a title-less, non-cancelable confirmation dialog with a title, body text, up to
 * two buttons and a checkbox. show() inflates fresh views on every call and wires them to the
 * caller's listeners. Button taps close the dialog before calling their listener, while checkbox
 * changes go straight to checkChangedListener and leave the dialog open.
 */
package com.privalix.android.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import com.privalix.android.databinding.DialogCheckboxBinding

class CheckboxDialog(
    private val context: Activity,
    private val title: String?,
    private val content: String,
    private val negativeText: String?,
    private val rightText: String,
    private val leftClickListener: View.OnClickListener?,
    private val rightClickListener: View.OnClickListener,
    private val checkChangedListener: CompoundButton.OnCheckedChangeListener
) {
    /**
     * The no-title feature is requested here, before any content view is set, because a window
     * only accepts feature requests before it has content.
     */
    private val dialog = Dialog(context).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
    private lateinit var bindingCheckbox: DialogCheckboxBinding

    @SuppressLint("SetTextI18n")
    fun show() {
        bindingCheckbox = DialogCheckboxBinding.inflate(context.layoutInflater)
        dialog.setContentView(bindingCheckbox.root)
        // Not cancelable, so back press and outside taps do nothing and the dialog closes through
        // its buttons or dismiss().
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // When title is null, the title view keeps whatever text the layout gives it.
        if (title != null) bindingCheckbox.tvPrimary.text = title
        bindingCheckbox.tvSecondary.text = content
        bindingCheckbox.tvNegative.text = negativeText
        bindingCheckbox.tvPositive.text = rightText
        // A null negativeText hides the left button, so leftClickListener is then never called.
        if (negativeText == null) bindingCheckbox.tvNegative.visibility = View.GONE else bindingCheckbox.tvNegative.visibility = View.VISIBLE
        bindingCheckbox.tvPositive.apply { setOnClickListener { onRightClick(it) } }
        bindingCheckbox.tvNegative.apply { setOnClickListener { onLeftClick(it) } }
        bindingCheckbox.cbWeekNotShow.setOnCheckedChangeListener(checkChangedListener)
        dialog.show()
    }

    private fun onRightClick(v: View) {
        dialog.dismiss()
        rightClickListener.onClick(v)
    }

    private fun onLeftClick(v: View) {
        dialog.dismiss()
        leftClickListener?.onClick(v)
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

}
