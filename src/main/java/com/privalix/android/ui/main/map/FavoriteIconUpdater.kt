/*
 * Sets a favorite icon from a list of matching favorite places: a non-empty list shows the "on"
 * drawable and an empty list the "off" drawable, with a debug log for each case.
 */
package com.privalix.android.ui.main.map

import android.widget.ImageView
import com.privalix.android.R
import com.privalix.android.db.FavoritePlace
import com.privalix.android.util.AppLogger

object FavoriteIconUpdater {

    /**
     * The entries themselves are never inspected, so one match or several give the same icon.
     */
    operator fun invoke(favorites: List<FavoritePlace>, icon: ImageView) {
        // 즐겨찾기에 현재 선택 위치가 등록되어있는 경우
        if (favorites.isNotEmpty()) {
            AppLogger.logDebug("toggleFavoriteAsCenter Found")
            icon.setImageResource(R.drawable.icon_favorite_on)
        }
        else {
            AppLogger.logDebug("toggleFavoriteAsCenter Not Found")
            icon.setImageResource(R.drawable.icon_favorite_off)
        }
    }
}
