package com.privalix.android.ui.splash

import android.os.Bundle
import com.privalix.android.common.extensions.createIntent
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivitySplashBinding
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.login.LoginActivity
import com.privalix.android.ui.main.MainActivity

/**
 * The launcher: Main when a session is stored (signed in with "keep me signed in"), else Login.
 * What a message or a link handed to it (landingCode, messageId, pushData, ...) goes on with it.
 */
class SplashActivity : BaseViewBindActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getAppPreferences()
        val hasSession = prefs.isAutoLogin && prefs.authKey.isNotEmpty()
        val next = createIntent(this, if (hasSession) MainActivity::class.java else LoginActivity::class.java)
        intent.extras?.let { next.putExtras(it) }
        startActivity(next)
        finish()
    }
}
