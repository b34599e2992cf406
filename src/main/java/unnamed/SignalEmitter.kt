package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model that signals its screen (SuspendBlock case 12 emits into [signals]). */
interface SignalEmitter {
    val signals: MutableSharedFlow<Unit>
}
