/*
 * Returns the GetPushListResponse it is given as the same object, so whatever the caller passes in
 * comes back unaltered.
 */
package com.privalix.android.network

internal object PushListResponseIdentityMapper : (com.privalix.android.data.GetPushListResponse) -> com.privalix.android.data.GetPushListResponse {
    override fun invoke(it: com.privalix.android.data.GetPushListResponse): com.privalix.android.data.GetPushListResponse = it
}
