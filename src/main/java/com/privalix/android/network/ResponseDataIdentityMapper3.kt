/*
 * Hands back the passed ResponseData directly, neither read nor copied.
 */
package com.privalix.android.network

internal object ResponseDataIdentityMapper3 : (auth.ResponseData) -> auth.ResponseData {
    override fun invoke(it: auth.ResponseData): auth.ResponseData = it
}
