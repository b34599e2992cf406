package unnamed

import androidx.compose.ui.geometry.Rect

/** A queued bring-into-view call: the bounds it wants shown (read afresh) and the caller waiting for it. */
class BringIntoViewRequest(@JvmField val currentBounds: () -> Rect?, @JvmField val continuation: CancellableWaiter)
