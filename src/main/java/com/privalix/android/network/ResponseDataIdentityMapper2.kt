/*
 * Returns the ResponseData argument unchanged, as the same object reference.
 */
package com.privalix.android.network

internal object ResponseDataIdentityMapper2 : (auth.ResponseData) -> auth.ResponseData {
    override fun invoke(it: auth.ResponseData): auth.ResponseData = it
}
