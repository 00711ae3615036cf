/*
 * Checks the three password fields locally and asks ChangePasswordViewModel to change the password
 * only when all of them pass, showing a loading layer until its result arrives. The view model's
 * result ends the flow: "" closes the hosting activity, and any other non-null text is shown as an
 * alert. Each eye button flips one field between masked and plain text.
 */
package com.privalix.android.ui.main.my.password

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.FragmentChangePasswordBinding
import com.privalix.android.ui.base.BaseFragment

/**
 * Password change (shown in FullLayerPopupActivity): current password, the new one twice; a
 * wrong field shows its message, a changed password closes the popup.
 */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(ChangePasswordBindingInflater) {

    private lateinit var viewModel: ChangePasswordViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ChangePasswordViewModel::class.java]
        binding.titleLayout.title.text = getString(R.string.change_password)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtnLayout.setOnClickListener { requireActivity().finish() }
        binding.rlShowCurrPw.setOnClickListener { toggle(binding.evCurrPw) }
        binding.rlShowNewPw.setOnClickListener { toggle(binding.evNewPw) }
        binding.rlShowNewPwConfirm.setOnClickListener { toggle(binding.evNewPwConfirm) }
        binding.btnChangePassword.setOnClickListener { onChangeClick() }
        // The hints start hidden, and onChangeClick sets each one anew on every tap.
        binding.llCurrPwValid.visibility = View.GONE
        binding.llNewPwValid.visibility = View.GONE
        binding.llNewPwConfirmValid.visibility = View.GONE
        viewModel.result.observe(viewLifecycleOwner, ChangePasswordObserver { message ->
            hideLoading()
            if (message == "") {
                requireActivity().finish()
            } else if (message != null) {
                showAlertLayer(requireActivity(), binding.root, message as String, true)
            }
        })
    }

    private fun onChangeClick() {
        val current = binding.evCurrPw.text.toString()
        val newPassword = binding.evNewPw.text.toString()
        // Example: current "a", new "b" and confirm "c" give only FIELD_CONFIRM, so only the
        // confirmation hint shows and nothing is sent.
        val wrong = ChangePasswordViewModel.invalidFields(current, newPassword, binding.evNewPwConfirm.text.toString())
        binding.llCurrPwValid.visibility = visibleIf(ChangePasswordViewModel.FIELD_CURRENT in wrong)
        binding.llNewPwValid.visibility = visibleIf(ChangePasswordViewModel.FIELD_NEW in wrong)
        binding.llNewPwConfirmValid.visibility = visibleIf(ChangePasswordViewModel.FIELD_CONFIRM in wrong)
        if (wrong.isEmpty()) {
            showLoading()
            viewModel.changePassword(current, newPassword)
        }
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    private fun toggle(editText: EditText) {
        // Plain text is showing exactly when HideReturnsTransformationMethod is set, so that case
        // goes back to masking, and anything else, including the default, switches to plain text.
        val shown = editText.transformationMethod is HideReturnsTransformationMethod
        editText.transformationMethod =
            if (shown) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        // Puts the caret at the end of the text after the switch.
        editText.setSelection(editText.text.length)
    }
}
