/*
 * Maps a mode string to AppCompat's app-wide default night mode, which applies to the whole app
 * and can recreate started activities.
 */
package com.privalix.android.util

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

object NightModeHelper {

    /**
     * 야간 모드 설정
     */
    fun setNightMode(newMode: String) {
        if (newMode == "light") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)  //라이트 모드
        } else if (newMode == "dark") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)  //다크 모드
        } else {
            //주변 환경
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) //시스템에 따라
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) //배터리 절전 모드 사용.
            }
        }
    }
}
