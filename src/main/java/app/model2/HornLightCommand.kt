package app.model2

/**
 * The horn-or-lights remote command; Command is the type of the commands the remote buttons carry
 * (RemoteCommand.command), which the button list can disable.
 */
enum class HornLightCommand {
    HORN,
    LIGHTS,
    HORN_LIGHTS;

    enum class Command {
        DOOR_LOCK, DOOR_UNLOCK, HORN, LIGHTS, HORN_LIGHTS, CLIMATE_START, ENGINE_START
    }
}
