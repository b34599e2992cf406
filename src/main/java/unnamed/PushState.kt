package unnamed

/** Whether the push SDK has a push token, so that the server may send it pushes. */
object PushState {
    @JvmField
    var enabled: Boolean = false
}
