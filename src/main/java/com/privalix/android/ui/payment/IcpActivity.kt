/*
 * In-car payment home: its menus open the orders, the wallet and pairing. Each time the screen
 * resumes it checks membership again. A token means the user is a member: it is stored and the
 * vehicle details are loaded. With no token, the sign-up is opened on the first try, and on any
 * later try the screen closes. Both requests go into disposables, which are cleared when the
 * activity is destroyed.
 */
package com.privalix.android.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.model2.InCarRegistConfirmData
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityIcpBinding
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.payment.join.IcpJoinActivity
import com.privalix.android.ui.payment.order.IcpOrderActivity
import com.privalix.android.ui.payment.pair.IcpPairActivity
import com.privalix.android.ui.payment.wallet.IcpWalletActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * In-car payment home. The user's membership (inCar/checkRegist) gives the token (owinToken) the
 * other in-car calls carry; a user who is no member yet is sent to the sign-up (IcpJoinActivity) once,
 * and the screen closes if they come back without joining. Shows the vehicle (inCar/getCarInfo) and
 * opens the orders, the wallet and the vehicle's pairing.
 */
class IcpActivity : BaseViewBindActivity<ActivityIcpBinding>(ActivityIcpBinding::inflate) {

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }
    private val disposables = CompositeDisposable()
    /**
     * True once the sign-up has been opened, so a second resume without a token ends the screen
     * instead of opening it again.
     */
    private var joinOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)
        binding.titleLayout.title.text = getString(R.string.section_in_car_payment)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }
        binding.rlMenuOrder.setOnClickListener { startActivity(Intent(this, IcpOrderActivity::class.java)) }
        binding.rlMenuWallet.setOnClickListener { startActivity(Intent(this, IcpWalletActivity::class.java)) }
        binding.rlMenuPair.setOnClickListener { startActivity(Intent(this, IcpPairActivity::class.java)) }
        // The odometer comes from the stored vehicle, not from the server.
        getAppPreferences().vehiclesData?.let { binding.tvOdometer.text = it.mile }
    }

    /**
     * Runs again on returning from the sign-up, which is how joining or not is noticed.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        disposables.add(apiManager.getAppConfig().observeOn(AndroidSchedulers.mainThread()).subscribe({
            hideLoading()
            val token = (it.data as InCarRegistConfirmData.Data?)?.accessToken
            // Order matters: an error answer is handled first, then a token, and only then the
            // sign-up state. Trace: first resume with no token opens the sign-up; the user comes
            // back without joining, there is still no token, joinOpened is true, so the screen
            // finishes.
            when {
                // An alert is shown only when handleErrorCode returns false for the code.
                it.code != 200 -> if (!handleErrorCode(it.code, binding.root)) showAlertLayer(binding.root, it.message, true)
                !token.isNullOrEmpty() -> {
                    getAppPreferences().setOwinToken(token)
                    loadCarInfo(token)
                }
                joinOpened -> finish()
                else -> {
                    joinOpened = true
                    startActivity(Intent(this, IcpJoinActivity::class.java))
                }
            }
        }, {
            hideLoading()
            showErrorAlert(this, binding.root, it)
        }))
    }

    /**
     * A non-200 answer changes nothing on screen; only an exception shows an alert.
     */
    private fun loadCarInfo(owinToken: String) {
        disposables.add(apiManager.getMemberAuthInfo(hashMapOf("owinToken" to owinToken)).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.code == 200) {
                binding.tvModelName.text = it.data.dsKind
                binding.tvVin.text = it.data.dsAccessVinRsm
                binding.tvFuelType.text = it.data.gasKind
                binding.tvExteriorColor.text = it.data.dCarColor
                binding.tvPairDate.text = it.data.dtAccountRegRsm
            }
        }, { showErrorAlert(this, binding.root, it) }))
    }

    override fun onDestroy() {
        // Clearing drops any request still running, so no callback touches the views of a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
