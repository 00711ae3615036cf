/*
 * Loads the vehicle's service centers once, when the screen is created, and shows each one as a
 * page of a ViewPager. The answer replaces `centers`, and the call button reads that list at the
 * pager's current position, so the list and the pager always cover the same entries. Until the
 * answer arrives, or when it is empty, the call button does nothing. The pending request is held
 * in a CompositeDisposable that onDestroy clears.
 */
package com.privalix.android.ui.maintenance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import auth.AsCenterData
import com.privalix.android.R
import com.privalix.android.common.extensions.dialPhone
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityFastTrackBinding
import com.privalix.android.databinding.ItemAsCenterBinding
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewBindActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Fast-track maintenance: the service centers that take the vehicle on the fast track
 * (carReserv/getFasttrackList), a page each; "call" dials the center shown.
 */
class FastTrackActivity : BaseViewBindActivity<ActivityFastTrackBinding>(ActivityFastTrackBinding::inflate) {

    private val disposables = CompositeDisposable()
    /**
     * Starts empty, so a tap on "call" before the answer arrives finds no center and dials
     * nothing.
     */
    private var centers: List<AsCenterData.AsCenterEntry> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)
        binding.titleLayout.title.text = getString(R.string.maintenance)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }
        binding.tvCall.setOnClickListener {
            // getOrNull guards against a position with no entry behind it. For example, with three
            // centers and page 2 showing, it dials the third center's number.
            centers.getOrNull(binding.pagerAsCenter.currentItem)?.let { dialPhone("tel:" + it.formatPhone(false)) }
        }

        val prefs = getAppPreferences()
        showLoading()
        // The request is keyed by "1" and a map of the vehicle's vin and consolidation, both read
        // from preferences now. observeOn moves the callbacks to the main thread, because they
        // touch views.
        disposables.add(NetworkApiImpl().getDetailInfo("1", hashMapOf("vin" to prefs.vin, "consolidation" to prefs.consolidation))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                hideLoading()
                // A 200 answer with null data shows an empty pager. Any other code goes to
                // handleErrorCode first, and only if that does not handle it is the server's
                // message shown as an alert.
                if (it.code == 200) show(it.data ?: ArrayList())
                else if (!handleErrorCode(it.code, binding.root)) showAlertLayer(binding.root, it.message, true)
            }, {
                hideLoading()
                showErrorAlert(this, binding.root, it)
            }))
    }

    private fun show(list: List<AsCenterData.AsCenterEntry>) {
        centers = list
        // Each answer gets a new adapter built over that same list, and pages are inflated only
        // when the pager asks for them.
        binding.pagerAsCenter.adapter = object : PagerAdapter() {
            override fun getCount() = list.size
            // instantiateItem returns the page's root view as its key, so an identity check is
            // enough to match a view to its item.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = ItemAsCenterBinding.inflate(layoutInflater, container, false)
                page.tvCenterName.text = list[position].asrName
                page.tvCenterType.text = list[position].srvGubun
                page.tvAddress.text = list[position].asrAddr
                page.tvDistance.text = list[position].distance
                container.addView(page.root)
                return page.root
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
    }

    override fun onDestroy() {
        // Clearing disposes a request still in flight, so its callbacks cannot reach the views of
        // a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
