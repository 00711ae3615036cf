/*
 * Requests a pairing code as soon as the screen opens and keeps it in oauthCode while a
 * three-minute CountDownTimer runs. The same action button asks for a new code when none is held,
 * and otherwise sends the six typed digits with the held code. A finished timer or a refused PIN
 * switches the warning to its retry form, and a success swaps the bottom bar for the completion
 * layout. Both requests share one CompositeDisposable, which is cleared along with the timer in
 * onDestroy.
 */
package com.privalix.android.ui.payment.pair

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityIcpPairBinding
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewBindActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Pairs the vehicle with in-car payment: a pairing code (inCar/getRegistCode) makes the vehicle show a
 * six-digit PIN for three minutes; the PIN typed here pairs it (inCar/addCar). An expired code or a
 * wrong PIN shows the retry warning, and pairing again asks for a new code.
 */
class IcpPairActivity : BaseViewBindActivity<ActivityIcpPairBinding>(ActivityIcpPairBinding::inflate) {

    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }
    private val disposables = CompositeDisposable()
    /**
     * Null before a code arrives and again once its timer finishes; that null is what makes the
     * action button ask for a new code.
     */
    private var oauthCode: String? = null
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)
        binding.titleLayout.title.text = getString(R.string.section_vehicle_pair_title)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }
        // With no code held, a tap requests one instead of sending the PIN.
        binding.actionPairText.setOnClickListener { if (oauthCode == null) requestCode() else pair() }
        binding.actionDoneText.setOnClickListener { finish() }
        requestCode()
    }

    private fun requestCode() {
        showLoading()
        disposables.add(apiManager.getCouponList(hashMapOf("owinToken" to getAppPreferences().owinToken))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                hideLoading()
                // A non-200 answer shows its message and leaves oauthCode and any running timer as
                // they were.
                if (it.code != 200) return@subscribe showAlertLayer(binding.root, it.message, true)
                oauthCode = it.data.oauthCode
                warn(false)
                // The old timer is cancelled first, so it cannot finish later and clear the new
                // code.
                timer?.cancel()
                timer = object : CountDownTimer(180_000, 1_000) {
                    override fun onTick(left: Long) {
                        // Minutes and seconds left; for example, 125000 ms shows as 2:05.
                        binding.countTimeText.text = String.format("%d:%02d", left / 60_000, left / 1_000 % 60)
                    }

                    override fun onFinish() {
                        oauthCode = null
                        warn(true)
                    }
                }.start()
            }, {
                hideLoading()
                showErrorAlert(this, binding.root, it)
            }))
    }

    private fun pair() {
        val pin = listOf(binding.pairPin1, binding.pairPin2, binding.pairPin3, binding.pairPin4, binding.pairPin5, binding.pairPin6)
            .joinToString("") { it.text.toString().trim() }
        // Each box is trimmed before joining; anything other than six characters in total sends
        // nothing and gives no feedback.
        if (pin.length != 6) return
        val fields = hashMapOf("owinToken" to getAppPreferences().owinToken, "oauthCode" to (oauthCode ?: ""), "pin" to pin)
        showLoading()
        disposables.add(apiManager.getInsurance(fields).observeOn(AndroidSchedulers.mainThread()).subscribe({
            hideLoading()
            if (it.code == 200) {
                // The timer is stopped so that its finish cannot show the retry warning on the
                // completed screen.
                timer?.cancel()
                binding.bottomLayout.visibility = View.GONE
                binding.pairCompleteLayout.visibility = View.VISIBLE
                binding.completeBottomLayout.visibility = View.VISIBLE
            } else {
                // A refused PIN keeps oauthCode, so the next tap sends a new PIN with the same
                // code until the timer ends.
                warn(true)
                showAlertLayer(binding.root, it.message, true)
            }
        }, {
            hideLoading()
            showErrorAlert(this, binding.root, it)
        }))
    }

    private fun warn(retry: Boolean) {
        binding.warningDefaultLayout.visibility = if (retry) View.GONE else View.VISIBLE
        binding.warningRetryLayout.visibility = if (retry) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // Cancelling the timer and clearing the disposables stops callbacks from touching the
        // views after the activity is gone.
        timer?.cancel()
        disposables.clear()
        super.onDestroy()
    }
}
