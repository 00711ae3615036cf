/*
 * Builds an intent for FullLayerPopupActivity carrying FRAGMENT set to "editInfo" and hands it to
 * the fragment's editInfoLauncher rather than calling startActivity.
 */
package com.privalix.android.ui.main.my

import android.content.Intent
import com.privalix.android.ui.popup.FullLayerPopupActivity

/** 내 정보 수정 팝업 진입 */
internal class EditInfoAction(private val fragment: MyFragment) : () -> Unit {
    override fun invoke() {
        fragment.editInfoLauncher.launch(
            Intent(
                fragment.requireContext(), FullLayerPopupActivity::class.java
            ).apply {
                putExtra("FRAGMENT", "editInfo")
            }
        )
    }
}
