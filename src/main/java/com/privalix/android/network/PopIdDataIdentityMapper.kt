/*
 * Returns the PopIdData argument itself, with no conversion or copying.
 */
package com.privalix.android.network

internal object PopIdDataIdentityMapper : (app.model2.PopIdData) -> app.model2.PopIdData {
    override fun invoke(it: app.model2.PopIdData): app.model2.PopIdData = it
}
