package com.privalix.android.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.view.WindowInsetsControllerCompat
import com.privalix.android.helper.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's stored preferences. */
fun Context.getAppPreferences(): AppPreferences = AppPreferences.create(this)

/** Opens the dialler on a "tel:" address. */
fun Context.dialPhone(url: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
}

fun createIntent(context: Context, cls: Class<*>): Intent = Intent(context, cls)

/** Opens [url] outside the app (the browser or the app that takes it). */
fun Activity.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Dark (light = false) or light status bar icons on the activity's window. */
fun setLightStatusBar(activity: Activity, context: Context, light: Boolean) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
}

private const val DATE_PATTERN = "yyyy-MM-dd"

/** A day as the server writes it (yyyy-MM-dd). */
fun formatDate(context: Context, date: Date): String =
    SimpleDateFormat(DATE_PATTERN, Locale.US).format(date)

/** A day the server wrote (yyyy-MM-dd). */
fun parseDate(context: Context, date: String): Date =
    SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date)!!
