package com.privalix.android.common.extensions

import android.app.Activity
import android.content.Context
import com.privalix.android.helper.AppPreferences

/** The app's stored preferences (the function form of Context.getAppPreferences). */
fun getAppPreferences(context: Context): AppPreferences = context.getAppPreferences()

fun openUrl(activity: Activity, url: String) = activity.openUrl(url)
