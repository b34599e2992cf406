/*
 * Lets code that holds a raw continuation call kotlinx.coroutines, Compose and app suspend
 * functions. Every wrapper here puts its call in a suspend lambda and hands it to callSuspend,
 * which starts the lambda on the caller's thread without dispatching. If the call finishes without
 * suspending, its value comes straight back. Otherwise COROUTINE_SUSPENDED is returned, and the
 * given continuation later gets the result. Star-projected receivers and untyped lambdas are cast
 * to concrete types inside each wrapper.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx.coroutines' suspend calls in the compiled form that the state machines call them:
 * the continuation passed last, the value or COROUTINE_SUSPENDED returned (the continuation is
 * then resumed with the value).
 */
@Suppress("UNCHECKED_CAST")
fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * The cast lets a star-projected collector take an untyped value.
 */
@Suppress("UNCHECKED_CAST")
fun FlowCollector<*>.emit(value: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { (this as FlowCollector<Any?>).emit(value) }

/**
 * Returns Unit once the flow completes; the collector is cast in the same way as emit's receiver.
 */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { collect(collector as FlowCollector<Any?>) }

/**
 * The result is the deferred's value; a failed or cancelled deferred throws its exception instead.
 */
fun Deferred<*>.await(continuation: Continuation<*>): Any? = callSuspend(continuation) { await() }

/**
 * Suspends while the channel is empty; a closed channel throws instead of giving a value.
 */
fun ReceiveChannel<*>.receive(continuation: Continuation<*>): Any? = callSuspend(continuation) { receive() }

/**
 * Resumes with Unit after the job completes, whether it succeeded, failed or was cancelled.
 */
fun Job.join(continuation: Continuation<*>): Any? = callSuspend(continuation) { join() }

/**
 * A null context is passed on as EmptyCoroutineContext, which adds no elements.
 */
fun CoroutineLauncher.withContext(context: CoroutineContext?, block: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { withContext(context ?: EmptyCoroutineContext, block) }

/**
 * Resumes with the flow's first value; an empty flow throws NoSuchElementException.
 */
fun FlowOps.first(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspend(continuation) { flow.first() }

/**
 * Every value of flow is emitted into collector, and the call returns after flow completes.
 */
@Suppress("UNCHECKED_CAST")
fun FlowOps.emitAll(collector: FlowCollector<*>, flow: Flow<*>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { (collector as FlowCollector<Any?>).emitAll(flow) }

/**
 * A null interaction throws NullPointerException at the !! before anything is emitted.
 */
fun MutableInteractionSource.emit(interaction: Interaction?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { emit(interaction!!) }

/**
 * block must be a suspend lambda with a ScrollScope receiver; it runs while the state is held at
 * priority.
 */
@Suppress("UNCHECKED_CAST")
fun ScrollableState.scroll(priority: MutatePriority, block: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { scroll(priority, block as suspend ScrollScope.() -> Unit) }

/** The episode page's guarded backend call, the call given as a compiled suspend lambda. */
@Suppress("UNCHECKED_CAST")
fun EpisodeViewModel.safeApiCall(call: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { safeApiCall(call as suspend () -> HttpResult<Any?>) }

/**
 * call is cast to a suspend HttpResult producer before request gets it, as safeApiCall's call is.
 */
@Suppress("UNCHECKED_CAST")
fun EpisodeViewModel.request(call: Any?, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { request(call as suspend () -> HttpResult<Any?>) }

/** A channel flow's produce (its flowCollect), called with the continuation. */
fun TransformingFlow2.produce(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { produce(collector) }

/** A channel flow's collectTo (sends its values into the producer's channel), called with the continuation. */
fun TransformingFlow2.produceInto(scope: ProducerScope<*>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { collectTo(scope) }
