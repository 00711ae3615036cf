/*
 * Shows the vehicle's push messages a page at a time and switches between the list and one
 * message's detail, all driven by the shared AuroraPushViewModel. The activity and its adapter
 * share one items list, which the mPushList observer fills. The scroll listener asks for the next
 * page. mErrorState both reports errors and, as 3, marks a load in flight. The adapter and the
 * detail fragment change mFragmentState, and its observer adds or removes the detail fragment;
 * back in the detail state returns to the list.
 */
package com.privalix.android.ui.main.vehicle.aurora1.push

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.data.GetPushListResponse
import com.privalix.android.databinding.ActivityAuroraPushBinding
import com.privalix.android.ui.base.BaseViewBindActivity

/**
 * The push messages sent to the selected vehicle, a page at a time (the next page when the list is
 * scrolled to its end); a message opens its detail over the list.
 */
class AuroraPushActivity :
    BaseViewBindActivity<ActivityAuroraPushBinding>(ActivityAuroraPushBinding::inflate) {

    lateinit var viewModel: AuroraPushViewModel
    /**
     * Passed by reference to the adapter, so clearing or adding here changes what it shows once it
     * is notified.
     */
    private val items = ArrayList<GetPushListResponse.PushList>()
    /**
     * The last page asked for, counted from 1; it goes up before that page's answer arrives, and
     * that raised value is what the mPushList observer reads.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[AuroraPushViewModel::class.java]
        super.onCreate(savedInstanceState)
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { finish() }
        binding.containerAuroraPushDetail.visibility = View.GONE
        binding.rvAuroraPush.adapter = AuroraPushAdapter(items, viewModel)
        binding.rvAuroraPush.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Acts only at the bottom (no further downward scroll), with pages left and no
                // load in flight (state 3); for example, at page 1 of an mPageCount of 3 it asks
                // for page 2, and at page 3 it asks for nothing more.
                if (!recyclerView.canScrollVertically(1) && page < viewModel.mPageCount && viewModel.mErrorState.value != 3) {
                    page++
                    viewModel.loadPushList(getAppPreferences().vin, page, PAGE_SIZE)
                }
            }
        })

        viewModel.mPushList.observe(this) { list ->
            // Each answer is one page; the first replaces the list, later pages add to it.
            if (page == 1) items.clear()
            items.addAll(list)
            binding.rvAuroraPush.adapter?.notifyDataSetChanged()
            showEmpty(items.isEmpty())
        }
        // 3 marks a load under way, 1 carries a message and 2 a throwable; any other state only
        // ends the loading.
        viewModel.mErrorState.observe(this) { state ->
            when (state) {
                3 -> showLoading()
                1 -> {
                    hideLoading()
                    showAlertLayer(this, binding.root, viewModel.mErrorMsg, true)
                }
                2 -> {
                    hideLoading()
                    viewModel.mErrorThrowable?.let { showErrorAlert(this, binding.root, it) }
                }
                else -> hideLoading()
            }
        }
        viewModel.mFragmentState.observe(this) { state ->
            if (state == AuroraPushViewModel.PAGE_DETAIL_STATE) {
                // commitAllowingStateLoss lets the swap run even after the activity's state has
                // been saved, rather than throwing.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.containerAuroraPushDetail, AuroraPushDetailFragment())
                    .commitAllowingStateLoss()
                binding.containerAuroraPushDetail.visibility = View.VISIBLE
                binding.rvAuroraPush.visibility = View.GONE
            } else {
                supportFragmentManager.findFragmentById(R.id.containerAuroraPushDetail)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
                binding.containerAuroraPushDetail.visibility = View.GONE
                binding.rvAuroraPush.visibility = View.VISIBLE
            }
        }

        showEmpty(true)
        viewModel.loadPushList(getAppPreferences().vin, page, PAGE_SIZE)
    }

    private fun showEmpty(empty: Boolean) {
        binding.rlAuroraPushEmptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvAuroraPushEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.ivEmptyIcon.visibility = if (empty) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In the detail, back returns to the list instead of closing the screen.
        if (viewModel.mFragmentState.value == AuroraPushViewModel.PAGE_DETAIL_STATE) {
            viewModel.navigateToPageList()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /** Messages asked for at a time; a shorter page is the last one. */
        const val PAGE_SIZE = 20
    }
}
