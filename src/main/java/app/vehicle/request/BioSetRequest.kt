/*
 * Gson maps the single bioKey string to and from JSON field bioKey.
 */
package app.vehicle.request

import com.google.gson.annotations.SerializedName

data class BioSetRequest(@SerializedName("bioKey") val bioKey: String)
