package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTreeCollector {

    // Follows the tracked pointer while any pointer stays pressed, falling back to another pressed one
    internal suspend fun PointerScope.trackPointer(tracker: PointerTracker) {
        // Tracking continues until the first event in which no pointer is pressed.
        val down = awaitDown(2)
        tracker.pointerId = down.id
        tracker.position = down.position
        while (true) {
            val event = awaitEvent()
            val pressed = event.changes.filter { it.pressed }
            val change = pressed.firstOrNull {
                PointerIds.areEqual(it.id, tracker.pointerId)
            } ?: pressed.pickOrNull()
            if (change != null) {
                tracker.pointerId = change.id
                tracker.position = change.position
            }

            if (pressed.isEmpty()) {
                // -1 marks that no pointer is being tracked once all are released.
                tracker.pointerId = -1L
                return
            }
        }
    }

    // Yields the view itself, then the views below it when it is a group
    internal suspend fun SequenceScope<View>.collectViews(view: View) {
        yield(view)
        if (view is ViewGroup) {
            // Descendants are yielded after the group itself, so parents always come before their
            // children.
            yieldAll(ViewTreeIterator(ViewGroupChildren(7, view)))
        }
    }
}
