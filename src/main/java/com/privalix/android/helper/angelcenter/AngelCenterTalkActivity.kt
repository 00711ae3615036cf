/*
 * Shows a screen with a back button and a consultation button that opens a chat through the
 * KakaoTalk app. On a tap, launchKakaoTalk checks whether that app's package is installed. If it
 * is, the full URL built from alphabotChatPath is opened. Otherwise a yes/no dialog appears, and
 * choosing yes opens the store page for the package.
 */
package com.privalix.android.helper.angelcenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.privalix.android.R
import com.privalix.android.common.extensions.openUrl
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.databinding.ActivityAngelCenterTalkBinding
import com.privalix.android.helper.buildFullUrl
import com.privalix.android.helper.alphabotChatPath
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.dialog.SelectDialog

/**
 * 엔젤센터 카카오톡 상담 Activity
 */
class AngelCenterTalkActivity : BaseViewBindActivity<ActivityAngelCenterTalkBinding>(ActivityAngelCenterTalkBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // 상태바 설정
        setLightStatusBar(this, this, false)

        // 헤더 설정
        binding.titleLayout.title.text = getString(R.string.section_angel_center_talk_title)
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtnLayout.setOnClickListener { v ->
            finish()
        }

        // 엔젤센터 상담 버튼
        binding.btnAngelCenterTalk.setOnClickListener { v ->
            launchKakaoTalk()
        }
    }

    private fun launchKakaoTalk() {
        val pm = packageManager
        if (isAppInstalled("com.kakao.talk", pm)) {
            openUrl(this, buildFullUrl(alphabotChatPath))
        } else {
            // 카카오톡 미설치 시 설치 안내 다이얼로그
            SelectDialog(
                activity = this,
                iconResId = R.drawable.modal_default,
                content = getString(R.string.help_install_kakao),
                subtitle = getString(R.string.dialog_no),
                positiveText = getString(R.string.dialog_yes),
                secondaryClickListener = { },                                              // No 선택 시 아무것도 안함
                positiveClickListener = { openKakaoMarket("com.kakao.talk", this, it) }  // Yes 선택 시 마켓으로 이동
            ).show()
        }
    }

    private fun openKakaoMarket(kakaoPackageName: String, activity: AngelCenterTalkActivity, view: View) {
        var intent: Intent = Intent("android.intent.action.VIEW")

        // NO_ANIMATION suppresses the transition animation when the store app comes up.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        // The market details URI is handled by an installed app store, with the id query naming
        // the package to show.
        intent.data = Uri.parse("market://details?id="+kakaoPackageName)

        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 마켓 앱이 없으면 아무것도 하지 않음
        }
    }

    private fun isAppInstalled(packageName: String, pm: PackageManager): Boolean {
        return try {
            // Flag 0 asks for no extra package details, because only whether the call throws
            // matters; NameNotFoundException becomes false. On Android 11 and later the lookup
            // only finds packages made visible to this app by its manifest, so an invisible
            // package is also reported as not installed.
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
