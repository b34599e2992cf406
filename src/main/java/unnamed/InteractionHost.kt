package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.flow.Flow

/** The interactions of a source, as a flow. */
class InteractionStream(@JvmField val flow: Flow<Interaction>)

/** Keeps the interactions of a source that are still going on (pressed, focused, hovered, dragged). */
class InteractionHost(source: InteractionSource) {
    @JvmField
    val interactions: InteractionStream = InteractionStream(source.interactions)

    @JvmField
    val active: MutableList<Interaction> = mutableStateListOf()
}
