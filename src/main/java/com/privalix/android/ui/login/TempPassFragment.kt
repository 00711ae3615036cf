/*
 * Lets a user with a temporary password set a new one. onChangeClick checks the two fields and
 * calls TempPassViewModel.updatePassword. Its success state swaps the entry layer for the success
 * layer, whose button returns to Login. Change later calls extendPassword and closes the popup
 * when it calls back.
 */
package com.privalix.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentLoginTempPassBinding
import com.privalix.android.ui.base.BaseFragment

/**
 * Replaces a temporary password (shown in FullLayerPopupActivity): the new password twice, then
 * TempPassViewModel.updatePassword; on success the user signs in again. "Change later" keeps the
 * password (TempPassViewModel.extendPassword) and closes the prompt.
 */
class TempPassFragment : BaseFragment<FragmentLoginTempPassBinding>(FragmentLoginTempPassBinding::inflate) {

    private lateinit var viewModel: TempPassViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment rather than the activity, so its states belong to this prompt
        // alone.
        viewModel = ViewModelProvider(this)[TempPassViewModel::class.java]

        binding.showNewPwButton.setOnClickListener { toggle(binding.newPwEditText) }
        binding.showNewPwConfirmButton.setOnClickListener { toggle(binding.newPwConfirmEditText) }
        binding.changePasswordButton.setOnClickListener { onChangeClick() }
        binding.changeLaterButton.setOnClickListener { viewModel.extendPassword { requireActivity().finish() } }
        binding.gotoLoginButton.setOnClickListener {
            // NEW_TASK with CLEAR_TASK empties the task before Login starts, so back cannot return
            // to the popup or the screens under it.
            startActivity(
                Intent(requireContext(), LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            requireActivity().finish()
        }

        // State 3 shows the loading indicator and every other value hides it, so any other state
        // ends a load.
        viewModel.errorState.observe(viewLifecycleOwner) { state ->
            if (state == 3) showLoading() else hideLoading()
        }
        viewModel.updatePasswordState.observe(viewLifecycleOwner) { state ->
            if (state == TempPassViewModel.UPDATE_PASSWORD_SUCCESS) {
                binding.newPassRegisterLayer.visibility = View.GONE
                // Only success changes the layers; any other update state leaves the entry layer
                // up for another try.
                binding.newPassRegisterSuccessLayer.visibility = View.VISIBLE
            }
        }
    }

    private fun onChangeClick() {
        val password = binding.newPwEditText.text.toString()
        val confirm = binding.newPwConfirmEditText.text.toString()
        // Both messages are set on every tap, so a message fixed since the last try disappears.
        // For example, "" and "" shows only the empty-password message, while "ab" and "ac" shows
        // only the mismatch one.
        binding.newPwValidText.visibility = if (password.isEmpty()) View.VISIBLE else View.GONE
        binding.newPwConfirmValidText.visibility = if (password != confirm) View.VISIBLE else View.GONE
        // The request is sent only when neither message applies.
        if (password.isNotEmpty() && password == confirm) viewModel.updatePassword(password)
    }

    private fun toggle(editText: EditText) {
        val shown = editText.transformationMethod is HideReturnsTransformationMethod
        editText.transformationMethod =
            if (shown) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        // Places the cursor after the text once the switch is made.
        editText.setSelection(editText.text.length)
    }
}
