package unnamed

/** What the push SDK may collect: the advertising id and the location. */
class TrackingConfig {
    @JvmField
    var collectAaid: Boolean = true

    @JvmField
    var collectLocation: Boolean = false
}
