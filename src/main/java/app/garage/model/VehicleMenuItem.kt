/*
 * Mutable menu entry with a type, an id and a title, plus an icon and a description that may be
 * null.
 */
package app.garage.model

data class VehicleMenuItem (
    var type: Int,
    var id: Int,
    var icon: Int?,
    var title: String,
    var desc: String?
)
