/*
 * Returns the supplied InCarCreditCardData as is, without copying it or touching any field.
 */
package com.privalix.android.network

internal object InCarCreditCardDataIdentityMapper : (app.model2.InCarCreditCardData) -> app.model2.InCarCreditCardData {
    override fun invoke(it: app.model2.InCarCreditCardData): app.model2.InCarCreditCardData = it
}
