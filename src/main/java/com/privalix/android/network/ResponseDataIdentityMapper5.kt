/*
 * Passes ResponseData through unaltered by returning its own parameter.
 */
package com.privalix.android.network

internal object ResponseDataIdentityMapper5 : (auth.ResponseData) -> auth.ResponseData {
    override fun invoke(it: auth.ResponseData): auth.ResponseData = it
}
