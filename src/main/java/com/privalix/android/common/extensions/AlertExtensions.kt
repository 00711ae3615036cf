package com.privalix.android.common.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.privalix.android.util.CommonUtil
import com.privalix.android.databinding.PopupSlideTopLayoutBinding

private const val ALERT_LAYER_TAG = "alertLayer"

/**
 * Slides the alert layer in at the top of the screen that holds [rootView]. An error stays until
 * it is closed; any other message goes after three seconds.
 */
fun showAlertLayer(activity: Activity, rootView: View, message: String, isError: Boolean) {
    val content: ViewGroup = rootView.rootView.findViewById<ViewGroup?>(android.R.id.content)
        ?: activity.findViewById<ViewGroup?>(android.R.id.content)!!
    content.findViewWithTag<View>(ALERT_LAYER_TAG)?.let { content.removeView(it) }
    val layer = PopupSlideTopLayoutBinding.inflate(activity.layoutInflater, content, false)
    layer.root.tag = ALERT_LAYER_TAG
    layer.tvAlert.text = message
    layer.ivCheck.visibility = if (isError) View.GONE else View.VISIBLE
    layer.ivClose.setOnClickListener { content.removeView(layer.root) }
    content.addView(
        layer.root,
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )
    if (!isError) layer.root.postDelayed({ content.removeView(layer.root) }, 3000)
}

/** Shows a failed request's message as an error alert: the server's, or the app's own (CommonUtil), never the exception's text. */
fun showErrorAlert(activity: Activity, rootView: View, error: Throwable) {
    CommonUtil.handleHttpError(error) { showAlertLayer(activity, rootView, it, true) }
}
