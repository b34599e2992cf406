package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors in one class, [kind] selects the role: 4 keeps an [InteractionHost]'s ongoing
 * interactions (a start adds one, its end or cancel removes the start); 5 passes each value on to
 * [target], a downstream collector.
 */
class FlowCollectorAdapter(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val active = (owner as InteractionHost).active
                when (value) {
                    is PressInteraction.Release -> active.remove(value.press)
                    is PressInteraction.Cancel -> active.remove(value.press)
                    is FocusInteraction.Unfocus -> active.remove(value.focus)
                    is HoverInteraction.Exit -> active.remove(value.enter)
                    is DragInteraction.Stop -> active.remove(value.start)
                    is DragInteraction.Cancel -> active.remove(value.start)
                    is Interaction -> active.add(value)
                }
            }
            else -> (target as FlowCollector<Any?>).emit(value)
        }
    }
}
