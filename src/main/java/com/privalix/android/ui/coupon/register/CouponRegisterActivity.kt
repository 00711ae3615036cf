/*
 * Screen where the user types a coupon code and submits it to CouponRegisterViewModel. setupViews
 * sets up the title bar and a tap-to-expand input field. It also enables the register button only
 * while there is text, and makes the keyboard Done action click that button. setupObservers reacts
 * to the view model's integer state by showing or hiding loading, then showing a success dialog,
 * an error dialog or an alert layer.
 */
package com.privalix.android.ui.coupon.register

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.ActivityCouponRegisterBinding
import com.privalix.android.ui.base.BaseMvvmActivity
import com.privalix.android.ui.dialog.ConfirmDialog
import com.privalix.android.util.DensityHelper
import com.privalix.android.util.CommonUtil

class CouponRegisterActivity :
    BaseMvvmActivity<ActivityCouponRegisterBinding, CouponRegisterViewModel>(
        ActivityCouponRegisterBinding::inflate
    ) {

    override fun setupViews() {
        setLightStatusBar(this, this, false)

        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setColorFilter(
            ContextCompat.getColor(this, R.color.color_000000_ffffff)
        )
        binding.titleLayout.title.text = getString(R.string.coupon_register)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }

        // Collapsed state uses 21dp of vertical padding; the tap handler below shrinks it to 13dp
        // once the input is shown.
        binding.couponNumberBackground.setPadding(
            0, DensityHelper.dpToPx(this, 21f).toInt(),
            0, DensityHelper.dpToPx(this, 21f).toInt()
        )

        // Each tap reapplies the same expanded look: stroked background, 13sp label, 13dp padding,
        // visible and focused input, and the keyboard. Repeated taps change nothing further.
        binding.couponNumberLayout.setOnClickListener {
            binding.couponNumberLayout.setBackgroundResource(R.drawable.bg_btn_r0_s2_stroke_e9e9e9_161616)

            binding.couponNumberLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.couponNumberBackground.setPadding(
                0, DensityHelper.dpToPx(this, 13f).toInt(),
                0, DensityHelper.dpToPx(this, 13f).toInt()
            )
            binding.couponNumberInput.visibility = View.VISIBLE
            binding.couponNumberInput.requestFocus()

            showKeyBoard(binding.couponNumberInput)
        }

        binding.couponNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text enables the button, including text made only of spaces, so
                // blank-looking codes can still be submitted.
                binding.registerButton.isEnabled = (s != null && s.isNotEmpty())
            }
        })

        // Returns true for every action, so the event is always consumed. Done with an empty
        // field, where the button is disabled, does nothing.
        binding.couponNumberInput.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE && binding.registerButton.isEnabled) {
                binding.registerButton.performClick()
            }
            true
        }

        binding.registerButton.setOnClickListener {
            // The raw text is sent as typed, without trimming.
            mViewModel.registerCoupon(binding.couponNumberInput.text.toString())
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // State codes: 0 means finished, 1 a server error response, 2 a failed request and 3
        // loading. Any other value is ignored. Cases 0, 1 and 2 all hide loading first.
        mViewModel.state().observe(this) {
            when (it) {
                // 등록 완료
                0 -> {
                    hideLoading()

                    if (mViewModel.isSuccess()) {
                        // Clearing the flag means the dialog appears once, even if LiveData
                        // delivers state 0 again to a new observer.
                        mViewModel.setSuccess(false)

                        val confirmDialog = ConfirmDialog(
                            this,
                            R.drawable.modal_coupon_success,
                            getString(R.string.coupon_register_complete),
                            null,
                            onSuccessConfirmed()
                        )
                        confirmDialog.show()
                    }
                }
                // 로딩 중
                3 -> {
                    showLoading()
                }
                // 서버 오류 응답
                1 -> {
                    hideLoading()

                    val errorCode = mViewModel.errorCode()
                    // The dialog appears only when handleErrorCode returns false. A null
                    // errorMessage falls back to the general error string.
                    if (!handleErrorCode(errorCode, binding.root)) {
                        val confirmDialog = ConfirmDialog(
                            this,
                            R.drawable.modal_coupon_error,
                            mViewModel.errorMessage()
                                ?: getString(R.string.error_general),
                            null,
                            onErrorConfirmed()
                        )
                        confirmDialog.show()
                    }
                }
                // 요청 실패(예외)
                2 -> {
                    hideLoading()

                    // The failure object goes to CommonUtil, and its message is shown as an alert
                    // layer over the root view.
                    CommonUtil.handleHttpError(mViewModel.error()) { message ->
                        showAlertLayer(this, binding.root, message, true)
                    }
                }
            }
        }
    }

    private fun onSuccessConfirmed(): View.OnClickListener {
        return View.OnClickListener {

        }
    }

    private fun onErrorConfirmed(): View.OnClickListener {
        return View.OnClickListener {

        }
    }
}
