/*
 * Returns the MyCarDestinationsRequest.Destination it is given, unchanged, so the output is the
 * same instance as the input.
 */
package com.privalix.android.network

internal object DestinationIdentityMapper : (app.model2.MyCarDestinationsRequest.Destination) -> app.model2.MyCarDestinationsRequest.Destination {
    override fun invoke(it: app.model2.MyCarDestinationsRequest.Destination): app.model2.MyCarDestinationsRequest.Destination = it
}
