/*
 * Shows the settings screen, which sets the header title and its colour. Tapping the dark-mode row
 * opens DarkModeBottomSheet, and the biometric row's listener is empty. The view setup lives in
 * setupViews, while setupObservers and onCreate only satisfy the base class.
 */
package com.privalix.android.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.privalix.android.R
import com.privalix.android.databinding.ActivitySettingsBinding
import com.privalix.android.ui.base.BaseMvvmActivity

/**
 * 설정 화면
 *
 * - 다크 모드: BottomSheet로 테마 선택
 */
class SettingsActivity : BaseMvvmActivity<ActivitySettingsBinding, SettingsViewModel>(
    BindingInflater
) {

    /**
     * Singleton function object, so the constructor argument holds no reference to an activity
     * instance.
     */
    private object BindingInflater : (LayoutInflater) -> ActivitySettingsBinding {
        override fun invoke(inflater: LayoutInflater) = ActivitySettingsBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        // 헤더 타이틀 설정
        binding.titleBinding.title.text = getString(R.string.settings)
        binding.titleBinding.title.setTextColor(
            ContextCompat.getColor(this, R.color.color_000000_ffffff)
        )

        // 다크 모드 설정 클릭 → BottomSheet 표시
        binding.dayNightModeLayout.setOnClickListener {
            // A new sheet is created on each tap and added under the tag "DarkMode".
            DarkModeBottomSheet().show(supportFragmentManager, "DarkMode")
        }

        // 클릭 시 동작 없음
        binding.biometricLayout.setOnClickListener {
        }
    }

    /**
     * No view-model data is observed.
     */
    override fun setupObservers() {
    }

}
