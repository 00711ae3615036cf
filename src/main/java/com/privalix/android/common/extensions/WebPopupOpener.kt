package com.privalix.android.common.extensions

import android.app.Activity

/** The function form of Activity.openWebPopup. */
fun openWebPopup(activity: Activity, url: String, title: String) = activity.openWebPopup(url, title)
