package unnamed

/**
 * What Home's bottom bar shows: [Update] carries the selected position, the avatar of the
 * avatar tab and the unread notification count; [EmptyResults] leaves the bar as it is.
 */
abstract class BottomBarState

/** The bottom bar before its first combination: nothing to change. */
object EmptyResults : BottomBarState()
