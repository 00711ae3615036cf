/*
 * Shows the favorite-on icon when one is given, then an alert layer with the added message on the
 * fragment root. The cast fails if the host isn't a BaseActivity.
 */
package com.privalix.android.ui.main.map

import android.widget.ImageView
import com.privalix.android.R
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.ui.base.BaseActivity

suspend fun favoriteAddDone (
    currentFavoriteIcon: ImageView?,
    fragment: MapFragment
) {
    currentFavoriteIcon?.setImageResource(R.drawable.icon_favorite_on)
    showAlertLayer(
        fragment.activity as BaseActivity,
        fragment.binding.root,
        fragment.getString(R.string.map_favorite_added),
        false
    )
}
