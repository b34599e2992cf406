package unnamed



import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * A state flow that stores null as NullValue, so a stored state is never null. It wakes suspended
 * collectors outside the lock.
 */
class MutableStateFlow2(value: Any?) : SlotAllocator(), MutableStateFlow, Flow2, ProducerScope {

    companion object {
        @JvmField
        val stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                MutableStateFlow2::class.java,
                Any::class.java,
                "_state\$volatile",
            )
    }

    @Volatile
    private var `_state$volatile`: Any? = value
    /**
     * This is the update sequence. It is odd while an update is firing to collectors and even when
     * idle. A concurrent update adds 2, so the parity is kept.
     */
    var subscriptionCount2: Int = 0

    override fun createSlot(): StatusCas = StateFlowSlot()

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<StatusCas?> = arrayOfNulls<StateFlowSlot>(2) as Array<StatusCas?>

    override suspend fun collect(collector: FlowCollector2) {
        val slot = allocateSlot() as StateFlowSlot
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = stateUpdater.get(this)
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // oldState starts null and a stored state is never null, so the first state is
                // always emitted. Later equal states are skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullValue) null else newState)
                    oldState = newState
                }
                // wait for the next update unless one is already pending
                if (slot.slotState.getAndSet(SlotNone)!! !== SlotPending) {
                    // Parks the continuation in the slot. If an update marked the slot pending
                    // first, the CAS fails and the coroutine resumes at once instead of waiting.
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (!slot.slotState.compareAndSet(SlotNone, cont)) {
                            if (slot.slotState.get() !== SlotNone) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            // The slot is freed even when collection is cancelled or the collector throws.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        updateState(null, value ?: NullValue)
    }

    override fun tryEmit(value: Any?): Boolean {
        updateState(null, value ?: NullValue)
        return true
    }

    /**
     * A null expect means the null value, so it is mapped to NullValue. A null expectedState in
     * updateState means no comparison at all.
     */
    fun compareAndSet(expect: Any?, update: Any?): Boolean =
        updateState(expect ?: NullValue, update ?: NullValue)

    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence = 0
        var curSlots: Array<StatusCas?>? = null
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            stateUpdater.set(this, newState)
            curSequence = subscriptionCount2
            if (curSequence and 1 != 0) {
                subscriptionCount2 = curSequence + 2 // Increments version
                return true // an update is already firing and will pick up the new state
            }
            // An odd value marks this caller as the one firing updates, for example 4 becomes 5.
            curSequence++
            subscriptionCount2 = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock.
           Loop until all the changes are fired, so that concurrent updates are fired one after another.
         */
        while (true) {
            // Benign race on element read from array
            (curSlots as Array<StateFlowSlot?>?)?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.slotState
                    while (true) {
                        val state = slotState.get() ?: break
                        if (state === SlotPending) break
                        // For an idle collector, mark the slot pending so its next check does not
                        // suspend.
                        if (state === SlotNone) {
                            if (slotState.compareAndSet(state, SlotPending)) break
                            continue
                        }
                        // For a waiting collector, reset the slot to SlotNone before resuming so
                        // it is resumed only once.
                        if (slotState.compareAndSet(state, SlotNone)) {
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                val curSequence1 = subscriptionCount2
                if (curSequence1 == curSequence) { // is still the same?
                    // For example, 5 becomes 6. The value is even again, so the next update fires
                    // itself.
                    subscriptionCount2 = curSequence + 1 // done processing, bump version
                    return true
                }
                curSequence = curSequence1
                curSlots = slots // read out current collectors and go to the next iteration
            }
        }

    }

    override val value: Any?
        get() = stateUpdater.get(this).let { if (it == NullValue) null else it }

    // capacities 0, 1 and -2 with DROP_OLDEST keep this flow as it is
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow2 =
        if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            fuseStateFlow(context, capacity, onBufferOverflow)
        } else {
            this
        }

}
