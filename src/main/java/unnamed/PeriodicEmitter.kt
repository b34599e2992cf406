package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The producer channel that a periodic emitter sends its current value into. */
typealias ProducerChannel = ProducerScope<Any?>

/**
 * A source whose current value is sent to a producer channel at a fixed period; [settings] holds
 * its [EmitterSettings] (the value to send, and the converter the scheduler is given).
 */
class PeriodicEmitter(settings: EmitterSettings) {
    @JvmField
    val settings: MutableStateFlow<Any?> = MutableStateFlow(settings)
}

/** A periodic emitter's settings: the value it sends and the converter handed to the scheduler. */
class EmitterSettings(@JvmField val value: Any?, @JvmField val converter: Any?)

/** Sends the emitter's current value into the producer channel (kind 0, the only kind). */
class EmitAction(
    @JvmField val producer: ProducerChannel,
    @JvmField val emitter: PeriodicEmitter,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        val settings = emitter.settings.value as EmitterSettings
        producer.trySend(settings.value)
    }
}
