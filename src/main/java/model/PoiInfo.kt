/*
 * Mutable point-of-interest record holding an id, name, address, and latitude and longitude as
 * Doubles.
 */
package model

data class PoiInfo (
    var poiId: String,
    var name: String,
    var address: String,
    var lat: Double,
    var lon: Double
)
