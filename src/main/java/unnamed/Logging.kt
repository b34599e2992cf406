package unnamed

/** The push SDK's logger under the name that its geofence handling logs through. */
object Logging {
    @JvmField
    val LOGGER: Log2 = Log2.INSTANCE
}
