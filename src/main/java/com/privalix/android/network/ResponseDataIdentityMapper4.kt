/*
 * Stateless function object whose result is the ResponseData it receives.
 */
package com.privalix.android.network

internal object ResponseDataIdentityMapper4 : (auth.ResponseData) -> auth.ResponseData {
    override fun invoke(it: auth.ResponseData): auth.ResponseData = it
}
