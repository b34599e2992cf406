package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Receives the events that a [ForwardingCollector] hands on. */
interface EventReceiver {
    fun onEvent(event: Any?)
}

/**
 * A flow collector that hands each value on: [kind] 8 gives it to an [EventReceiver]; in the
 * (receiver, kind, target) form, 1 gives it to an [EventSink], 6 to a compiled suspend lambda
 * (the playlist saver), and 2 passes it to another collector when it differs from the last value,
 * which the [ValueRef] receiver keeps (a null value
 * before any other is dropped).
 */
class ForwardingCollector(@JvmField val kind: Int, @JvmField val receiver: Any?) : FlowCollector<Any?> {
    @JvmField
    var target: Any? = null

    constructor(receiver: Any?, kind: Int, target: Any?) : this(kind, receiver) {
        this.target = target
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as EventSink).onEvent(value as SinkEvent)
            2 -> {
                val last = receiver as ValueRef
                if (last.element == value) return
                last.element = value
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(value)
            }
            6 -> {
                val saver = target as SuspendFunction2
                suspendCoroutineUninterceptedOrReturn<Any?> { saver.invoke(value, it) }
            }
            else -> (receiver as EventReceiver).onEvent(value)
        }
    }
}
