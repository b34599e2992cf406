package unnamed

/** How far the viewer got in the video, in the quarter steps that the tracking reports. */
interface PlayerUiContract {
    val progressInterval: Percentage
}
