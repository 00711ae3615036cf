/*
 * Builds three tabs whose selection only toggles the visibility of three included layouts, and
 * loads all three tabs' data at start rather than when a tab is opened. Every request goes through
 * call, which hands code-200 answers to a handler and sends other codes and exceptions to the
 * shared error display. Card and membership actions re-run their loader after success, so each tab
 * shows the server's new state, and a RESULT_OK from the point-card registration popup also
 * reloads the membership tab. All subscriptions share one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.privalix.android.ui.payment.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityIcpWalletBinding
import com.privalix.android.databinding.ItemCreditCardBinding
import com.privalix.android.databinding.ItemWalletCouponBinding
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.popup.FullLayerPopupActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The in-car payment wallet, a tab each: the payment cards (a tap makes one the main card, the bin
 * removes it), the coupons (a tap opens the detail) and the membership point card (registered
 * through its terms, shown with its points, removable). Every call carries the owinToken.
 */
class IcpWalletActivity : BaseViewBindActivity<ActivityIcpWalletBinding>(ActivityIcpWalletBinding::inflate) {

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }
    private val disposables = CompositeDisposable()
    /**
     * Read from preferences on each use, so the next request picks up a token changed elsewhere.
     */
    private val owinToken get() = getAppPreferences().owinToken
    /**
     * Registered as a property initializer, before the activity is created, as the result API
     * requires. Any result other than RESULT_OK, such as a cancel, leaves the tab as it was.
     */
    private val registerPointCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) loadMembership()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)
        binding.titleLayout.title.text = getString(R.string.section_in_car_payment)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }
        // The order of tabs here fixes the positions showTab uses: 0 for cards, 1 for coupons, 2
        // for membership.
        for (icon in listOf(R.drawable.icp_card_icon, R.drawable.icon_vehicle_menu_coupon, R.drawable.icp_menu_wallet)) {
            binding.walletMenu.addTab(binding.walletMenu.newTab().setIcon(icon))
        }
        binding.walletMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.cardTab.cardList.layoutManager = LinearLayoutManager(this)
        binding.couponTab.couponList.layoutManager = LinearLayoutManager(this)
        binding.membershipTab.addCardLayout.setOnClickListener {
            registerPointCard.launch(Intent(this, FullLayerPopupActivity::class.java)
                .putExtra(FullLayerPopupActivity.FRAGMENT_EXTRA, FullLayerPopupActivity.IN_CAR_POINT_CARD_REGISTER))
        }
        // The listener was attached after the tabs were added, so it has not fired for the first
        // tab; tab 0 is shown directly here.
        showTab(0)
        // The three loads run at once and may finish in any order; each one touches only its own
        // tab.
        loadCards()
        loadCoupons()
        loadMembership()
    }

    private fun showTab(position: Int) {
        // Any position outside 0 to 2 would hide all three tabs.
        binding.cardTab.root.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.couponTab.root.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.membershipTab.root.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    /** Runs [single]; an answer with code 200 goes to [onOk], another shows its message. */
    private fun <T : Any> call(single: Single<T>, code: (T) -> Int, message: (T) -> String, onOk: (T) -> Unit) {
        // Results are observed on the main thread, where the views are updated. Non-200 codes go
        // to handleErrorCode first, and their message is shown only when it returns false.
        disposables.add(single.observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (code(it) == 200) onOk(it)
            else if (!handleErrorCode(code(it), binding.root)) showAlertLayer(binding.root, message(it), true)
        }, { showErrorAlert(this, binding.root, it) }))
    }

    /**
     * A null data list shows an empty card tab; the adapter is rebuilt on every load.
     */
    private fun loadCards(): Unit = call(apiManager.getUserDevice(owinToken), { it.code }, { it.message }) { answer ->
        val cards = answer.data ?: ArrayList()
        binding.cardTab.cardList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = cards.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val card = cards[position]
                val row = ItemCreditCardBinding.bind(holder.itemView)
                row.cardName.text = card.cardCorp
                row.cardNo.text = card.cardNo
                // Only a ynMainCard of exactly "Y" shows the main-card mark.
                row.mainCard.visibility = if (card.ynMainCard == "Y") View.VISIBLE else View.GONE
                // Built on each bind from that card's noCardUser, so the row's tap and its bin act
                // on the card shown in that row.
                val fields = hashMapOf("owinToken" to owinToken, "noCardUser" to card.noCardUser)
                // A tap sends the row's request; on success the card list reloads, so the mark
                // follows the server's answer.
                row.root.setOnClickListener { call(apiManager.getFavoriteList(fields), { it.code }, { it.message }) { loadCards() } }
                // The bin works the same way with its own request, and the reload drops the
                // removed card from the list.
                row.trash.setOnClickListener { call(apiManager.getBillingInfo(fields), { it.code }, { it.message }) { loadCards() } }
            }
        }
    }

    private fun loadCoupons(): Unit = call(apiManager.getFaqList(owinToken), { it.code }, { it.message }) { answer ->
        val coupons = answer.data ?: ArrayList()
        // Set on every load, so the empty layout hides again once coupons appear.
        binding.couponTab.emptyCouponLayout.visibility = if (coupons.isEmpty()) View.VISIBLE else View.GONE
        binding.couponTab.couponList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemWalletCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = coupons.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val coupon = coupons[position]
                val row = ItemWalletCouponBinding.bind(holder.itemView)
                row.type.text = coupon.couponTypeNm
                row.couponName.text = coupon.couponNm
                // Amounts and limits are shown as the server sends them, with no formatting.
                row.price.text = coupon.atDiscount
                row.scope.text = coupon.availableShop
                row.condition.text = coupon.atPriceLimit
                row.expire.text = coupon.expireDate
                // The detail popup receives the coupon's fields as extras rather than an id, so it
                // shows exactly what this list loaded.
                row.root.setOnClickListener {
                    startActivity(Intent(this@IcpWalletActivity, FullLayerPopupActivity::class.java)
                        .putExtra(FullLayerPopupActivity.FRAGMENT_EXTRA, FullLayerPopupActivity.IN_CAR_COUPON_DETAIL)
                        .putExtra("couponNm", coupon.couponNm).putExtra("availableShop", coupon.availableShop)
                        .putExtra("atPriceLimit", coupon.atPriceLimit).putExtra("expireDate", coupon.expireDate))
                }
            }
        }
    }

    private fun loadMembership(): Unit = call(apiManager.getEventInfo(owinToken), { it.code }, { it.message }) { answer ->
        val card = answer.data?.firstOrNull()
        val membership = binding.membershipTab
        membership.cardInfoLayout.visibility = if (card == null) View.GONE else View.VISIBLE
        membership.addCardLayout.visibility = if (card == null) View.VISIBLE else View.GONE
        if (card != null) {
            membership.cardNo.text = card.cardNo
            membership.type.text = card.cardName
            // The same query serves both the point lookup and the removal.
            val query = hashMapOf("owinToken" to owinToken, "noCard" to card.cardNo)
            // Points load in a second request once a card is known; a null data or point shows 0.
            call(apiManager.getMileageHistory(query), { it.code }, { it.message }) { membership.point.text = (it.data?.point ?: 0).toString() }
            // The listener is set only when a card exists. After a removal, loadMembership runs
            // again and, with no card left, shows the add-card layout.
            membership.deleteMembershipButton.setOnClickListener { call(apiManager.getCoupon(query), { it.code }, { it.message }) { loadMembership() } }
        }
    }

    override fun onDestroy() {
        // Clearing disposes pending requests, so their handlers never reach this activity's views
        // after it is destroyed.
        disposables.clear()
        super.onDestroy()
    }
}
