/*
 * Gives back the VehicleManual argument as the identical, unmodified instance.
 */
package com.privalix.android.network

internal object VehicleManualIdentityMapper : (app.model2.VehicleManual) -> app.model2.VehicleManual {
    override fun invoke(it: app.model2.VehicleManual): app.model2.VehicleManual = it
}
