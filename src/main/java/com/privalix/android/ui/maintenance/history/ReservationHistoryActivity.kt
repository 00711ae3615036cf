/*
 * Hosts the booking list and booking detail fragments in flHistoryContainer. It also turns the
 * state of ReservationHistoryViewModel into the loading indicator and error alerts. The fragments
 * fetch the same view model with this activity as owner, so their loads and cancels are reported
 * here. The list calls showDetail with a row index, and reload() puts a fresh list back in place.
 */
package com.privalix.android.ui.maintenance.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityReservationHistoryBinding
import com.privalix.android.ui.base.BaseViewBindActivity

/**
 * The vehicle's service bookings (ReservationHistoryListFragment); a row opens its detail
 * (ReservationHistoryDetailFragment), and reload() shows the list anew after a cancel.
 */
class ReservationHistoryActivity : BaseViewBindActivity<ActivityReservationHistoryBinding>(ActivityReservationHistoryBinding::inflate) {

    private lateinit var viewModel: ReservationHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)
        binding.titleLayout.title.text = getString(R.string.reservation_history_title)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }

        viewModel = ViewModelProvider(this)[ReservationHistoryViewModel::class.java]
        // 3 shows the loader and 0 hides it. 1 lets handleErrorCode deal with errorCode first,
        // then falls back to the server message or a general error. 2 shows the stored exception.
        viewModel.state.observe(this) { state ->
            when (state) {
                3 -> showLoading()
                0 -> hideLoading()
                1 -> {
                    hideLoading()
                    if (!handleErrorCode(viewModel.errorCode, binding.root)) {
                        showAlertLayer(this, binding.root, viewModel.errorMessage ?: getString(R.string.error_general), true)
                    }
                }
                2 -> {
                    hideLoading()
                    viewModel.error?.let { showErrorAlert(this, binding.root, it) }
                }
            }
        }
        // After a re-creation the fragment manager restores the shown fragment itself, so the list
        // is put in only on a first start.
        if (savedInstanceState == null) reload()
    }

    fun reload() {
        // Drops a detail that showDetail pushed, so back does not lead to it once the fresh list
        // replaces it.
        supportFragmentManager.popBackStack()
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved. The cost is that the change is lost if the activity is then restored from
        // that state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flHistoryContainer, ReservationHistoryListFragment())
            .commitAllowingStateLoss()
    }

    /**
     * The detail gets the row's index as its "position" argument. It is added to the back stack,
     * so back returns to the list.
     */
    fun showDetail(position: Int) {
        val detail = ReservationHistoryDetailFragment()
        detail.arguments = Bundle().apply { putInt("position", position) }
        supportFragmentManager.beginTransaction()
            .replace(R.id.flHistoryContainer, detail)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
