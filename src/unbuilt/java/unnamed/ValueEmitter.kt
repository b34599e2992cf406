/*
 * Applies a selection target to a PlaylistRepository. Target 1 only emits FirstItemSelected.
 * Targets 2 and 3 first need isEnabled to be true, else SelectionDenied is emitted. When the
 * selection goes ahead, choosing the already selected index sends it to reselections instead of
 * updating it; for example, with 4 selected, target 4 sends 4.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ValueEmitter(
  private val target: Int,
  private val source: PlaylistRepository,
) {

  suspend fun run() {
    val events = source.events
    val reselections = source.reselections
    val selectedIndex = source.selectedIndex

    if (target != 1) {
      if (target != 2 && target != 3) {
        if (target == selectedIndex.first()) reselections.send(target)
        else selectedIndex.update { target }
      } else {
        val isEnabled = source.isEnabled
        val booleanValue = isEnabled.first()
        when (booleanValue) {
          false -> events.emit(SelectionDenied)
          true -> {
            if (target == selectedIndex.first()) reselections.send(target)
            else selectedIndex.update { target }
          }
        }
      }
    } else events.emit(FirstItemSelected)
  }

}
