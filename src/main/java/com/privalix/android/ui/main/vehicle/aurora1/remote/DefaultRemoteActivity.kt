/*
 * Sets up the title bar and maps AuroraRemoteViewModel's page state, success message and error
 * state onto the loading indicator and alerts; the class is open for extension.
 */
package com.privalix.android.ui.main.vehicle.aurora1.remote

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityAuroraRemoteBinding
import com.privalix.android.ui.base.BaseViewBindActivity

/**
 * The remote control screen's frame: its binding, its view model, the title bar and what the view
 * model reports (loading while a command is on its way, the success message, the errors).
 */
open class DefaultRemoteActivity :
    BaseViewBindActivity<ActivityAuroraRemoteBinding>(ActivityAuroraRemoteBinding::inflate) {

    lateinit var viewModel: AuroraRemoteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is obtained before super.onCreate, so it already exists when the base
        // class's onCreate runs.
        viewModel = ViewModelProvider(this)[AuroraRemoteViewModel::class.java]
        super.onCreate(savedInstanceState)
        binding.titleLayout.title.text = getString(R.string.remote_control)
        binding.titleLayout.leftBtn.setOnClickListener { finish() }
        binding.titleLayout.leftBtn.visibility = View.VISIBLE

        viewModel.mRemotePageState.observe(this) { state ->
            when (state) {
                // Page states 2 and 5 show loading; every other state hides it.
                2, 5 -> showLoading()
                else -> hideLoading()
            }
        }
        // A null or empty message shows nothing.
        viewModel.mSuccessMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) showAlertLayer(this, binding.root, message, false)
        }
        // Only states 1 and 2 act here; any other error state leaves the loading indicator as it
        // is.
        viewModel.mErrorState.observe(this) { state ->
            when (state) {
                1 -> {
                    hideLoading()
                    // handleErrorCode gets the first chance at the code; the plain message shows
                    // only when it returns false.
                    if (!handleErrorCode(viewModel.mErrorCode, binding.root)) {
                        showAlertLayer(this, binding.root, viewModel.mErrorMessage, true)
                    }
                }
                2 -> {
                    hideLoading()
                    viewModel.mErrorThrowable?.let { showErrorAlert(this, binding.root, it) }
                }
            }
        }
    }
}
