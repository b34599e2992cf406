package unnamed

import androidx.compose.ui.Modifier

/**
 * A clickable's modifier node: whether it is enabled ([active]), the interaction source that its
 * presses go to ([eventEmitter]) and the press under way ([currentPress]).
 */
open class CompletionState : Modifier.Node() {
    @JvmField
    var active: Boolean = true

    @JvmField
    var eventEmitter: EventEmitter2? = null

    @JvmField
    var currentPress: EventData2? = null
}
