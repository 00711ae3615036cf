/*
 * Forwards recent and favorite place lists to the fragment's refreshRecentSearch and returns
 * whatever that call returns.
 */
package com.privalix.android.ui.main.map.search

import com.privalix.android.db.FavoritePlace
import com.privalix.android.db.RecentPlace

internal fun SearchFragment.updateRecentSearch(
    recent: List<RecentPlace>,
    favorites: List<FavoritePlace>,
) = refreshRecentSearch(recent, favorites)
