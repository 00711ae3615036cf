/*
 * Hands back the given ChargeScheduleData unchanged, as the same object reference.
 */
package com.privalix.android.network

internal object ChargeScheduleDataIdentityMapper : (app.model2.ChargeScheduleData) -> app.model2.ChargeScheduleData {
    override fun invoke(it: app.model2.ChargeScheduleData): app.model2.ChargeScheduleData = it
}
