/*
 * Pairs a HornLightCommand.Command with an icon Int and a title; every field is a mutable var.
 */
package app.garage.model

import app.model2.HornLightCommand

data class RemoteCommand (
    var command: HornLightCommand.Command,
    var icon: Int,
    var title: String
)
