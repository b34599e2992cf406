package unnamed

/** The parts of the player's controls that its screen may switch on and off. */
interface PlayerControlsContract {
    var showBackButton: Boolean
    var showShareButton: Boolean
    var showTitle: Boolean

    fun setVisible(visible: Boolean)
}
