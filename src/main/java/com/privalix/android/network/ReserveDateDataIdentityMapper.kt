/*
 * Returns the supplied ReserveDateData itself, with none of its fields changed.
 */
package com.privalix.android.network

internal object ReserveDateDataIdentityMapper : (app.model2.ReserveDateData) -> app.model2.ReserveDateData {
    override fun invoke(it: app.model2.ReserveDateData): app.model2.ReserveDateData = it
}
