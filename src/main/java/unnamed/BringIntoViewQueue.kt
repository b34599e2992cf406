package unnamed

/** The bring-into-view requests waiting on a viewport, newest last. */
class BringIntoViewQueue {
    @JvmField
    val contents = ItemVector()
}
