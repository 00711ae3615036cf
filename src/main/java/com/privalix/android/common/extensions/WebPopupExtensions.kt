package com.privalix.android.common.extensions

import android.app.Activity
import android.content.Intent
import com.privalix.android.ui.web.WebPopupActivity

/** Opens [url] in the app's web popup under [title]. */
fun Activity.openWebPopup(url: String, title: String) {
    startActivity(Intent(this, WebPopupActivity::class.java).putExtra("url", url).putExtra("title", title))
}
