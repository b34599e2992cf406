/*
 * Runs twelve different suspend bodies on one continuation class. `invoke` builds a fresh copy
 * through `create`, and `invokeSuspend` hands control to the body chosen by `kind`. Each body is a
 * state machine keyed on `label`: it sets `label` to the next resume point before every suspending
 * call, returns COROUTINE_SUSPENDED if that call suspended, and re-enters the matching branch when
 * resumed. The four argument fields hold captured values, and several bodies also use them to keep
 * locals alive across a suspension, reading them back in their resume branches. A `label` that a
 * body does not handle raises the resume-before-invoke illegal-state error.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureSession
import ist.giloo.android.data.model.response.v2.HttpResult
import ist.giloo.android.data.model.response.v2.LoginUserResponse
import java.util.concurrent.CancellationException
import java.util.function.Consumer

// Several suspend lambdas sharing one resumable state machine; `kind` selects which one runs.
class ResumableTask : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point of the running body. It is 0 on first entry and is advanced before each
     * suspending call, so the next `invokeSuspend` continues after that call.
     */
    var label = 0
    /**
     * Fixed at construction and copied by `create`, so every per-call copy runs the same body as
     * the instance it was made from.
     */
    val kind: Int
    /**
     * `secondArg` and `firstArg` are `var` because bodies overwrite them. runFrameLoop keeps its
     * progress box there, applyUpdates keeps its iterator there, and runLocked keeps its block
     * there across suspensions. `create` also writes `firstArg` for kinds 2, 3, 6 and 9.
     */
    var secondArg: Any? = null
    /**
     * `thirdArg` and `fourthArg` are only set by constructors, so they keep the captured inputs
     * for the whole run.
     */
    val thirdArg: Any?
    val fourthArg: Any?
    var firstArg: Any? = null

    /**
     * Typed constructor for kind 4. It puts policy in `secondArg`, upstream in `thirdArg`, the
     * state flow in `fourthArg` and the initial value in `firstArg`, which are the slots
     * launchSharing reads them from.
     */
    constructor(
        policy: StartPolicy,
        upstream: DataFlow,
        state: MutableValueFlow,
        initialValue: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 4
        secondArg = policy
        thirdArg = upstream
        fourthArg = state
        firstArg = initialValue
    }

    /**
     * Leaves `firstArg` and `secondArg` null. It is used for kinds 6, 8 and the last kind, whose
     * bodies either get `firstArg` from `create` or fill both fields themselves.
     */
    constructor(
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Leaves `firstArg` null. For kinds 2, 3 and 9 `create` fills it with the invocation's first
     * argument. Kinds 7 and 10 use it only to keep the view model across a suspension.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Sets all four captured fields. `create` uses it for kinds 0, 1 and 5, whose bodies read
     * `firstArg` as a captured input.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Builds the per-call instance that actually runs, with `label` back at 0, so one template can
     * be invoked many times. For kinds 2, 3, 6 and 9 the invocation's `value` becomes the new
     * `firstArg`, such as the scope in runScroll or the command in handleShareCommand. The other
     * kinds ignore `value`.
     */
    fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        when (kind) {
            0 -> return ResumableTask(firstArg, secondArg, thirdArg, fourthArg, completion, 0)

            1 -> return ResumableTask(firstArg, secondArg, thirdArg, fourthArg, completion, 1)

            2 -> {
                // The template's own `firstArg` is not passed on here; the incoming `value`
                // replaces it.
                val task = ResumableTask(secondArg, thirdArg, fourthArg, completion, 2)
                task.firstArg = value
                return task
            }

            3 -> {
                val task = ResumableTask(secondArg, thirdArg, fourthArg, completion, 3)
                task.firstArg = value
                return task
            }

            // Kind 4 goes back through its typed constructor, so the casts require that the
            // template was built with a StartPolicy, a DataFlow and a MutableValueFlow in those
            // slots.
            4 -> return ResumableTask(
                secondArg as StartPolicy,
                thirdArg as DataFlow,
                fourthArg as MutableValueFlow,
                firstArg,
                completion
            )

            5 -> return ResumableTask(firstArg, secondArg, thirdArg, fourthArg, completion, 5)

            6 -> {
                val task = ResumableTask(thirdArg, fourthArg, completion, 6)
                task.firstArg = value
                return task
            }

            // Kinds 7 and 10 drop `value` and start with a null `firstArg`.
            7 -> return ResumableTask(secondArg, thirdArg, fourthArg, completion, 7)

            // Kind 8 and every kind outside 0 to 10 carry only `thirdArg` and `fourthArg`. Any
            // unknown kind becomes kind 11.
            8 -> return ResumableTask(thirdArg, fourthArg, completion, 8)

            9 -> {
                val task = ResumableTask(secondArg, thirdArg, fourthArg, completion, 9)
                task.firstArg = value
                return task
            }

            10 -> return ResumableTask(secondArg, thirdArg, fourthArg, completion, 10)

            else -> return ResumableTask(thirdArg, fourthArg, completion, 11)
        }
    }

    /**
     * `p2` is the caller's continuation. The fresh instance is started with Unit as its first
     * result, and the body's return is passed back: a value, Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // For kind 6 the frame loop is started and the caller always gets COROUTINE_SUSPENDED,
            // whatever the first step returned.
            6 -> {
                (create(p1, p2 as Continuation<Any?>?) as ResumableTask).invokeSuspend(Unit)
                return CoroutineState.COROUTINE_SUSPENDED
            }

            else -> return (create(p1, p2 as Continuation<Any?>?) as ResumableTask).invokeSuspend(
                Unit
            )
        }
    }

    /**
     * Called once from `invoke` and again on each resume. `result` then carries the value or
     * failure of the suspended call, and each body passes it to throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> animateToTarget(result)
            1 -> requestScrollImage(result)
            2 -> runScroll(result)
            3 -> handleShareCommand(result)
            4 -> launchSharing(result)
            5 -> processGeofenceEvent(result)
            6 -> runFrameLoop(result)
            7 -> loginWithEmail(result)
            8 -> runLocked(result)
            9 -> runOnMain(result)
            10 -> registerWithEmail(result)
            else -> applyUpdates(result)
        }
    }

    /**
     * Animates the Animatable in `secondArg` to the target in `firstArg`, using the spec held in
     * the State in `thirdArg`. It then passes the final value to the callback held in the State in
     * `fourthArg`.
     */
    private fun animateToTarget(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val target = firstArg
        @Suppress("UNCHECKED_CAST")
        val animatable = secondArg as Animatable<Any?, AnimationVector>
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // An unchanged target ends the body at once and skips the callback. For example,
                // with target 1f and targetValue already 1f, nothing animates and nothing is
                // reported.
                if (target == animatable.targetValue) {
                    return Unit
                }
                @Suppress("UNCHECKED_CAST")
                val spec = (thirdArg as State<*>).value as AnimationSpec<Any?>
                label = 1
                // `label` is set to 1 first so that a resume lands in branch 1, which only checks
                // for failure and then falls through to the callback.
                if (callSuspend(this) { animatable.animateTo(target, spec) } === suspended) {
                    return suspended
                }
            }

            1 -> ResultKt.throwOnFailure(result)

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The callback is read from its State only after the animation finishes, so whichever
        // callback is current at that moment is called. A null callback is skipped.
        val callback = (fourthArg as State<*>).value as UnaryFunction?
        callback?.invoke(animatable.value)
        return Unit
    }

    /**
     * Asks the handler for the captured part of `rect` in the session, then hands the rectangle it
     * returns, converted back to an android Rect, to the Consumer in `fourthArg`.
     */
    private fun requestScrollImage(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val imageResult: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val handler = firstArg as ScrollCaptureCallback
                val session = secondArg as ScrollCaptureSession
                val rect = thirdArg as Rect
                // Copies the four edges into a PixelRect, the rectangle type the request takes and
                // returns.
                val bounds = PixelRect(rect.left, rect.top, rect.right, rect.bottom)
                label = 1
                // Compose's scroll capture callback keeps this suspend request private: called by its name.
                imageResult = Reflect.call(handler.javaClass, handler, "onScrollCaptureImageRequest", session, bounds, this)
                // The result is either returned directly or, after a suspension, arrives as
                // `result` in branch 1. Both paths meet at the cast below.
                if (imageResult === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                imageResult = result
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The cast throws if the request yields anything other than a PixelRect, and then the
        // Consumer is not called.
        val captured = imageResult as PixelRect
        (fourthArg as Consumer<Any?>).accept(RectConversions.toRect(captured))
        return Unit
    }

    /**
     * Drives a bring-into-view animation on the node in `secondArg`. It sets the node's running
     * flag, builds the animation step reflectively and runs it through the node's scrollingLogic
     * `scroll` with default priority. Every exit, whether normal, cancelled or failed, clears the
     * running and focus-tracking flags and calls cancelAndRemoveAll on the request queue.
     */
    private fun runScroll(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // Compose's content-in-view node: its requests queue, flags and scrolling logic are read by their names.
        val scroller = secondArg as Modifier.Node
        // The queue is looked up again on every entry, including resumes, because locals are not
        // kept across the suspension.
        val signal = Reflect.get(scroller, "bringIntoViewRequests")
        val state = label
        if (state != 0 && state != 1) {
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        var job: Any? = null
        if (state == 0) {
            ResultKt.throwOnFailure(result)
            // The job of the scope in `firstArg` is only read on first entry. It is needed just to
            // build the step, which happens only in that entry.
            job = (firstArg as TaskScope).coroutineContext.job
        }
        try {
            if (state == 1) {
                ResultKt.throwOnFailure(result)
            } else {
                Reflect.set(scroller, "isAnimationRunning", true)
                val mutex = Reflect.get(scroller, "scrollingLogic")
                val priority = MutationPriority.Default
                // Takes the first declared constructor and passes `thirdArg`, the node,
                // `fourthArg`, the job and a null completion, in that order.
                val step = Class.forName("androidx.compose.foundation.gestures.ContentInViewNode\$launchAnimation\$2\$1").declaredConstructors[0]
                    .apply { isAccessible = true }.newInstance(thirdArg, scroller, fourthArg, job, null)
                label = 1
                // `label` is already 1, so a resume skips building a second step and goes straight
                // to the success path.
                if (Reflect.call(mutex.javaClass, mutex, "scroll", priority, step, this) === suspended) {
                    return suspended
                }
            }
            // On normal completion the waiting requests are resumed first; the cleanup below runs
            // after that.
            Reflect.call(signal.javaClass, signal, "resumeAndRemoveAll")
        } catch (e: CancellationException) {
            // A cancellation is handed on to whoever waits for the signal
            Reflect.set(scroller, "isAnimationRunning", false)
            Reflect.call(signal.javaClass, signal, "cancelAndRemoveAll", e)
            Reflect.set(scroller, "trackingFocusedChild", false)
            throw e
        } catch (e: Throwable) {
            Reflect.set(scroller, "isAnimationRunning", false)
            Reflect.call(signal.javaClass, signal, "cancelAndRemoveAll", null)
            Reflect.set(scroller, "trackingFocusedChild", false)
            throw e
        }
        Reflect.set(scroller, "isAnimationRunning", false)
        Reflect.call(signal.javaClass, signal, "cancelAndRemoveAll", null)
        Reflect.set(scroller, "trackingFocusedChild", false)
        return Unit
    }

    /**
     * Acts on one command from `firstArg` against the state flow in `thirdArg`. Ordinal 0 collects
     * the upstream in `secondArg` into the state, suspending until that collection ends. Ordinal 1
     * does nothing. Ordinal 2 puts the value in `fourthArg` back into the state.
     */
    private fun handleShareCommand(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = thirdArg as MutableValueFlow
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                when ((firstArg as ShareCommand).ordinal) {
                    0 -> {
                        val upstream = secondArg as DataFlow
                        label = 1
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }

                    1 -> return Unit

                    2 -> {
                        // If `fourthArg` is the NO_VALUE sentinel there is nothing to restore, and
                        // UnsupportedOps.fail is called with the reset message instead.
                        if (fourthArg !== Sentinels.NO_VALUE) {
                            state.value = fourthArg
                            return Unit
                        }
                        UnsupportedOps.fail("MutableStateFlow.resetReplayCache is not supported")
                    }

                    else -> Fail.noWhenBranchMatched()
                }
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
        return null
    }

    /**
     * Connects the upstream in `thirdArg` to the state flow in `fourthArg` according to the policy
     * in `secondArg`. EAGERLY collects at once (label 1). LAZILY first waits on the subscription
     * count (label 2) and then collects (label 3). Any other policy follows that policy's command
     * stream (label 4).
     */
    private fun launchSharing(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val upstream = thirdArg as DataFlow
        val state = fourthArg as MutableValueFlow
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val policy = secondArg as StartPolicy
                if (policy === StartPolicies.EAGERLY) {
                    label = 1
                    if (upstream.collect(state, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                if (policy !== StartPolicies.LAZILY) {
                    // Follow the policy's commands, restarting on each new one
                    val commands = Flows.distinct(policy.command(state.subscriptionCount))
                    // The 5-argument constructor shifts the slots: upstream goes to `secondArg`,
                    // the state to `thirdArg` and `firstArg` (the initial value) to `fourthArg`.
                    // `create` then puts each command in `firstArg`, which is exactly the layout
                    // handleShareCommand reads.
                    val commandTask = ResumableTask(upstream, state, firstArg, null, 3)
                    label = 4
                    // Commands are first passed through Flows.distinct. Each one is then handled
                    // by the kind-3 task, and the values that come out are dropped into
                    // NoOpCollector, so only each command's side effects matter.
                    val collected = Flows.buffer(
                        Flows.mapLatest(commands, LatestTransform(commandTask, null, 0)),
                        0
                    ).collect(NoOpCollector.INSTANCE, this)
                    if (collected === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // LAZILY path: suspends until the subscription count yields a value accepted by
                // CountPredicate, then falls through to the shared collect.
                val subscriptions = state.subscriptionCount
                val hasSubscriber = CountPredicate(2, null)
                label = 2
                if (Flows.first(subscriptions, hasSubscriber, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            // A resume from the subscription wait goes on to the collect after this `when`.
            2 -> ResultKt.throwOnFailure(result)

            // Labels 3 and 4 both mean the collection finished, so the body ends.
            3, 4 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        label = 3
        if (upstream.collect(state, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Handles a geofence event. Only transitions 1 and 2 are processed. It loads the stored
     * geofences on the IO dispatcher, logs an enter or exit event with location details for each
     * triggered geofence found in that list, and then flushes the event queue once.
     */
    private fun processGeofenceEvent(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val triggered = secondArg as List<*>
        val event = firstArg as GeofenceEventData
        // Read on every entry, so the resume branch sees the same transition as the first entry.
        val transition = event.geofenceTransition
        val context = thirdArg as Context
        val loaded: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                Logging.LOGGER.debug("Start processing geofencing event: %s, %d", triggered, transition)
                // Any other transition returns before anything is loaded or flushed.
                if (transition != 1 && transition != 2) {
                    return Unit
                }
                val dispatcher = Dispatchers.IO
                val loadTask = LoadGeofencesTask(context, null, 2)
                label = 1
                loaded = CoroutineLauncher.withContext(dispatcher, loadTask, this)
                if (loaded === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                loaded = result
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null stored list leaves every triggered geofence unmatched, so each one only gets the
        // warning.
        val stored = loaded as List<*>?
        for (item in triggered) {
            val geofence = item as TriggeredGeofence
            // Matches by the string form of the stored id. For example, id 42 matches requestId
            // "42" but not "042". If ids repeat, the first stored entry wins.
            val match = stored?.firstOrNull {
                (it as StoredGeofence).geofenceId.toString() == geofence.requestId
            } as StoredGeofence?
            if (match != null) {
                val eventName: String
                val transitionName: String
                if (transition != 1) {
                    if (transition != 2) {
                        transitionName = ""
                        eventName = ""
                    } else {
                        transitionName = "GEOFENCE_TRANSITION_EXIT"
                        eventName = "geofence_exit"
                    }
                } else {
                    transitionName = "GEOFENCE_TRANSITION_ENTER"
                    eventName = "geofence_enter"
                }
                try {
                    val location = event.triggeringLocation
                    // A geofence without a triggering location logs no event and no warning, but
                    // the batch is still flushed.
                    if (location != null) {
                        val logger = Logging.LOGGER
                        val geofenceId = match.geofenceId
                        val radius = match.radius
                        val longitude = match.longitude
                        val latitude = match.latitude
                        val name = match.name
                        logger.debug("Receive %s triggered by geofence: %d | %s", transitionName, geofenceId, name)
                        val properties = EventProperties()
                        properties.put("latitude", location.latitude)
                        properties.put("longitude", location.longitude)
                        properties.put("altitude", location.altitude)
                        properties.put("accuracy", location.accuracy)
                        properties.put("speed", location.speed)
                        // Location time is in milliseconds and is stored in whole seconds by
                        // integer division. For example, 12_345 ms becomes 12.
                        properties.putLong(location.time / 1000L, "timestamp")
                        // Packs id, latitude, longitude and radius, joined with `|` in that order,
                        // into one property beside the separate fields.
                        properties.put("geofence_config", "$geofenceId|$latitude|$longitude|$radius")
                        properties.putInt(geofenceId, "geofence_id")
                        properties.put("geofence_name", name)
                        properties.put("geofence_latitude", latitude)
                        properties.put("geofence_longitude", longitude)
                        properties.put("geofence_radius", radius)
                        MinevelSdk.getInstance(context).logEvent(eventName, properties, null)
                    }
                } catch (e: Throwable) {
                    Logging.LOGGER.error(e, "Exception in logGeofenceTransitionEvent")
                }
                continue
            }
            Logging.LOGGER.warn("No matched geofence in local storage for id: %s", geofence.requestId)
        }
        Logging.LOGGER.debug("Before flushing geofencing events")
        (MinevelSdk.getInstance(context).dataStore as EventQueue).flush()
        return Unit
    }

    /**
     * Runs frames without end through the context's frame clock. A FloatBox starting at 1 is
     * passed to each FrameStep. After a frame, if the box holds 0, the loop waits until the
     * scope's MotionDurationScale factor is above 0 before the next frame; a missing scale counts
     * as 1. The loop leaves only by suspending or, when an InfiniteAnimationPolicy is present,
     * through the illegal-state path.
     */
    private fun runFrameLoop(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val scope: Any?
        val progress: FloatBox
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                scope = firstArg
                // A new box is made only on first entry; every later frame reuses the one kept in
                // `secondArg`.
                progress = FloatBox()
                progress.value = 1.0f
            }

            1 -> {
                progress = secondArg as FloatBox
                scope = firstArg
                ResultKt.throwOnFailure(result)
                if (progress.value == 0.0f) {
                    // Paused: wait until the scope signals that frames may run again
                    val check = { (scope as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }
                    val source = snapshotFlow(check)
                    val flow = source
                    val predicate: suspend (Float) -> Boolean = { it > 0.0f }
                    // Scope and box are saved in the fields before suspending so that branches 1
                    // and 2 can restore them.
                    firstArg = scope
                    secondArg = progress
                    label = 2
                    if (Flows.first(flow, predicate, this) === suspended) {
                        return suspended
                    }
                }
            }

            // The wait has ended, so control goes straight to the next frame.
            2 -> {
                progress = secondArg as FloatBox
                scope = firstArg
                ResultKt.throwOnFailure(result)
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            val step = FrameStep(thirdArg, fourthArg, progress, scope, 1)
            firstArg = scope
            secondArg = progress
            label = 1
            // `context` here is this continuation's own coroutine context, checked before every
            // frame.
            if (context.get(InfiniteAnimationPolicy.Key) != null) {
                Preconditions.illegalState("an infinite animation policy is not supported here")
                break
            }
            // `label` 1 was set above, so a resume enters branch 1, which repeats the zero check
            // made on the inline path below.
            if (CoroutineHelpers.frameClock(context).withFrameNanos(step, this) === suspended) {
                return suspended
            }
            if (progress.value == 0.0f) {
                val check = { (scope as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }
                val source = snapshotFlow(check)
                val flow = source
                val predicate: suspend (Float) -> Boolean = { it > 0.0f }
                firstArg = scope
                secondArg = progress
                label = 2
                if (Flows.first(flow, predicate, this) === suspended) {
                    return suspended
                }
            }
        }
        return null
    }

    /**
     * Email login for the view model in `secondArg`. It sets loading to true, sends the LoginCall
     * built from `thirdArg` and `fourthArg`, and handles the HttpResult. A failure marks the email
     * or password field. A success with a token saves it and the EMAIL login method and then
     * launches the follow-up. A success without a token launches only the follow-up. Every path
     * that is not failing ends by setting loading to false.
     */
    private fun loginWithEmail(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val viewModel = secondArg as LoginViewModel
        val loading = viewModel.loading
        // Next step: 1 request, 2 handle response, 3 save login method, 4 follow-up, 5 clear loading
        var step: Int
        var response: Any? = null
        var owner = viewModel
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                if (loading.emit(true, this) === suspended) {
                    return suspended
                }
                step = 1
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                step = 1
            }

            2 -> {
                ResultKt.throwOnFailure(result)
                response = result
                step = 2
            }

            3 -> {
                owner = firstArg as LoginViewModel
                ResultKt.throwOnFailure(result)
                step = 3
            }

            4 -> {
                ResultKt.throwOnFailure(result)
                step = 4
            }

            5 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Each `if` runs the step the resume branch chose and then moves `step` on, so a resume at
        // any label continues the same sequence.
        if (step == 1) {
            val call = LoginCall(viewModel, thirdArg, fourthArg, null, 1)
            label = 2
            response = viewModel.request(call, this)
            if (response === suspended) {
                return suspended
            }
            step = 2
        }
        if (step == 2) {
            val httpResult = response as HttpResult<*>
            if (!httpResult.isSuccess) {
                val message = httpResult.message
                // The match is case-sensitive, and email wins over password. For example, "bad
                // user email" marks the email field, while "User password" marks nothing.
                if (message?.contains("user email", false) == true) {
                    val emailError = viewModel.emailError
                    // The compare-and-set retries until it succeeds. The new value does not depend
                    // on the current one, so this amounts to an unconditional set.
                    do {
                        val current = emailError.value
                    } while (!emailError.compareAndSet(current, InvalidInputState.INSTANCE))
                } else {
                    val message1 = httpResult.message
                    if (message1?.contains("user password", false) == true) {
                        val passwordError = viewModel.passwordError
                        do {
                            val current = passwordError.value
                        } while (!passwordError.compareAndSet(current, InvalidInputState.INSTANCE))
                    }
                }
                // A failed request skips saving and the follow-up and goes straight to clearing
                // loading.
                step = 5
            } else {
                val data = httpResult.data as LoginUserResponse?
                val token = data?.token
                if (token == null) {
                    step = 4
                } else {
                    // The view model is kept in `firstArg` across the save so that branch 3 can
                    // restore it as `owner`. It is cleared again before the next suspension.
                    firstArg = viewModel
                    label = 3
                    if (viewModel.authStore.saveToken(token, this) === suspended) {
                        return suspended
                    }
                    owner = viewModel
                    step = 3
                }
            }
        }
        if (step == 3) {
            firstArg = null
            label = 4
            if (owner.authStore.saveLoginMethod(LoginMethod.EMAIL, this) === suspended) {
                return suspended
            }
            step = 4
        }
        if (step == 4) {
            // The follow-up is launched in the view model's scope and not awaited, so loading is
            // cleared right after the launch.
            CoroutineLauncher.launch(ViewModels.scope(viewModel), null, AuthFollowUpTask(viewModel, null, 2), 3)
        }
        label = 5
        if (loading.emit(false, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Acquires the TaskLock in `thirdArg`, runs the block in `fourthArg` inside coroutineScope,
     * and releases the lock once the block completes or fails. Label 1 resumes after the lock is
     * acquired, and label 2 resumes after the block ends.
     */
    private fun runLocked(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val lock: TaskLock
        val block: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                lock = thirdArg as TaskLock
                block = fourthArg
                // Lock and block are saved in the fields because the lock call may suspend and the
                // locals would be lost.
                firstArg = lock
                secondArg = block
                label = 1
                if (callSuspend(this) { lock.lock(null) } === suspended) {
                    return suspended
                }
            }

            1 -> {
                block = secondArg
                lock = firstArg as TaskLock
                ResultKt.throwOnFailure(result)
            }

            // The block finished after a suspension: the lock is released before rethrowing a
            // failure or returning Unit.
            2 -> {
                val heldLock = firstArg as TaskLock
                try {
                    ResultKt.throwOnFailure(result)
                } catch (e: Throwable) {
                    heldLock.unlock(null)
                    throw e
                }
                heldLock.unlock(null)
                return Unit
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = try {
            val scoped = ScopedBlock(block, null, 2)
            firstArg = lock
            // The block is now held by ScopedBlock, so only the lock is kept for the resume in
            // branch 2.
            secondArg = null
            label = 2
            CoroutineHelpers.coroutineScope(scoped, this)
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        if (outcome === suspended) {
            return suspended
        }
        lock.unlock(null)
        return Unit
    }

    /**
     * Runs a MainTask on the immediate main dispatcher, built from the captured fields and the
     * scope in `firstArg`. The task's own result is discarded: the body returns Unit, or
     * COROUTINE_SUSPENDED while it runs.
     */
    private fun runOnMain(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var outcome: Any? = Unit
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = firstArg
                val dispatcher = Dispatchers.Main.immediate
                val task = MainTask(secondArg, thirdArg, scope, fourthArg, null, 3)
                label = 1
                if (CoroutineLauncher.withContext(dispatcher, task, this) === suspended) {
                    outcome = suspended
                }
            }

            1 -> ResultKt.throwOnFailure(result)

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }

    /**
     * Registration twin of loginWithEmail. It follows the same step numbering, the same error
     * matching and the same loading handling, but sends a RegisterCall and launches a different
     * AuthFollowUpTask kind. A token still saves LoginMethod.EMAIL.
     */
    private fun registerWithEmail(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val viewModel = secondArg as RegisterViewModel
        val loading = viewModel.loading
        // Next step: 1 request, 2 handle response, 3 save login method, 4 follow-up, 5 clear loading
        var step: Int
        var response: Any? = null
        var owner = viewModel
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                if (loading.emit(true, this) === suspended) {
                    return suspended
                }
                step = 1
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                step = 1
            }

            2 -> {
                ResultKt.throwOnFailure(result)
                response = result
                step = 2
            }

            3 -> {
                owner = firstArg as RegisterViewModel
                ResultKt.throwOnFailure(result)
                step = 3
            }

            4 -> {
                ResultKt.throwOnFailure(result)
                step = 4
            }

            5 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            val call = RegisterCall(viewModel, thirdArg, fourthArg, null, 0)
            label = 2
            response = viewModel.request(call, this)
            if (response === suspended) {
                return suspended
            }
            step = 2
        }
        if (step == 2) {
            val httpResult = response as HttpResult<*>
            if (!httpResult.isSuccess) {
                val message = httpResult.message
                if (message?.contains("user email", false) == true) {
                    val emailError = viewModel.emailError
                    do {
                        val current = emailError.value
                    } while (!emailError.compareAndSet(current, InvalidInputState.INSTANCE))
                } else {
                    val message1 = httpResult.message
                    if (message1?.contains("user password", false) == true) {
                        val passwordError = viewModel.passwordError
                        do {
                            val current = passwordError.value
                        } while (!passwordError.compareAndSet(current, InvalidInputState.INSTANCE))
                    }
                }
                step = 5
            } else {
                // The registration response body is read as the same login response type, and only
                // its token is used.
                val data = httpResult.data as LoginUserResponse?
                val token = data?.token
                if (token == null) {
                    step = 4
                } else {
                    firstArg = viewModel
                    label = 3
                    if (viewModel.authStore.saveToken(token, this) === suspended) {
                        return suspended
                    }
                    owner = viewModel
                    step = 3
                }
            }
        }
        if (step == 3) {
            firstArg = null
            label = 4
            if (owner.authStore.saveLoginMethod(LoginMethod.EMAIL, this) === suspended) {
                return suspended
            }
            step = 4
        }
        if (step == 4) {
            CoroutineLauncher.launch(ViewModels.scope(viewModel), null, AuthFollowUpTask(viewModel, null, 9), 3)
        }
        label = 5
        if (loading.emit(false, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Applies each PendingUpdate from the list in `thirdArg` to the sink in `fourthArg`, one at a
     * time and in list order, waiting for each before the next. Every update is sent under its own
     * key as a one-element list. An empty list returns Unit at once.
     */
    private fun applyUpdates(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val sink: UpdateSink
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val list = thirdArg as ArrayList<*>
                sink = fourthArg as UpdateSink
                iterator = list.iterator()
            }

            1 -> {
                iterator = secondArg as Iterator<*>
                sink = firstArg as UpdateSink
                ResultKt.throwOnFailure(result)
            }

            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (iterator.hasNext()) {
            val update = iterator.next() as PendingUpdate
            val key = update.key
            val single = ListUtils.arrayListOf(update)
            // Sink and iterator are saved before each call so that a resume in branch 1 continues
            // with the next item instead of starting over.
            firstArg = sink
            secondArg = iterator
            label = 1
            if (sink.apply(key, single, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
