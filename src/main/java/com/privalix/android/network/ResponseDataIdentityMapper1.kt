/*
 * Identity mapping for ResponseData, returning the received instance itself.
 */
package com.privalix.android.network

internal object ResponseDataIdentityMapper1 : (auth.ResponseData) -> auth.ResponseData {
    override fun invoke(it: auth.ResponseData): auth.ResponseData = it
}
