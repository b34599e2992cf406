package unnamed

/** A switch that is on, as a stream of booleans maps true. */
object ToggleOn

/** A switch that is off, as a stream of booleans maps false. */
object ToggleOff
