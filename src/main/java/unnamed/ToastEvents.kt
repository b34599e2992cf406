package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The toasts a view model asks its screen to show; post never suspends (past eight waiting, a new one is dropped). */
class ToastEvents {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    val events: SharedFlow<Any> = flow

    fun post(message: Any) {
        flow.tryEmit(message)
    }
}
