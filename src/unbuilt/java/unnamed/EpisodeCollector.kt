/*
 * One flow collector class whose mode picks its behaviour. Mode 0 drops repeated values, 1
 * launches a coroutine for each value, 2 skips the first value, 3 keeps the first match and
 * aborts, 4 routes callbacks to a view's animation stack, 5 emits START once, and any other mode
 * looks up an episode by index. The state and downstream fields are untyped and are cast at every
 * emit, so a constructor must pair them with the mode that expects those types.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class EpisodeCollector(
    val state: Any?,
    val mode: Int,
    val downstream: Any?
) : FlowCollector<Any?> {

    // The owning flow is not used.
    constructor(owner: DistinctFlow, lastValue: OutcomeHolder, downstream: FlowCollector<Any?>) :
        this(lastValue, 0, downstream)

    /**
     * The predicate is stored as downstream and the holder as state, so mode 3 can write the
     * matching value into the holder.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: OutcomeHolder) : this(result, 3, predicate)

    /**
     * A positive interval emits START downstream only while the flag in state is unset, and then
     * sets the flag. Later positive values and any zero or negative value emit nothing.
     */
    suspend fun emitStartIfNeeded(interval: Int) {
        if (interval > 0) {
            val started = state as NoOpImpl
            if (!started.element) {
                started.element = true
                (downstream as FlowCollector<Any?>).emit(LocationServices.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Passes a value on only when it differs from the previous one.
                val lastValue = state as OutcomeHolder
                val previous = lastValue.element
                // UNSET marks that nothing has passed yet, so the first value always goes through,
                // even null. After that, the test uses equals, so a value equal to the previous
                // one is dropped.
                if (previous === ApiDefaults.UNSET || previous != value) {
                    lastValue.element = value
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                CoroutineLauncher.launch(
                    (state as CoroutineScope),
                    null,
                    CollectKt(downstream as CollectTarget, null),
                    3
                )
            }

            2 -> {
                // Skips the first value.
                val counter = state as NoOpCallback2
                // Starting from 0, the first call raises the counter to 1 and drops the value, and
                // every later value is passed on.
                if (counter.element < 1) {
                    counter.element = counter.element + 1
                } else {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                // Keeps the first matching value and stops the collection.
                if ((downstream as suspend (Any?) -> Boolean).invoke(value)) {
                    (state as OutcomeHolder).element = value
                    // The EmitAbort carries this collector and stops the upstream collection.
                    // Values that fail the predicate are dropped and collection goes on.
                    throw EmitAbort(this)
                }
            }

            4 -> {
                val view = state as DecorViewWrapper
                val callback = value as Callback4
                // Marker events go to the view directly once it is ready; until then they wait in
                // pendingEvents.
                if (callback is EventCallbackMarker) {
                    if (view.isReady) {
                        view.handleEvent(callback)
                    } else {
                        view.pendingEvents.add(callback)
                    }
                } else {
                    val scope = downstream as CoroutineScope
                    // The animation object is created on the first non-marker callback, with
                    // radius 0 and an empty callback list. It is stored on the view, so later
                    // callbacks share the same list.
                    val rr = view.sliderAnimation ?: SliderAnimationCoroutine().also {
                        it.bounded = view.bounded
                        it.metricsProvider = view.metricsProvider
                        it.animatedValue = RadiusSpec.of(0f)
                        it.callbacks = ArrayList<Callback4>()
                        IntrinsicsUtil.invalidate(view)
                        view.sliderAnimation = it
                    }
                    val list = rr.callbacks as ArrayList<Callback4>
                    // The list works as a stack: the three add types push a callback, and the four
                    // remove types drop their origin. Any other callback returns without touching
                    // the animation.
                    when (callback) {
                        is WeakCallback -> list.add(callback)
                        is StrongCallback -> list.add(callback)
                        is StartCallback -> list.add(callback)
                        is RemoveCallbackA -> list.remove(callback.origin)
                        is RemoveCallbackB -> list.remove(callback.origin)
                        is RemoveCallbackC -> list.remove(callback.origin)
                        is StopCallback -> list.remove(callback.origin)
                        else -> return
                    }
                    val top = list.lastOrNull()
                    // Work starts only when the top of the stack changes. For example, with the
                    // stack [Weak, Strong], removing Weak leaves Strong on top and launches
                    // nothing.
                    if (rr.currentCallback as Callback4? != top) {
                        if (top != null) {
                            val metrics = (rr.metricsProvider as Function0<*>).invoke() as Metrics
                            // The level comes from the callback just handled, not from the new
                            // top, so a removal that exposes an older callback uses 0.
                            val dur = when (callback) {
                                is WeakCallback -> metrics.weakLevel
                                is StrongCallback -> metrics.strongLevel
                                is StartCallback -> metrics.startLevel
                                else -> 0f
                            }
                            // A weak top keeps the default timing, while a strong or start top
                            // uses 45 with the standard easing.
                            var spec: TimingSpec = DispatcherDefaults.defaultSpec
                            if (top !is WeakCallback) {
                                if (top is StrongCallback) spec = TimingSpec(45, Easings.standard, 2)
                                else if (top is StartCallback) spec = TimingSpec(45, Easings.standard, 2)
                            }
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                AnimationRunner(rr, dur, spec, null),
                                3
                            )
                        } else {
                            // When the stack is empty, BlockRunner is launched. It uses timing 150
                            // only if the previous top was a StartCallback, and the default
                            // otherwise.
                            val last = rr.currentCallback as Callback4?
                            var spec: TimingSpec = DispatcherDefaults.defaultSpec
                            if (last !is WeakCallback && last !is StrongCallback && last is StartCallback) {
                                spec = TimingSpec(150, Easings.standard, 2)
                            }
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                BlockRunner(rr, spec, null, 14),
                                3
                            )
                        }
                        // Recording the new top, or null when the stack is empty, makes the next
                        // change check compare against what was last acted on.
                        rr.currentCallback = top
                    }
                }
            }

            5 -> emitStartIfNeeded((value as Number).toInt())
            else -> {
                // The value is read as an index into the playlist. A null episode list or an
                // out-of-range index is ignored; otherwise the callback receives the episode and
                // the index.
                val i = (value as Number).toInt()
                val episodes = (state as Playlist).episodes
                if (episodes != null) {
                    val episode = episodes.getOrNull(i)
                    if (episode != null) {
                        (downstream as (Episode, Int) -> Any?).invoke(episode, i)
                    }
                }
            }
        }
    }
}
