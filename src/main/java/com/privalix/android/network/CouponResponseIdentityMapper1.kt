/*
 * Returns the given CouponResponse unchanged, as the very same object reference.
 */
package com.privalix.android.network

internal object CouponResponseIdentityMapper1 : (app.model2.CouponResponse) -> app.model2.CouponResponse {
    override fun invoke(it: app.model2.CouponResponse): app.model2.CouponResponse = it
}
