package com.privalix.android.ui.login

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.privalix.android.common.extensions.createIntent
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.ActivityLoginBinding
import com.privalix.android.ui.base.BaseMvvmActivity
import com.privalix.android.ui.main.MainActivity

/**
 * Sign-in with an id (e-mail) and a password. After it: the car-share screen for a shared car,
 * a check of the shares in progress for an owner's connected car, else Main.
 */
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>(ActivityLoginBindingInflater) {

    companion object {
        private const val CAR_SHARING_SCREEN = "com.privalix.android.ui.main.vehicle.aurora1.carshare.CarSharingActivity"

        fun goToHome(activity: LoginActivity) {
            activity.hideLoading()
            activity.startActivity(createIntent(activity, MainActivity::class.java))
            activity.finish()
        }

        fun showSharingScreen(activity: LoginActivity) {
            activity.hideLoading()
            activity.startActivity(Intent().setClassName(activity, CAR_SHARING_SCREEN))
            activity.finish()
        }
    }

    override fun setupViews() {
        val prefs = getAppPreferences()
        if (prefs.email.isNotEmpty()) {
            binding.etLoginEmail.setText(prefs.email)
            binding.cbEmail.isChecked = true
        }
        binding.rlClearEmail.setOnClickListener { binding.etLoginEmail.setText("") }
        binding.rlClearPassword.setOnClickListener { binding.etLoginPassword.setText("") }
        binding.rlShowPassword.setOnClickListener {
            val shown = binding.etLoginPassword.transformationMethod is HideReturnsTransformationMethod
            binding.etLoginPassword.transformationMethod =
                if (shown) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            binding.etLoginPassword.setSelection(binding.etLoginPassword.text.length)
        }
        binding.tvLoginBtn.setOnClickListener { login() }
    }

    override fun setupObservers() {
        viewModel.message.observe(this, LiveDataFunctionObserver { msg ->
            hideLoading()
            showAlertLayer(this, binding.root, msg, true)
        })
    }

    private fun login() {
        val email = binding.etLoginEmail.text.toString().trim()
        val password = binding.etLoginPassword.text.toString()
        if (email.isEmpty() || password.isEmpty()) return
        showLoading()
        val prefs = getAppPreferences()
        // picked once signed in: the sign-in stores the car-share flags it goes by
        val listener = object : LoginViewModel.LoginSuccessListener {
            override fun onSuccess() = when {
                prefs.isAuroraSharedExist -> HomeLoginCallback(this@LoginActivity)
                prefs.isAuroraExist -> ShareStatusLoginCallback(this@LoginActivity)
                else -> FallbackLoginCallback(this@LoginActivity)
            }.onSuccess()
        }
        viewModel.login(email, password, binding.cbKeepLogin.isChecked, listener)
    }
}
