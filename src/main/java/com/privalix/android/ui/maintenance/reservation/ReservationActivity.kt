/*
 * Hosts the step-by-step maintenance reservation flow, swapping step fragments into
 * fragmentContainer and putting every exit behind a confirmation dialog. Step fragments call back
 * into the activity: requestReservationData builds the query from stored vehicle data and
 * ViewModel params, showFragment moves between steps, and setupBottomButtons reveals the result
 * layout. The ViewModel's state LiveData drives the loading indicator and the error alerts.
 * onCreate seeds the funnel param and routes system back to the same exit dialog as the title back
 * button.
 */
package com.privalix.android.ui.maintenance.reservation

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityReservationBinding
import com.privalix.android.ui.base.BaseMvvmActivity
import com.privalix.android.ui.dialog.SelectDialog
import com.privalix.android.ui.maintenance.history.ReservationHistoryActivity

class ReservationActivity : BaseMvvmActivity<ActivityReservationBinding, ReservationViewModel>(
    ActivityReservationBinding::inflate
) {

    companion object {
        const val STEP_0 = 0
        const val STEP_1 = 1
        const val STEP_2 = 2
        const val STEP_3 = 3
        const val STEP_4 = 4
        const val STEP_5 = 5

        const val MODE_0 = 0
        const val MODE_1 = 1
        const val MODE_2 = 2
    }

    /**
     * Kept as a field, while later steps are built fresh on each showFragment call, so
     * onRequestPermissionsResult can call reloadData on this same instance.
     */
    private var mFragment01: ReservationFragment01? = null  //  단계 1

    /**
     * Public so other classes can read it; setQuickType is the only writer in this class.
     */
    var mIsQuickType = 0

    override fun setupViews() {
        binding.titleLayout.title.text = getString(R.string.maintenance)//제목
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { onBackClick(it) }  //  종료 팝업창 보여주기

        // Created here so that showFragment(STEP_0) reuses this instance instead of building a
        // second one.
        mFragment01 = ReservationFragment01()
        showFragment(STEP_0)
    }

    private fun onBackClick(v: View) {
        showExitDialog()
    }

    //  Back 누르면 종료 팝업창 보여주기
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    override fun setupObservers() {
        viewModel.state.observe(this) { mode ->
            if (mode != null) {
                // 3 shows loading and 0 only hides it. 1 and 2 hide loading and then report an
                // error. Any other value does nothing.
                if (mode == 3) {
                    showLoading()
                } else if (mode == 0) {
                    hideLoading()
                } else if (mode == 1) {
                    hideLoading()

                    //  First, try handling as API error
                    if (!handleErrorCode(viewModel.errorCode, binding.root)) {
                        //  Otherwise show the error message
                        val message = viewModel.errorMessage ?: getString(R.string.error_general)
                        showAlertLayer(this, binding.root, message, true)
                    }

                    //  Reset mode after handling.
                    viewModel.state.postValue(0)
                } else if (mode == 2) {
                    hideLoading()

                    // Unlike mode 1, state stays at 2 here, and nothing is shown when error is
                    // null.
                    val error = viewModel.error
                    if (error != null) {
                        showErrorAlert(this, binding.root, error)
                    }
                }
            }
        }

    }


    //  예약 데이터 요청 파라미터를 만들어 ViewModel 에 전달한다. 결과는 callbackListener 로 반환된다

    fun requestReservationData(callbackListener: ReservationViewModel.ResultCallback) {
        val param = HashMap<String, String>()

        val preferences = getAppPreferences(this)
        // The !! throws NullPointerException when no vehicle is stored. ev is added only when
        // hasElecEngine is exactly "Y".
        var vehicleInfo = preferences.vehiclesData!!
        if (vehicleInfo.hasElecEngine == "Y") {
            param["ev"] = "Y"
        }

        // Either branch leaves a gongim key in the map, so an empty value is still sent.
        if (viewModel.getParam("gongim") != "") {
            param["gongim"] = viewModel.getParam("gongim")
        } else {
            param["gongim"] = ""
        }

        // An empty svcType falls back to "Q,M". For example, an electric vehicle with no svcType
        // set sends ev=Y, gongim, svcType=Q,M, vin and consolidation.
        if (viewModel.getParam("svcType") != "") {
            param["svcType"] = viewModel.getParam("svcType")
        } else {
            param["svcType"] = "Q,M"
        }

        //  전달 파라미터 : 차대번호
        vehicleInfo = preferences.vehiclesData!!
        param["vin"] = vehicleInfo.vin
        param["consolidation"] = preferences.consolidation

        viewModel.loadReservation(param, callbackListener)
    }

    //  약관 동의 파라미터를 구성한다

    fun submitAgreements(agree01: String, agree02: String) {
        val param = HashMap<String, String>()
        param["agree1"] = agree01
        param["agree2"] = agree02

        val preferences = getAppPreferences(this)
        param["consolidation"] = preferences.consolidation
    }

    //  QUICK 예약인지 정비예약인지 구분
    fun setQuickType(type: Int) {
        mIsQuickType = type
    }

    /**
     * Each call replaces the container's fragment without adding to the back stack, so back never
     * steps between fragments. Steps other than STEP_0 to STEP_4 commit nothing, and each commit
     * runs asynchronously.
     */
    fun showFragment(step: Int) {
        if (step == STEP_0) {
            if (mFragment01 == null) {
                mFragment01 = ReservationFragment01()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, mFragment01!! )
                .commit()
        } else if (step == STEP_1) {
            // A new instance on every call, so revisiting this step starts from fresh fragment
            // state.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ReservationFragment03() )
                .commit()
        } else if (step == STEP_2) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ReservationFragment04() )
                .commit()
        } else if (step == STEP_3) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ReservationFragment05() )
                .commit()
        } else if (step == STEP_4) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ReservationFragment06() )
                .commit()
        }
    }

    //  종료 팝업창 보여주기
    fun showExitDialog() {
        // Yes finishes the activity. No calls an empty handler, so closing the dialog in that case
        // is left to SelectDialog.
        val dialog = SelectDialog(
            activity = this,
            iconResId = R.drawable.modal_reservation,
            content = getString(R.string.reservation_exit),
            subtitle = getString(R.string.dialog_no),
            positiveText = getString(R.string.dialog_yes),
            secondaryClickListener = { onNoClick(it) },  //  아니오
            positiveClickListener = { onExitConfirm(it) }  //  예
        )
        dialog.show()
    }

    private fun onNoClick(v: View) {}

    private fun onExitConfirm(v: View) {
        finish()
    }

    //  하단 버튼을 보여주고 클릭 리스너를 설정한다
    fun setupBottomButtons() {
        // Close finishes the activity. The history link opens ReservationHistoryActivity and then
        // finishes, so back from history skips this flow.
        binding.rlResultLayout.visibility = View.VISIBLE

        binding.ivCloseSuccessLaout.setOnClickListener { onCancelClick(it) }  //  ReservationActivity.onCancelClick 호출한다

        binding.tvSeeReservation.setOnClickListener { onHistoryClick(it) }  //  ReservationActivity.onHistoryClick 호출한다
    }

    private fun onCancelClick(v: View) {  //  종료
        this.finish()
    }

    private fun onHistoryClick(v: View) {
        val intent = Intent(this, ReservationHistoryActivity::class.java)
        startActivity(intent)
        this.finish()
    }

    fun showMessage(message: String, isError: Boolean) {
        showAlertLayer(this, binding.root, message, isError)
    }

    private fun onSettingsClick(v: View) {
        // The package-scheme Uri opens this app's own system details page, where the user can
        // change its permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        this.startActivity(intent)
    }

    private fun onCloseClick(v: View) {
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tying the callback to this activity as lifecycle owner keeps it active only while the
        // activity is alive.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setLightStatusBar(this, this, false)

        //  funnel 값 세팅
        val funnel = intent.getStringExtra("funnel")
        // The funnel param is set in both cases; a missing extra stores "".
        if (funnel != null) {
            viewModel.setParam("funnel", funnel)
        } else {
            viewModel.setParam("funnel", "")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            6001 -> {
                // grantResults can be empty when the request is interrupted, so an empty array
                // counts as denial. On a grant the retained first fragment reloads. On a denial,
                // Yes opens the app settings and No finishes the activity.
                if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mFragment01?.reloadData()
                } else {
                    SelectDialog(
                        activity = this,
                        iconResId = R.drawable.modal_default,
                        content = getString(R.string.location_permission_denied),
                        subtitle = getString(R.string.dialog_no),
                        positiveText = getString(R.string.dialog_yes),
                        secondaryClickListener = { onCloseClick(it) },
                        positiveClickListener = { onSettingsClick(it) }
                    ).show()
                }
            }
        }
    }


}
