/*
 * Returns its RegionData input directly, without copying or modifying it.
 */
package com.privalix.android.network

internal object RegionDataIdentityMapper : (app.model2.RegionData) -> app.model2.RegionData {
    override fun invoke(it: app.model2.RegionData): app.model2.RegionData = it
}
