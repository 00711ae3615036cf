/*
 * Passes a CouponResponse straight through, returning the identical instance it received.
 */
package com.privalix.android.network

internal object CouponResponseIdentityMapper2 : (app.model2.CouponResponse) -> app.model2.CouponResponse {
    override fun invoke(it: app.model2.CouponResponse): app.model2.CouponResponse = it
}
