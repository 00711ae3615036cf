/*
 * Shows the favorite-off icon when one is given, then an alert layer with the deleted message on
 * the fragment root. The cast fails if the host isn't a BaseActivity.
 */
package com.privalix.android.ui.main.map

import android.widget.ImageView
import com.privalix.android.R
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.ui.base.BaseActivity

suspend fun favoriteDeleteDone(
    currentFavoriteIcon: ImageView?,
    fragment: MapFragment

) {
    currentFavoriteIcon?.setImageResource(R.drawable.icon_favorite_off)
    showAlertLayer(
        fragment.activity as BaseActivity,
        fragment.binding.root,
        fragment.getString(R.string.map_favorite_deleted),
        false
    )
}
