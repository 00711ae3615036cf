/*
 * Returns the given CockpitData itself, with no fields read or changed.
 */
package com.privalix.android.network

internal object CockpitDataIdentityMapper : (app.model2.CockpitData) -> app.model2.CockpitData {
    override fun invoke(it: app.model2.CockpitData): app.model2.CockpitData = it
}
