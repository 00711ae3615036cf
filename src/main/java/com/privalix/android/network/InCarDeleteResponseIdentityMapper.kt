/*
 * Gives back the InCarDeleteResponse it receives, the identical object, unmodified.
 */
package com.privalix.android.network

internal object InCarDeleteResponseIdentityMapper : (app.model2.InCarDeleteResponse) -> app.model2.InCarDeleteResponse {
    override fun invoke(it: app.model2.InCarDeleteResponse): app.model2.InCarDeleteResponse = it
}
