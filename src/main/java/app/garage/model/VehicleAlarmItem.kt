/*
 * Mutable value pair of an item name and an icon Int, compared field by field as a data class.
 */
package app.garage.model

data class VehicleAlarmItem (
    var itemName: String,
    var icon: Int
)
