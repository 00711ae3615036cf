/*
 * Hands back the given Region02Data unchanged, as the identical reference.
 */
package com.privalix.android.network

internal object Region02DataIdentityMapper : (app.model2.Region02Data) -> app.model2.Region02Data {
    override fun invoke(it: app.model2.Region02Data): app.model2.Region02Data = it
}
