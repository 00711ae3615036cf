/*
 * Shows a given message as an error alert over MyFragment's root view; the host must be a
 * MainActivity or the cast throws.
 */
package com.privalix.android.ui.main.my

import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.ui.main.MainActivity

internal class ErrorMessageHandler(private val fragment: MyFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        (fragment.activity as MainActivity).showAlertLayer(fragment.binding.root, msg, true)
    }
}
