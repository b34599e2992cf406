package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/** A launched coroutine's job, as a block that waits for it holds it. */
typealias JobHandle = Job

/** A flow that is only run to its end, its values dropped. */
typealias DrainableFlow = kotlinx.coroutines.flow.Flow<Any?>

/** The collector that drops every value (kotlinx.coroutines' no-op collector). */
typealias DiscardingCollector = NoOpCollector

/** A channel that a runner hands items into. */
typealias ChannelOwner = kotlinx.coroutines.channels.SendChannel<Any?>

/** An item handed into a [ChannelOwner]. */
typealias ChannelItem = Any

/** kotlinx.coroutines' job calls in the compiled form (continuation last). */
object CoroutineSupport {
    /** Waits until the job is complete; the second argument is the unused defaults slot of the compiled call. */
    @JvmStatic
    fun join(job: Job, unused: Any?, continuation: Continuation<*>): Any? = callSuspend(continuation) { job.join() }

    /** Sends [item] into [owner], waiting while the channel is full. */
    @JvmStatic
    fun deliverTo(owner: ChannelOwner, item: ChannelItem?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { owner.send(item) }
}
