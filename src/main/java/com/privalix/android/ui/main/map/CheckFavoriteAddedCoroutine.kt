/*
 * Switches the given icon to the favorite-off drawable.
 */
package com.privalix.android.ui.main.map

import android.widget.ImageView
import com.privalix.android.R

suspend fun setFavoriteOffIcon(currentFavoriteIcon: ImageView) {
    currentFavoriteIcon.setImageResource(R.drawable.icon_favorite_off)
}
