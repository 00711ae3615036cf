/*
 * Collects the sign-up password in two fields that can each be shown, hidden or cleared. On Next
 * it checks them with JoinViewModel.isValidPassword, then stores the AES-encrypted password in the
 * shared profile and moves the pager on. A failed check shows tvPasswordValidResult and stays on
 * this page.
 */
package com.privalix.android.ui.join

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.privalix.android.helper.AesCipher
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentMembership05Binding
import com.privalix.android.ui.base.BaseFragment

/** Sign-up step 5: the password, typed twice. */
class JoinMembershipFragment05 : BaseFragment<FragmentMembership05Binding>(FragmentMembership05Binding::inflate) {

    /**
     * Scoped to the activity, so the profile it holds is the one every sign-up step and the join
     * request share.
     */
    private lateinit var viewModel: JoinViewModel

    private val host get() = requireActivity() as JoinMembershipActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[JoinViewModel::class.java]
        // Hidden at first so a fresh view shows no error before Next is tapped.
        binding.tvPasswordValidResult.visibility = View.GONE
        binding.rlShowPassword.setOnClickListener { toggle(binding.etPassword) }
        binding.rlShowConfirm.setOnClickListener { toggle(binding.etConfirm) }
        binding.rlClearPassword.setOnClickListener { binding.etPassword.setText("") }
        binding.rlClearConfirm.setOnClickListener { binding.etConfirm.setText("") }
        binding.tvPrev05.setOnClickListener { host.showPage(3) }
        binding.tvNext05.setOnClickListener {
            val password = binding.etPassword.text.toString()
            val confirm = binding.etConfirm.text.toString()
            // A password needs to be non-empty and equal to the confirmation, e.g. "abc" with
            // "abd" fails and keeps the user here.
            val valid = JoinViewModel.isValidPassword(password, confirm)
            binding.tvPasswordValidResult.visibility = if (valid) View.GONE else View.VISIBLE
            if (!valid) return@setOnClickListener
            // Only the encrypted text is stored under "password", and joinCode copies it into the
            // request's fields.
            viewModel.setProfileValue("password", AesCipher().encrypt(password))
            host.showPage(5)
        }
    }

    /**
     * A field masked by PasswordTransformationMethod becomes readable, and any other state, none
     * included, becomes masked.
     */
    private fun toggle(field: EditText) {
        field.transformationMethod =
            if (field.transformationMethod is PasswordTransformationMethod) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
    }
}
