package com.privalix.android.ui.base

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.ui.dialog.ProgressDialog
import com.privalix.android.util.ErrorCodeUtil

/**
 * The screens' base: the loading overlay, the soft keyboard, the alert layer at the top of the
 * screen and the server error codes that have a message of their own.
 */
open class BaseActivity : AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null

    open fun showLoading() {
        if (isFinishing || isDestroyed) return
        val dialog = progressDialog ?: ProgressDialog(this).also { progressDialog = it }
        if (!dialog.isShowing()) dialog.show()
    }

    open fun hideLoading() {
        progressDialog?.dismiss()
    }

    fun showKeyBoard(view: View) {
        view.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Shows the message that ErrorCodeUtil holds for the code; false when it holds none, so that
     * the caller shows its own.
     */
    fun handleErrorCode(errorCode: Int, binding: View): Boolean {
        val message = ErrorCodeUtil(this).getMessage(errorCode)
        if (message.isBlank()) return false
        showAlertLayer(binding, message, true)
        return true
    }

    /** The alert layer at the top of the screen; see common.extensions.showAlertLayer. */
    fun showAlertLayer(binding: View, message: String, keepScreen: Boolean) {
        showAlertLayer(this, binding, message, keepScreen)
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
