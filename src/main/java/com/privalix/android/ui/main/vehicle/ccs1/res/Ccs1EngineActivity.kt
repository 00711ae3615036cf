/*
 * Hosts the engine-warning screens in one container, picking a fragment from the "code" intent
 * extra and, on first load, from how long ago the saved engine warning time was.
 * loadInitialFragment chooses the first fragment; showFragmentForCode swaps it later. Both write
 * into the activity's intent and hand all intent extras to the new fragment as arguments, so the
 * extras act as shared state that the fragments read back through requireArguments. The system
 * back press and the title back button both finish the activity.
 */
package com.privalix.android.ui.main.vehicle.ccs1.res

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.databinding.ActivityCcs1EngineBinding
import com.privalix.android.ui.base.BaseMvvmActivity
import com.privalix.android.util.AppLogger

class Ccs1EngineActivity : BaseMvvmActivity<ActivityCcs1EngineBinding, Ccs1EngineViewModel>(
    ActivityCcs1EngineBinding::inflate
) {

    /**
     * Sets up the title bar; its left button closes the activity through onBackClicked.
     */
    override fun setupViews() {
        binding.titleLayout.title.text = getString(R.string.ccs1_engine_title)
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtn.setOnClickListener { onBackClicked() }
    }

    /**
     * Enabled from the start, so every system back press finishes the activity directly instead of
     * going through fragment history.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setLightStatusBar(this, this, false)
        loadInitialFragment()
    }

    private fun loadInitialFragment() {
        // A missing extra gives null, which falls to the else branches and shows
        // EngineMainFragment.
        val code = intent.getStringExtra("code")

        // 저장된 경고 시각으로부터 10분(600000ms) 이내인지 확인
        val prefs = getAppPreferences(this@Ccs1EngineActivity)
        val savedTime = prefs.getEngineWarningTime()
        // Elapsed time since the saved warning. After the time has been reset to 0L, turnTime
        // equals the current epoch millis, which is far above 600000, so the outer else branch
        // runs.
        val turnTime = System.currentTimeMillis() - savedTime
        val withinTenSeconds = turnTime < 600000L
        // Inside the window, "3"/"03" shows the main screen and "11" shows the warning; every
        // other code, including "42", shows the main screen. Outside the window, "11" and "42"
        // show the warning.
        val destination: Fragment = if (withinTenSeconds) {
                            when (code) {
                                "3", "03" -> {
                                    // Clearing the saved time makes the next launch fall outside
                                    // the window.
                                    getAppPreferences(this@Ccs1EngineActivity).setEngineWarningTime(0L)
                                    EngineMainFragment()
                                }
                                "11" -> EngineWarningCarFragment()
                                else -> EngineMainFragment()
                            }
                        } else {
                            when (code) {
                                "11", "42" -> EngineWarningCarFragment()
                                else -> EngineMainFragment()
                            }
                        }

        // 항상 sub_code 설정
        intent.putExtra("sub_code", "11_1")
        // This runs after sub_code is written, so an EngineWarningCarFragment opened for "11"
        // reads "11_1" and shows the 11_1 texts.
        destination.arguments = intent.extras

        // The replace is not added to the back stack, so back leaves the activity rather than the
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flEngineContainer,
                destination
            )
            .commit()
    }

    /**
     * 뒤로가기 버튼 클릭 시 액티비티 종료합니다.
     */
    private fun onBackClicked() {
        finish()
    }

    /**
     * 진단 코드에 따라 적절한 Fragment 를 표시합니다.
     *
     * @param code 진단 코드 문자열
     */
    fun showFragmentForCode(code: String, isRotaion: Boolean) {
        // Stores the new code in the intent so the arguments built below carry it. A sub_code
        // written earlier stays in place unless the "11" case below overwrites it.
        intent.putExtra("code", code)
        AppLogger.logDebug("setVisibleFragment, isRotaion=$isRotaion, code=$code")
        // When isRotaion is true, the full mapping is used, including the main screen for
        // "10"/"42" and "11" with sub_code "11_2". Otherwise only "2" and "3" have their own
        // screens, and "11" ends up in EngineWarningEtcFragment.
        if (isRotaion) {
            when (code) {
                "10", "42" -> EngineMainFragment()  // 메인
                "2", "02" -> EngineWarningActiveFragment()
                "3", "03" -> EngineWarningCarFragment()
                "11" -> {
                    intent.putExtra("sub_code", "11_2")
                    EngineWarningCarFragment()
                }
                else -> EngineWarningEtcFragment()
            }.also {
                // Arguments are set before the commit so the fragment can read them in
                // onViewCreated.
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flEngineContainer, it).commit()
            }
        } else {
            when (code) {
                "2", "02" -> EngineWarningActiveFragment()
                "3", "03" -> EngineWarningCarFragment()
                else -> EngineWarningEtcFragment()
            }.also {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flEngineContainer, it).commit()
            }
        }

    }
}
