/*
 * Shows a modal password check. show() inflates the layout, wires the text, focus and click
 * listeners, and opens a dialog that cannot be cancelled. Confirming a non-empty entry calls
 * login(), which encrypts the entry, sends it with the stored consolidation value through
 * getQrCode on the IO scheduler, and handles the reply on the main thread. A reply with loginCode
 * "1" and a non-empty token saves the token, closes the dialog and runs callback. A rejected reply
 * shows the invalid-password view, and a stream error closes the dialog and shows a server-error
 * layer over rootView.
 */
package com.privalix.android.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.privalix.android.PrivalixApplication
import com.privalix.android.R
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.DialogCheckPasswordBinding
import com.privalix.android.helper.AppPreferences
import com.privalix.android.helper.AesCipher
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseActivity
import com.privalix.android.ui.main.MainActivity
import com.privalix.android.util.AppLogger
import com.privalix.android.util.DensityHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.schedulers.IoScheduler

class CheckPasswordDialog(
    private val activity: Activity,
    private val rootView: ViewGroup,
    private val callback: () -> Unit
) {
    private var lastActionTime: Long = 0L
    private val apiService by lazy { NetworkApiImpl() }
    /**
     * Built once and reused by every show() call. The no-title feature is requested here because
     * Android requires requestWindowFeature before any content is set.
     */
    private val dialog = Dialog(activity).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    /**
     * Assigned only in show(), so login() and every listener rely on show() having run first.
     */
    private lateinit var binding: DialogCheckPasswordBinding
    private var password: String = ""
    private val maxPasswordLength = 500
    private val preferences: AppPreferences = AppPreferences.create(activity.applicationContext)

    private fun login() {
        // Each request gets a fresh container, and both the success and error branches clear it
        // once the reply is handled.
        val compositeDisposable = CompositeDisposable()
        (activity as MainActivity).showLoading()
        val datas = HashMap<String, String>()
        // The field text is read directly and only its AesCipher encryption is sent.
        datas["password"] = AesCipher().encrypt(binding.evCheckPassword.text.toString())
        datas["goal"] = "MU"
        datas["consolidation"] = preferences.consolidation
        val observableResult = apiService.getQrCode(datas)
            .subscribeOn(IoScheduler())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observableResult.subscribe({ result ->
            AppLogger.logVerbose("CheckAccountPW Result : $result")
            activity.hideLoading()
            // Success needs both conditions. For example, code "1" with an empty token still
            // counts as a failure and shows llPwValid.
            if ("1" == result.data.loginCode && result.data.token.isNotEmpty()) {
                // The token is saved before dismissDialog and callback, so the callback can
                // already read tempToken.
                AppPreferences.create(PrivalixApplication.instance.appContext)
                    .tempToken = result.data.token
                dismissDialog()
                callback.invoke()
            } else {
                // The dialog stays open on a rejected password so the user can try again, and
                // loading was already hidden above.
                binding.llPwValid.visibility = View.VISIBLE
            }
            compositeDisposable.clear()
        }, { error ->
            AppLogger.logVerbose("CheckAccountPW error : ${error.message}")
            // Unlike a rejected password, a stream error closes the dialog and then shows the
            // server-error alert in rootView.
            dismissDialog()
            activity.hideLoading()
            showAlertLayer(activity, rootView, activity.applicationContext.getString(
                R.string.error_server), true)
            compositeDisposable.clear()
        }))
    }

    /**
     * When focused, the field gets an outlined background and no padding. When unfocused, it gets
     * a flat fill and paddingDP13 above and below, matching the initial padding set in show().
     */
    private fun onPasswordFocusChanged(paddingDP13: Int, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.rlCheckPassword.setBackgroundResource(R.drawable.bg_btn_r0_s2_stroke_e9e9e9_161616)
            binding.llCheckPassword.setPadding(0, 0, 0, 0)
        } else {
            binding.rlCheckPassword.setBackgroundResource(R.color.color_e9e9e9_161616)
            binding.llCheckPassword.setPadding(0, paddingDP13, 0, paddingDP13)
        }
    }

    /**
     * Shrinks the hint to 13sp in a lighter colour, makes the input visible, focuses it and opens
     * the keyboard through BaseActivity.
     */
    private fun onPasswordFieldClick(v: View) {
        binding.tvCheckPasswordHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.tvCheckPasswordHint.setTextColor(activity.applicationContext.getColor(R.color.color_d9d9d6))
        binding.evCheckPassword.visibility = View.VISIBLE
        binding.evCheckPassword.requestFocus()
        (activity as BaseActivity).showKeyBoard(binding.evCheckPassword)
    }

    private fun onClearClick(v: View) {
        // Setting null text fires onTextChanged with empty text, which disables tvPositive and
        // hides both icons.
        binding.evCheckPassword.setText(null)
        binding.rlDeletePassword.visibility = View.GONE
    }

    private fun onToggleVisibilityClick(v: View) {
        // Only the exact hidden-password type counts as hidden. Any other inputType, such as a
        // different variation set in the layout, is switched to hidden on the first tap.
        if (binding.evCheckPassword.inputType ==
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            binding.evCheckPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.btnShowPassword.isSelected = true
        } else {
            binding.evCheckPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.btnShowPassword.isSelected = false
        }
    }

    private fun onConfirmClick(v: View) {
        // This guard also blocks login when the text is null or empty, on top of tvPositive being
        // disabled for empty text.
        if (binding.evCheckPassword.text?.isNotEmpty() == true) {
            login()
        }
    }

    private fun onCancelClick(v: View) {
        // Closes the dialog without sending a request or running callback.
        dialog.dismiss()
    }

    fun dismissDialog() {
        // The guard lets login's handlers call this even after the dialog has already been closed.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun show() {
        // The layout is re-inflated on every call, so each show() starts with fresh views and
        // listeners.
        binding = DialogCheckPasswordBinding.inflate(activity.layoutInflater)
        // Converts 13dp to pixels for the screen density, truncated to Int; for example, a density
        // of 3.0 gives 39px.
        val paddingDP13 = DensityHelper.dpToPx(activity, 13f).toInt()

        // Initialize password field listener
        binding.evCheckPassword.addTextChangedListener(object : TextWatcher {
            // 입력이 끝났을 때
            override fun afterTextChanged(s: Editable?) {
            }

            // 입력하기 전에
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // 입력중
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text enables confirm and shows the clear and visibility icons, and
                // empty text reverses all three.
                if (s!!.isNotEmpty()) {
                    binding.tvPositive.isEnabled = true
                    binding.rlDeletePassword.visibility = View.VISIBLE
                    binding.rlShowPassword.visibility = View.VISIBLE
                } else {
                    binding.tvPositive.isEnabled = false
                    binding.rlDeletePassword.visibility = View.GONE
                    binding.rlShowPassword.visibility = View.GONE
                }
            }
        })
        // 패스워드 이벤트 리스너 초기화
        binding.evCheckPassword.setOnFocusChangeListener { v, hasFocus ->
            onPasswordFocusChanged(paddingDP13, v, hasFocus)
        }
        dialog.setContentView(binding.root)
        // The back key and outside taps cannot close the dialog. Only tvNegative, a successful
        // login or a stream error dismisses it.
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Starts disabled because the text watcher runs only on changes, not for the initial empty
        // text.
        binding.tvPositive.isEnabled = false
        binding.llCheckPassword.setPadding(0, paddingDP13, 0, paddingDP13)

        binding.llCheckPassword.setOnClickListener { onPasswordFieldClick(it) }
        binding.rlDeletePassword.setOnClickListener { onClearClick(it) }
        binding.btnShowPassword.setOnClickListener { onToggleVisibilityClick(it) }
        binding.tvPositive.setOnClickListener { onConfirmClick(it) }
        binding.tvNegative.setOnClickListener { onCancelClick(it) }

        // The same Dialog object is reused, so an instance that is still open is closed before it
        // is shown again.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()
    }
}
