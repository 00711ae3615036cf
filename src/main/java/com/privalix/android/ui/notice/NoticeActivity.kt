/*
 * Shows a notice that arrives as JSON in the "notice" intent extra by loading its content URL into
 * a web view that exposes a JavaScript bridge. The never-show button records the notice's idx and
 * modification date in app preferences before closing, while the close button only finishes.
 */
package com.privalix.android.ui.notice

import android.os.Bundle
import com.google.gson.Gson
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivityNoticeBinding
import com.privalix.android.ui.base.BaseViewBindActivity
import app.model2.NoticeData
import app.webbridge.ActivityWebBridge

class NoticeActivity : BaseViewBindActivity<ActivityNoticeBinding>(ActivityNoticeBinding::inflate) {
    private var notice: NoticeData.NoticePayload.NoticeItem? = null

    private fun initViews() = with(binding) {
        // The bridge is added before onCreate calls loadUrl, because a WebView only exposes an
        // added interface to pages loaded after the call.
        webViewNotice.addJavascriptInterface(ActivityWebBridge(this@NoticeActivity, webViewNotice), "PrivaLixApp")
        tvNeverShow.setOnClickListener { confirmAndFinish() }
        tvClose.setOnClickListener { finishOnClick() }
    }

    private fun ActivityNoticeBinding.confirmAndFinish() {
        this@NoticeActivity.getAppPreferences().apply {
            // If no notice was parsed, the preferences are left unchanged, but the activity still
            // finishes.
            val info = notice ?: return@apply
            noticeIdx = info.idxValue
            noticeModiDate = info.modiDateText
        }
        finish()
    }

    private fun ActivityNoticeBinding.finishOnClick() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        intent?.let {
            // A missing extra gives Gson a null string, which makes it return null, so the next
            // line finishes the activity.
            notice = Gson().fromJson(it.getStringExtra("notice"), NoticeData.NoticePayload.NoticeItem::class.java)
            notice?.let { item -> binding.webViewNotice.loadUrl(item.contentUrlText) } ?: finish()
        } ?: finish()
    }
}
