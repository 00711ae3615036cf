/*
 * Hosts the in-car order list in a single tab. It turns the shared IcpOrderViewModel's state into
 * loading and error feedback for whichever fragment starts the requests.
 */
package com.privalix.android.ui.payment.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityIcpOrderBinding
import com.privalix.android.ui.base.BaseViewBindActivity

/** The in-car orders: the "all" tab hosts OrderTabAllFragment (food, retail and fuel orders). */
class IcpOrderActivity : BaseViewBindActivity<ActivityIcpOrderBinding>(ActivityIcpOrderBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)
        binding.titleLayout.title.text = getString(R.string.section_in_car_payment)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }
        binding.tabOrderMenu.addTab(binding.tabOrderMenu.newTab().setText(R.string.reservation_history_tab_all))

        // Fragments that ask requireActivity() for an IcpOrderViewModel get this same instance, so
        // the results of their requests reach this observer.
        val viewModel = ViewModelProvider(this)[IcpOrderViewModel::class.java]
        viewModel.state.observe(this) { state ->
            when (state) {
                3 -> showLoading()
                0 -> hideLoading()
                1 -> {
                    hideLoading()
                    // A failure answer goes to handleErrorCode first; only when it returns false
                    // is the server's message shown, or the general error text if that message is
                    // null.
                    if (!handleErrorCode(viewModel.errorCode, binding.root)) {
                        showAlertLayer(binding.root, viewModel.errorMessage ?: getString(R.string.error_general), true)
                    }
                }
                // An exception from the request. The error field keeps the last one thrown, and it
                // is shown as it is.
                2 -> {
                    hideLoading()
                    viewModel.error?.let { showErrorAlert(this, binding.root, it) }
                }
            }
        }
        // On re-creation the fragment manager restores the tab fragment by itself, so replacing it
        // again here would only rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.tabContainer, OrderTabAllFragment.newInstance()).commit()
        }
    }
}
