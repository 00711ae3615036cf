/*
 * Hosts one full-screen popup fragment inside a single activity, choosing the fragment from the
 * string extra stored under FRAGMENT_EXTRA. onCreate reads that extra, builds the matching
 * fragment and puts it into the R.id.fragment container. Some branches also copy the intent's
 * extras into the fragment's arguments. The rmkrAgree branch also sets up the title bar. Fragments
 * can reach showMessage to show an alert over the activity's root view, and the back-press
 * callback either pops the back stack for WithdrawFragment or closes the activity.
 */
package com.privalix.android.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.ActivityFullLayerPopupBinding
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.coupon.CouponDetailFragment
import com.privalix.android.ui.join.RmkrAgreeFragment
import com.privalix.android.ui.join.SmsCertInfoFragment
import com.privalix.android.ui.login.TempPassFragment
import com.privalix.android.ui.main.my.account.ModifyAccountFragment
import com.privalix.android.ui.main.my.password.ChangePasswordFragment
import com.privalix.android.ui.main.my.withdraw.WithdrawFragment
import com.privalix.android.ui.maintenance.reservation.PopupInfoElecCarLevel
import com.privalix.android.ui.manual.ManualListFragment
import com.privalix.android.ui.payment.order.IcpOrderFnbRetailFragment
import com.privalix.android.ui.payment.order.IcpOrderOilFragment
import com.privalix.android.ui.payment.wallet.IcpCouponDetailFragment
import com.privalix.android.ui.payment.wallet.IcpMembershipRegisterFragment
import com.privalix.android.util.AppLogger

class FullLayerPopupActivity : BaseViewBindActivity<ActivityFullLayerPopupBinding>(BindingInflater) {

    fun showMessage(msg: String, isError: Boolean) {
        showAlertLayer(binding.root, msg, isError)
    }

    /**
     * Enabled from creation, so it takes every back press while the activity's lifecycle allows.
     * Registering with `this` as owner ties its removal to the activity's destruction.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Looks up whatever fragment currently sits in the container. This is the one placed
            // by onCreate's transaction or restored by the fragment manager.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment)
            if (currentFragment is WithdrawFragment) {
                // popBackStack is asynchronous, and this branch keeps the activity open instead of
                // calling finish.
                currentFragment.parentFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setLightStatusBar(this, this, false)

        // 팝업이 띄워죌 fragment와 타이틀 바 설정
        var fragment: Fragment? = null
        // A missing extra gives null, which matches no branch. fragment then stays null and no
        // transaction runs, leaving the container empty.
        val extras: String? = intent.getStringExtra(FRAGMENT_EXTRA)

        AppLogger.logDebug("FRAGMENT = $extras")

        when (extras) {
            COUPON_DETAIL -> {
                fragment = CouponDetailFragment()
                // The whole extras bundle is passed, so the fragment's arguments also contain the
                // FRAGMENT_EXTRA key itself.
                fragment.arguments = intent.extras
            }

            TEMP_PASS -> fragment = TempPassFragment()

            EDIT_INFO -> {
                fragment = ModifyAccountFragment()
            }
            EDIT_CHANGE_PW -> {
                fragment = ChangePasswordFragment()
            }
            SMS_CERT_INFO -> {
                fragment = SmsCertInfoFragment()
            }

            ELEC_CAR_LEVEL_INFO -> fragment = PopupInfoElecCarLevel()

            MANUAL_LIST -> fragment = ManualListFragment()

            //inCar
            IN_CAR_POINT_CARD_REGISTER -> {
                fragment = IcpMembershipRegisterFragment()
            }
            IN_CAR_COUPON_DETAIL -> {
                fragment = IcpCouponDetailFragment()
                fragment.arguments = intent.extras
            }
            ORDER_DETAIL_FNB_RETAIL -> {
                fragment = IcpOrderFnbRetailFragment()
                fragment.arguments = intent.extras
            }
            ORDER_DETAIL_OIL -> {
                fragment = IcpOrderOilFragment()
                fragment.arguments = intent.extras
            }

            "rmkrAgree" -> {
                // These title-bar changes run on every onCreate, including recreation. That is
                // needed because the views are inflated anew even when the fragment is restored.
                binding.titleLayout.title.text = getString(R.string.rmkr_agree_title)
                binding.titleLayout.rightBtn.visibility = View.VISIBLE
                binding.titleLayout.rightBtn.setOnClickListener {
                    finish()
                }
                fragment = RmkrAgreeFragment()
                fragment.arguments = intent.extras
            }

            else -> {}
        }

        // 선택된 프래그먼트 보여줌
        if (savedInstanceState == null) fragment?.let {
            // Skipped on recreation, where the fragment manager restores the existing fragment.
            // Allowing state loss avoids a throw if state is already saved,
            // but the commit may then be dropped.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment, it)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // cleanUp runs before the base class's own onDestroy.
        cleanUp()
        super.onDestroy()
    }

    companion object {
        // Fragment Extras용
        const val COUPON_DETAIL = "couponDetail"
        const val COUPON_TRANSFER = "couponTransfer"
        const val COUPON_REGISTER = "couponRegister"

        const val CHARGE_CONTROL = "chargeControl"
        const val CHARGE_SETTING = "chargeSetting"
        const val AIR_CON_CONTROL = "airConControl"
        const val AIR_CON_SETTING = "airConSetting"

        const val HAS_ANOTHER_CAR = "hasAnotherCar"
        const val IN_CAR_COUPON_DETAIL = "inCarCouponDetail"
        const val IN_CAR_POINT_CARD_REGISTER = "inCarPointCardRegister"
        const val ORDER_DETAIL_FNB_RETAIL = "orderDetailFnbRetail"
        const val ORDER_DETAIL_OIL = "orderDetailOil"
        const val ORDER_DETAIL_PARKING = "orderDetailParking"
        const val ORDER_DETAIL_WASH = "orderDetailWash"

        /**
         * The intent key itself, not a value. Callers put one of the other constants under this
         * key.
         */
        const val FRAGMENT_EXTRA = "FRAGMENT"
        const val TEMP_PASS = "tempPass"
        const val RECENT = "recent"
        const val MODIFY_MILEAGE = "modifyMileage"
        const val MODIFY_CAR_NUMBER = "modifyCarNumber"
        const val MODIFY_NICKNAME = "modifyNickname"
        const val MANUAL_LIST = "manualList"
        const val MANUAL_PDF = "manualPdf"
        const val ADD_VEHICLE = "addVehicle"
        const val SELECT_PHOTO = "selectPhoto"
        const val SET_CHARGE_INFO = "setChargeInfo"
        const val ELEC_CAR_LEVEL_INFO = "elecCarLevelInfo"
        const val MAINTENANCE_POSITION = "maintenancePosition"
        const val ADD_SHARER = "addSharer"
        const val VEHICLE_INFO = "vehicleInfo"
        const val EDIT_INFO = "editInfo"
        const val EDIT_CHANGE_PW = "editChangePW"
        const val SMS_CERT_INFO = "smsCertInfo"
    }

    /**
     * Held as a singleton object, so the function passed to the base constructor captures no
     * activity instance.
     */
    private object BindingInflater : (LayoutInflater) -> ActivityFullLayerPopupBinding {
        override fun invoke(inflater: LayoutInflater): ActivityFullLayerPopupBinding {
            return ActivityFullLayerPopupBinding.inflate(inflater)
        }

    }
}
