/*
 * Lists coupons for the vehicle in the stored preferences in two tabs. Tab 0 loads through
 * getAvailableSlots and tab 1 through getDiscount, and both give CouponResponse. A load runs on
 * every onResume and on each tab selection, builds a fresh adapter and toggles the empty layout.
 * Tapping a row starts FullLayerPopupActivity with COUPON_DETAIL and the row's fields as extras,
 * under the keys CouponDetailFragment reads. Subscriptions go to a local CompositeDisposable that
 * is cleared in onDestroy.
 */
package com.privalix.android.ui.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.CouponResponse
import com.google.android.material.tabs.TabLayout
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityCouponListBinding
import com.privalix.android.databinding.ItemMyCouponBinding
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.coupon.register.CouponRegisterActivity
import com.privalix.android.ui.popup.FullLayerPopupActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The vehicle's coupons (coupon/benefitCouponList) and the used ones (benefitCouponHistoryList); a
 * coupon opens its detail, the title's right button the code registration. Started with
 * alertYn / alertMsg, true shows the message.
 */
class CouponListActivity : BaseViewBindActivity<ActivityCouponListBinding>(ActivityCouponListBinding::inflate) {

    /**
     * Built on first use, which is the first load.
     */
    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)
        binding.titleLayout.title.text = getString(R.string.section_coupon)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }
        binding.titleLayout.rightBtn.visibility = View.VISIBLE
        binding.titleLayout.rightBtn.setOnClickListener { startActivity(Intent(this, CouponRegisterActivity::class.java)) }

        // Without stored vehicle data, the header texts keep their layout values.
        getAppPreferences().vehiclesData?.let {
            binding.carModelText.text = it.carName
            binding.carRegNumText.text = it.vehicRegno
            binding.mileText.text = it.mile
        }
        binding.couponList.layoutManager = LinearLayoutManager(this)
        // The order of these adds fixes the positions: section_coupon is 0 and the all tab is 1,
        // and load maps 0 to getAvailableSlots.
        binding.couponTabs.addTab(binding.couponTabs.newTab().setText(R.string.section_coupon))
        binding.couponTabs.addTab(binding.couponTabs.newTab().setText(R.string.reservation_history_tab_all))
        // The listener is attached after both tabs are added, so TabLayout's automatic selection
        // of the first tab loads nothing. onResume does the first load, and reselecting a tab does
        // not reload.
        binding.couponTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = load(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val alertMsg = intent.getStringExtra("alertMsg")
        // The message shows only when alertYn is true and alertMsg is not blank. keepScreen is
        // false here, unlike the error alerts.
        if (intent.getBooleanExtra("alertYn", false) && !alertMsg.isNullOrBlank()) showAlertLayer(this, binding.root, alertMsg, false)
    }

    override fun onResume() {
        super.onResume()
        // selectedTabPosition is -1 when no tab is selected; coerceAtLeast(0) turns that into tab
        // 0.
        load(binding.couponTabs.selectedTabPosition.coerceAtLeast(0))
    }

    private fun load(tab: Int) {
        val prefs = getAppPreferences()
        // "1" fills the version argument. Any tab other than 0, such as position 1, goes to
        // getDiscount.
        val request: Single<CouponResponse> =
            if (tab == 0) apiManager.getAvailableSlots("1", prefs.vin, prefs.consolidation)
            else apiManager.getDiscount("1", prefs.vin, prefs.consolidation)
        showLoading()
        // Results are handled on the main thread because they touch views and the loading dialog.
        disposables.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe({
            hideLoading()
            // Code 200 is success, and null data becomes an empty list, which shows the empty
            // layout. For any other code, handleErrorCode's own message is tried first and the
            // server's message is the fallback.
            if (it.code == 200) show(it.data ?: ArrayList())
            else if (!handleErrorCode(it.code, binding.root)) showAlertLayer(this, binding.root, it.message, true)
        }, {
            // Loading is hidden on both paths, so a failure does not leave the overlay up.
            hideLoading()
            showErrorAlert(this, binding.root, it)
        }))
    }

    /**
     * Each call builds a new adapter over list, so rows are never diffed. An empty list hides the
     * RecyclerView and shows emptyLayout instead.
     */
    private fun show(list: List<CouponResponse.CouponItem>) {
        binding.emptyLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.couponList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.couponList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemMyCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = list[position]
                // bind wraps the recycled row's existing views, so no binding needs to be kept in
                // the holder.
                val row = ItemMyCouponBinding.bind(holder.itemView)
                row.title.text = item.cpnNm
                row.value.text = item.cpnValue
                row.cond.text = item.cpnCond
                row.date.text = item.endDate
                row.remain.text = item.remain
                // The listener captures this position's item, and is replaced each time the row is
                // bound again.
                row.root.setOnClickListener { openDetail(item) }
            }
        }
    }

    /**
     * The extra keys here must match the ones CouponDetailFragment reads.
     */
    private fun openDetail(item: CouponResponse.CouponItem) {
        val intent = Intent(this, FullLayerPopupActivity::class.java)
        intent.putExtra(FullLayerPopupActivity.FRAGMENT_EXTRA, FullLayerPopupActivity.COUPON_DETAIL)
        intent.putExtra("couponNm", item.cpnNm)
        intent.putExtra("couponValue", item.cpnValue)
        intent.putExtra("couponCond", item.cpnCond)
        intent.putExtra("couponDate", item.endDate)
        intent.putExtra("couponRemain", item.remain)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Running requests are disposed before super.onDestroy, so their callbacks never reach
        // this destroyed screen; BaseActivity.onDestroy then hides the loading overlay.
        disposables.clear()
        super.onDestroy()
    }
}
