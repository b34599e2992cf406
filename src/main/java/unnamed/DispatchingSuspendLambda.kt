/*
 * Runs one of many unrelated suspend bodies through a single resumable object, with caseIndex
 * choosing the body and first, second and third holding its inputs. invoke(p1, p2) first calls
 * create, which copies the captured values into a fresh instance under the same caseIndex and, for
 * some cases, stores p1 in first; it then runs that copy's invokeSuspend from label 0. Inside a
 * body, label marks where to resume: before each suspending call the body sets the next label and
 * parks any live value in first or second, then reads it back on re-entry. A return of
 * COROUTINE_SUSPENDED means the body continues later through invokeSuspend.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import androidx.compose.ui.geometry.Rect as Bounds
import kotlinx.coroutines.Job as CampaignJob
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.ui.layout.LayoutCoordinates as LayoutTarget
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED




import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import android.view.InputEvent
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend lambda whose body is chosen by [caseIndex]; [first], [second] and [third]
 * hold the values it works on.
 */
class DispatchingSuspendLambda : SuspendLambdaBase, SuspendFunction2 {
    /**
     * Resume point of the running body. It starts at 0, and each body sets it just before a
     * suspending call so that re-entry jumps to the matching branch. A label that a case does not
     * handle goes to Logger2.fail, and null is returned.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body in create, invoke and invokeSuspend. It is fixed per instance and create
     * keeps it for its copy, except that any value outside 0 to 27 yields a copy with caseIndex
     * 28, which invokeSuspend also sends to its last branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * First input of the body: either a captured value copied by create or, for the cases whose
     * create assigns it, the argument p1 of invoke, such as a FlowCollector or CoroutineScope.
     * Several bodies also reuse it to keep a collector, a count or an HTTP result alive across a
     * suspension, and set it back to null once nothing more is needed.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured input. It is mutable like first because cases 5, 10, 12 and 17 store state
     * in it across a suspension: the current store state, a count, the view model or the channel
     * iterator.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third captured input; it is assigned only in the constructors, and the bodies read it but
     * never replace it.
     */
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Form for cases that capture one value, such as cases 5, 10, 12 and 17. first and second
     * start null, and create fills first with the invocation argument only where the body reads
     * it.
     */
    constructor(third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.third = third
    }

    /**
     * Form for cases that capture two values. first stays null until create stores the invocation
     * argument there, so these bodies read their scope, collector or receiver from first.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
    }

    /**
     * Form used only for case 1: the call goes into third and the handler into second, the reverse
     * of the parameter order. These are the same slots that the case 0 body reads.
     */
    constructor(call: SingleArgFunction?, handler: ApiRequestHandler?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 1
        this.third = call
        this.second = handler
    }

    /**
     * Makes the instance that actually runs, so the receiver can be invoked again while an earlier
     * run is still suspended. Captured values go into the same slots of the copy. value is written
     * to first for cases 0, 3 to 7, 14, 19 to 22, 25 and 27, and every other case ignores it
     * because its body reads only captured values. completion is handed to the base constructor of
     * the new instance.
     */
    fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val caseIndex = this.caseIndex
        val third = this.third
        when (caseIndex) {
            0 -> {
                // Case 0 keeps the handler in second and the call in third, the same layout case 1
                // builds through its dedicated constructor.
                val lambda = DispatchingSuspendLambda(second as ApiRequestHandler?, third as SingleArgFunction?, completion, 0)
                lambda.first = value
                return lambda
            }
            1 -> return DispatchingSuspendLambda(third as SingleArgFunction?, second as ApiRequestHandler?, completion)
            // Cases 2, 8, 9, 11, 13, 15, 16, 18, 23, 24, 26 and the last branch copy all three
            // captured values and drop value.
            2 -> return DispatchingSuspendLambda(first as BringIntoViewModifier?, second as LayoutTarget?, third as BoundsProvider?, completion, 2)
            3 -> {
                val lambda = DispatchingSuspendLambda(second as FlowCollector<Any?>?, third as TransformingFlow2?, completion, 3)
                lambda.first = value
                return lambda
            }
            4 -> {
                val lambda = DispatchingSuspendLambda(second as SendTarget?, third, completion, 4)
                lambda.first = value
                return lambda
            }
            5 -> {
                val lambda = DispatchingSuspendLambda(third as PersistentStore?, completion, 5)
                lambda.first = value
                return lambda
            }
            6 -> {
                val lambda = DispatchingSuspendLambda(second as PersistentStore?, third as SuspendFunction2?, completion, 6)
                lambda.first = value
                return lambda
            }
            7 -> {
                val lambda = DispatchingSuspendLambda(second as GestureController?, third as SuspendFunction2?, completion, 7)
                lambda.first = value
                return lambda
            }
            8 -> return DispatchingSuspendLambda(first as GestureController?, second as MutationPriority?, third as SuspendFunction2?, completion, 8)
            9 -> return DispatchingSuspendLambda(first as EditProfileViewModel?, second as String?, third as String?, completion, 9)
            10 -> return DispatchingSuspendLambda(third as EpisodeViewModel?, completion, 10)
            11 -> return DispatchingSuspendLambda(first as EpisodeViewModel?, second as Episode?, third as Tag?, completion, 11)
            12 -> return DispatchingSuspendLambda(third as EpisodeViewModel?, completion, 12)
            13 -> return DispatchingSuspendLambda(first as EventSubscription?, second as CoroutineScope?, third as EventSink?, completion, 13)
            14 -> {
                val lambda = DispatchingSuspendLambda(second as MutableInteractionSource?, third as InteractionState?, completion, 14)
                lambda.first = value
                return lambda
            }
            15 -> return DispatchingSuspendLambda(first as CoroutineContext?, second as FlowSource?, third as ValueState?, completion, 15)
            16 -> return DispatchingSuspendLambda(first as MutableInteractionSource?, second as Interaction?, third as DisposableHandle?, completion, 16)
            17 -> return DispatchingSuspendLambda(third as Channel<*>?, completion, 17)
            18 -> return DispatchingSuspendLambda(first as MeasurementClient?, second as Uri?, third as InputEvent?, completion, 18)
            19 -> {
                val lambda = DispatchingSuspendLambda(second as VolumeController?, third as ContinuationWrapper?, completion, 19)
                lambda.first = value
                return lambda
            }
            20 -> {
                val lambda = DispatchingSuspendLambda(second as TripleArgFunction?, third as ScopeArgument?, completion, 20)
                lambda.first = value
                return lambda
            }
            21 -> {
                val lambda = DispatchingSuspendLambda(second as ScopedAction?, third as SuspendFunction1?, completion, 21)
                lambda.first = value
                return lambda
            }
            22 -> {
                val lambda = DispatchingSuspendLambda(second as SuspendFunction1?, third as SuspendFunction2?, completion, 22)
                lambda.first = value
                return lambda
            }
            23 -> return DispatchingSuspendLambda(first as ViewModelState?, second as String?, third as String?, completion, 23)
            24 -> return DispatchingSuspendLambda(first as ToggleOption?, second as ConfigHolder?, third as CompletionCallback?, completion, 24)
            25 -> {
                val lambda = DispatchingSuspendLambda(second as SuspendFunction2?, third as ValueSource?, completion, 25)
                lambda.first = value
                return lambda
            }
            26 -> return DispatchingSuspendLambda(first as ConditionalSyncTask?, second as EventEmitter2?, third as BundleUtil?, completion, 26)
            27 -> {
                val lambda = DispatchingSuspendLambda(second as CampaignJob?, third as SuspendFunction2?, completion, 27)
                lambda.first = value
                return lambda
            }
            else -> return DispatchingSuspendLambda(first as PlaylistSource?, second as Playlist?, third as SuspendFunction2?, completion, 28)
        }
    }

    /**
     * Retries compareAndSet on uiState until it stores a copy of the current state, built by
     * EpisodeUiState.copyWith with both boolean arguments false and with the existing notes. A
     * concurrent writer only forces another pass, so neither update is lost. Case 12 calls this
     * whenever a page load cannot start or the response fails.
     */
    private fun clearLoadingMore(viewModel: EpisodeViewModel) {
        val uiState = viewModel.uiState
        while (true) {
            val value = uiState.value
            val current = value
            if (uiState.compareAndSet(value, EpisodeUiState.copyWith(current, false, false, 0, null, current.notes, null, null, null, 65015))) {
                break
            }
        }
    }

    /**
     * Entry point for a two-argument call. p2 is the caller's continuation, and create builds a
     * fresh instance with p1 as its argument and runs it from label 0. The casts on p1 differ by
     * case, but they only change the static type; create stores the value as given. The result is
     * the body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val caseIndex = this.caseIndex
        val unit = UnitObject.INSTANCE
        return when (caseIndex) {
            0 -> (create(p1 as FlowCollector<Any?>?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            2 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            3 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            4 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            5 -> (create(p1 as FlowCollector<Any?>?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            6 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            7 -> (create(p1 as ActionScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            8 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            9 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            10 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            11 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            12 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            13 -> {
                // the collection in this case never completes normally
                (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
                // The body's return value is discarded and COROUTINE_SUSPENDED is reported in its
                // place, so a caller of case 13 never receives a direct result.
                COROUTINE_SUSPENDED
            }
            14 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            15 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            16 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            17 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            18 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            19 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            20 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            21 -> (create(p1 as SuspendScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            22 -> (create(p1 as ActionScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            23 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            24 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            25 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            26 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            27 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as DispatchingSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Runs or resumes the body selected by caseIndex. result is Unit on the first pass and the
     * resumed value or failure afterwards. Most branches call ResultKt.throwOnFailure on it first,
     * so a failure delivered to a suspended step is rethrown where that step left off. Cases 0, 4,
     * 7 and 17 instead wrap that call in try to handle the failure themselves.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Case 0 emits LoadingState and runs handler.safeApiCall with the call. It then emits
            // SuccessState with the data when the result succeeded with non-null data. Otherwise
            // it emits an ErrorState carrying the message or the code. If any step threw an
            // Exception, it emits an ErrorState carrying the exception's message.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val collector: FlowCollector<Any?>
                var response: Any? = null
                var failure: Throwable? = null
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        collector = first as FlowCollector<Any?>
                        first = collector
                        label = 1
                        // Loading is emitted before the request starts, and the collector is
                        // parked in first so that states 1 to 4 can restore it after a suspension.
                        if (collector.emit(LoadingState.INSTANCE, this) === suspended) return suspended
                    }
                    1 -> {
                        collector = first as FlowCollector<Any?>
                        ResultKt.throwOnFailure(result)
                    }
                    // Resumed with the request's response. A failed request is kept as failure and
                    // reported through the ErrorState path below instead of being thrown.
                    2 -> {
                        collector = first as FlowCollector<Any?>
                        try {
                            ResultKt.throwOnFailure(result)
                            response = result
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // A failure delivered after the success or error emit is not rethrown; it is
                    // reported as an ErrorState at label 5.
                    3, 4 -> {
                        collector = first as FlowCollector<Any?>
                        try {
                            ResultKt.throwOnFailure(result)
                            return UnitObject.INSTANCE
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // A failure at this last step is rethrown, since no later state remains to
                    // report it.
                    5 -> {
                        ResultKt.throwOnFailure(result)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        // Any other label means the body was resumed in a state it never set.
                        // Every case ends this way: the message goes to Logger2.fail and null is
                        // returned.
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only the first pass and the resume after the loading emit start the request;
                // state 2 arrives here with the response already set.
                if (failure == null && state < 2) {
                    try {
                        val handler = second as ApiRequestHandler
                        val call = third as SingleArgFunction
                        first = collector
                        label = 2
                        response = handler.safeApiCall(call, this)
                        if (response === suspended) return suspended
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // A response that is not an HttpResult throws here; the exception is
                        // caught below and reported as an ErrorState.
                        val httpResult = response as HttpResult<*>
                        // Success needs both isSuccess and non-null data, so a successful result
                        // without data is reported as an error.
                        if (httpResult.isSuccess && httpResult.data != null) {
                            val success = SuccessState(httpResult.data)
                            first = collector
                            label = 3
                            if (collector.emit(success, this) === suspended) return suspended
                            return UnitObject.INSTANCE
                        }
                        val message = httpResult.message
                        // Example: a failed result with a null message and code 500 gives an
                        // ErrorState with the text 500.
                        val text = message ?: httpResult.code.toString()
                        val error = ErrorState(text)
                        first = collector
                        label = 4
                        if (collector.emit(error, this) === suspended) return suspended
                        return UnitObject.INSTANCE
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Any Exception from the request, from the outcome emits or from reading the
                // result ends here, and a null exception message becomes an empty text. first is
                // cleared because state 5 needs nothing more after this emit.
                val error = ErrorState(failure?.message ?: "")
                first = null
                label = 5
                if (collector.emit(error, this) === suspended) return suspended
                return UnitObject.INSTANCE
            }
            // Case 1 runs the call and maps its HttpResult to events on handler.events, then
            // returns that same result. Any status other than FAIL emits ConnectionEvent(true).
            // FAIL with code 10005 clears the store and the session, then emits UnauthorizedEvent.
            // Other FAIL results emit TimeoutEvent, ConnectionEvent(false) or MessageEvent,
            // depending on the message.
            1 -> {
                val handler = second as ApiRequestHandler
                val events = handler.events
                val suspended = COROUTINE_SUSPENDED
                val sessionResult: Any?
                when (label) {
                    0, 1 -> {
                        val response: Any?
                        if (label == 0) {
                            ResultKt.throwOnFailure(result)
                            val call = third as SingleArgFunction
                            label = 1
                            response = call.invoke(this)
                            if (response === suspended) return suspended
                        } else {
                            ResultKt.throwOnFailure(result)
                            // On resume, the call's response arrives as result.
                            response = result
                        }
                        val httpResult = response as HttpResult<*>
                        // Only the exact status text FAIL counts as failure; every other status
                        // takes the connected path and returns at once.
                        if (httpResult.status != "FAIL") {
                            val connected = ConnectionEvent(true)
                            first = httpResult
                            label = 7
                            if (events.emit(connected, this) === suspended) return suspended
                            return httpResult
                        }
                        val code = httpResult.code
                        // A null code also takes this branch, so only a FAIL result with code
                        // 10005 reaches the session clearing below.
                        if (code == null || code != 10005) {
                            val message = httpResult.message
                            // The message is compared with that of a new SocketTimeoutException
                            // built with no detail message, which is null, so a result with a null
                            // message is reported as a timeout.
                            if (message == SocketTimeoutException().message) {
                                first = httpResult
                                label = 4
                                if (events.emit(TimeoutEvent.INSTANCE, this) === suspended) return suspended
                            } else {
                                ConnectivityCheck(8)
                                // The exact text No internet connection marks a lost connection;
                                // any other message is forwarded as a MessageEvent.
                                if (message == "No internet connection") {
                                    val disconnected = ConnectionEvent(false)
                                    first = httpResult
                                    label = 5
                                    if (events.emit(disconnected, this) === suspended) return suspended
                                } else {
                                    val errorMessage = httpResult.message
                                    if (errorMessage != null) {
                                        val messageEvent = MessageEvent(errorMessage)
                                        first = httpResult
                                        label = 6
                                        if (events.emit(messageEvent, this) === suspended) return suspended
                                    }
                                }
                            }
                            // Every FAIL result other than code 10005 returns the original result,
                            // whether or not an event was emitted.
                            return httpResult
                        }
                        // code 10005: the stored preferences are cleared and the session ends
                        val store = handler.preferenceStore
                        first = httpResult
                        label = 2
                        // The store edit runs on the client's dataStore with StoreLambda(2, null,
                        // 0) as its block. The result is parked in first, so that label 2 can pick
                        // it up after the edit resumes.
                        val edited = StoreEdits.edit((store as ApiClient).dataStore(), StoreLambda(2, null, 0), this)
                        if (edited === suspended) return suspended
                        sessionResult = httpResult
                    }
                    2 -> {
                        val stored = first as HttpResult<*>?
                        ResultKt.throwOnFailure(result)
                        sessionResult = stored
                    }
                    // After any event emit resumes, the HttpResult saved in first is returned, so
                    // every path gives the caller back the same response.
                    3, 4, 5, 6, 7 -> {
                        val stored = first as HttpResult<*>?
                        ResultKt.throwOnFailure(result)
                        return stored
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached once the store edit has finished, either at once or on resume at label
                // 2. The session handler is cleared before UnauthorizedEvent is emitted, so the
                // clearing is done by the time the event is emitted.
                handler.sessionHandler.clear()
                first = sessionResult
                label = 3
                // If the emit completes without suspending, the result is returned at once;
                // otherwise the label 3 branch returns it on resume.
                if (events.emit(UnauthorizedEvent.INSTANCE, this) !== suspended) return sessionResult
                return suspended
            }
            // Case 2 brings the target's bounds into the viewport. If the bounds are null or
            // already visible, it returns Unit at once. Otherwise it queues a BringIntoViewRequest
            // on the viewport node and waits on a cancellable waiter until that waiter completes.
            2 -> {
                val unit = UnitObject.INSTANCE
                val modifier = first as BringIntoViewModifier
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val node = modifier.viewportNode
                        // TargetBoundsLambda computes the bounds from the layout target and bounds
                        // provider. It is invoked twice, once for the visibility test and once
                        // when the request is queued, so each use sees the bounds at that moment.
                        val targetBounds = TargetBoundsLambda(modifier, second as LayoutTarget?, third as BoundsProvider?)
                        label = 1
                        val bounds = targetBounds.invoke()
                        val outcome: Any?
                        if (bounds != null && !node.isVisible(bounds, node.viewportSize)) {
                            // Rather than returning, the body waits on this waiter, which is tied
                            // to this continuation. waiter.getResult below reports whether it has
                            // already completed.
                            val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                            waiter.initCancellability()
                            val request = BringIntoViewRequest(targetBounds, waiter)
                            val queueHolder = node.requestQueue
                            val queue = queueHolder.contents
                            val requestBounds = targetBounds.invoke()
                            // If the bounds became null between the two reads, the waiter
                            // completes at once and nothing is queued.
                            if (requestBounds == null) {
                                waiter.resumeWith(unit)
                            } else {
                                // The cancellation handler is registered before the request enters
                                // the queue, and it is given the queue holder and this request.
                                waiter.invokeOnCancellation(CancellationHandler(queueHolder, 10, request))
                                // The scan runs from the newest request at the last index down to
                                // the oldest at index 0.
                                val range = Ranges.until(0, queue.size)
                                val start = range.first
                                var index = range.last
                                run insert@{
                                    if (start <= index) {
                                        while (true) {
                                            val existing = (queue.content[index] as BringIntoViewRequest).currentBounds.invoke()
                                            if (existing != null) {
                                                val intersection = requestBounds.intersect(existing)
                                                // When the new bounds lie wholly inside an existing
                                                // request's bounds, the intersection equals the new
                                                // bounds, and the request is placed just after that
                                                // one. Example: existing (0, 0, 100, 100) and new
                                                // (10, 10, 50, 50) intersect to (10, 10, 50, 50), so
                                                // the new request lands right after it.
                                                if (intersection == requestBounds) {
                                                    queue.add(index + 1, request)
                                                    return@insert
                                                }
                                                if (intersection != existing) {
                                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var newer = queue.size - 1
                                                    if (newer <= index) {
                                                        while (true) {
                                                            (queue.content[index] as BringIntoViewRequest).continuation.cancel(cause)
                                                            if (newer == index) {
                                                                break
                                                            }
                                                            newer++
                                                        }
                                                    }
                                                }
                                            }
                                            if (index == start) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // No queued request contains the new bounds, or the queue was
                                    // empty, so the request goes to the front at index 0.
                                    queue.add(0, request)
                                }
                                // An animation is started only when the node is not already
                                // animating; a running animation picks up the queue as it stands.
                                if (!node.isAnimating) {
                                    node.startAnimation()
                                }
                            }
                            // If the waiter has already completed, the body returns Unit;
                            // otherwise it suspends, and label 1, set before the bounds were read,
                            // resumes it.
                            outcome = if (waiter.getResult() !== suspended) unit else suspended
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Case 3 starts the transforming flow's producer in the scope passed as the argument
            // and forwards every received element to the collector held in second. The body
            // finishes when ChannelFlows.emitAll returns or resumes.
            3 -> {
                val unit = UnitObject.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = first as CoroutineScope
                        val collector = second as FlowCollector<Any?>
                        val channel = (third as TransformingFlow2).produceImpl(scope)
                        label = 1
                        if (ChannelFlows.emitAll(collector, channel, true, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Case 4 sends the captured element to the send target and never throws for a failed
            // send: it returns the outcome boxed in a ChannelResultBox.
            4 -> {
                var outcome: Any? = UnitObject.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val target = second as SendTarget
                        val element = third
                        try {
                            label = 1
                            // A send that throws, whether at once or later on resume, is caught
                            // and kept as failure rather than propagated.
                            if (target.send(this, element) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Success boxes Unit. A failure is first wrapped in FailureResult and then in
                // ClosedChannelResult carrying its exception, so the caller reads the outcome from
                // the returned box instead of catching.
                val sendResult: Any? = if (failure == null) outcome else FailureResult(failure)
                if (sendResult is FailureResult) {
                    outcome = ClosedChannelResult(ResultExceptions.exceptionOf(sendResult))
                }
                return ChannelResultBox(outcome)
            }
            // Case 5 reads the store's current state and emits its value. It then forwards every
            // later update through emitAll into the same collector. A read error, a final state or
            // an unexpected state ends the body before anything is emitted.
            5 -> {
                val unit = UnitObject.INSTANCE
                val store = third as PersistentStore
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val current: StoreState
                val collector: FlowCollector<Any?>
                when (state) {
                    0, 1 -> {
                        val read: Any?
                        if (state == 0) {
                            ResultKt.throwOnFailure(result)
                            collector = first as FlowCollector<Any?>
                            first = collector
                            label = 1
                            // The first read runs in the store's own scope context. The collector
                            // is parked in first so that label 1 can restore it.
                            read = CoroutineLauncher.withContext(store.scope.coroutineContext, StoreReadLambda(store, null, 2), this)
                            if (read === suspended) return suspended
                        } else {
                            collector = first as FlowCollector<Any?>
                            ResultKt.throwOnFailure(result)
                            read = result
                        }
                        current = read as StoreState
                        // Only StoreData is emitted. A read error is rethrown, a final state ends
                        // the flow quietly, and an uninitialized or stale state is reported as a
                        // failure.
                        if (current !is StoreData) {
                            if (current !is UninitializedState) {
                                if (current is ReadErrorState) {
                                    throw current.error
                                }
                                if (current is FinalState) {
                                    return unit
                                }
                                if (current is StaleState) {
                                    Logger2.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                    return null
                                }
                                WhenFailure.noBranchMatched()
                                return null
                            }
                            Logger2.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        // The state is kept in second across the emit because the update flow
                        // built below is filtered against it.
                        val value = current.value
                        first = collector
                        second = current
                        label = 2
                        if (collector.emit(value, this) === suspended) return suspended
                    }
                    2 -> {
                        current = second as StoreData
                        collector = first as FlowCollector<Any?>
                        ResultKt.throwOnFailure(result)
                    }
                    // Reached when the final emitAll resumes; nothing is left to do.
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The update flow chain is built from the holder's updates. It adds
                // StoreReadLambda(store, null, 0) at start, combines with StoreLambda, filters
                // through StateFilterLambda against the state just emitted, wraps, and attaches
                // StoreCompletionLambda on completion. first and second are cleared because
                // nothing is read after the final emitAll.
                val updates = store.stateHolder.updates
                val onStart = StoreReadLambda(store, null, 0)
                val started = OnStartFlow(onStart, updates)
                val storeLambda = StoreLambda(2, null, 1)
                val combined = IndexedFlow(19, started, storeLambda, false)
                val filter = StateFilterLambda(current, null, 0)
                val filtered = IndexedOperator(combined, 21, filter)
                val wrapped = IndexedWrapper(23, filtered)
                val completion = StoreCompletionLambda(store, null)
                val flow = OnCompletionFlow(wrapped, completion)
                first = null
                second = null
                label = 3
                if (FlowOps.emitAll(collector, flow, this) === suspended) return suspended
                return unit
            }
            // Case 6 queues a write request for the store and returns whatever the request's
            // deferred result is completed with. The argument scope's context travels with the
            // request.
            6 -> {
                val store = second as PersistentStore
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = first as CoroutineScope
                        val deferred = DeferredResult(true)
                        deferred.initParent(null)
                        val currentState = store.stateHolder.current()
                        // A current StoreData is not passed on as is; the request carries a
                        // StaleState with the same version instead. Any other state is passed
                        // unchanged.
                        val requestState = if (currentState is StoreData) StaleState(currentState.version) else currentState
                        val request = WriteRequest(third as SuspendFunction2?, deferred, requestState, scope.coroutineContext)
                        val queue = store.writeQueue
                        // The request is offered without suspending. A closed channel rethrows its
                        // cause, or a ClosedSendChannelException when it has none. A failed offer
                        // on an open channel goes to Logger2.fail.
                        val sendResult = (queue.channel as Channel<Any?>).trySend(request)
                        if (sendResult is ClosedChannelResult) {
                            val cause = sendResult.cause
                            throw cause ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (sendResult !is FailedChannelResult) {
                            // the first queued request starts the consumer
                            if (((queue.counterBox as CounterBox).counter as AtomicInteger).getAndIncrement() == 0) {
                                // The counter is incremented for every queued request, so the
                                // consumer is launched in the queue's scope only when the count
                                // moves from 0 to 1.
                                CoroutineLauncher.launch(queue.scope, null, SuspendBlockRunner(queue, null, 10), 3)
                            }
                            label = 1
                            // The body waits on the deferred, so the write's outcome reaches the
                            // caller only after the queued request has completed it.
                            val awaited = deferred.await(this)
                            if (awaited === suspended) return suspended
                            return awaited
                        }
                        Logger2.fail("Check failed.")
                        return null
                    }
                    // The awaited value arrives as result and is returned unchanged; a failure is
                    // rethrown by throwOnFailure.
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 7 raises the controller's active flag, runs the block with the argument scope,
            // and lowers the flag however the block ends.
            7 -> {
                val active = (second as GestureController).activeState as BooleanState
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = first as ActionScope?
                        active.setValue(true)
                        // The flag is set before the block starts and reset on both paths below,
                        // so it stays true while the block runs or is suspended.
                        try {
                            val block = third as SuspendFunction2
                            label = 1
                            if (block.invoke(scope, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure from the block, thrown directly or delivered on resume, still resets
                // the flag before it is rethrown.
                if (failure != null) {
                    active.setValue(false)
                    throw failure
                }
                active.setValue(false)
                return UnitObject.INSTANCE
            }
            // Case 8 runs the captured block as a mutation of the controller at the given
            // priority, reusing case 7 to maintain the active flag.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val controller = first as GestureController
                        val lock = controller.mutationLock as MutationLock
                        val scope = controller.mutationScope
                        val priority = second as MutationPriority?
                        val block = DispatchingSuspendLambda(controller, third as SuspendFunction2?, null, 7)
                        label = 1
                        // A case 7 lambda, holding the controller in second and the block in
                        // third, is passed to MutationBlock together with the priority, the
                        // controller's mutation lock and its mutation scope. MutationBlock runs
                        // inside a new coroutineScope, so this body resumes only after that scope
                        // finishes.
                        if (Scopes.coroutineScope(MutationBlock(priority, lock, block, scope, null), this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitObject.INSTANCE
            }
            // Case 9 sends an update request with the two captured strings and raises the loading
            // flag around it. On success it starts a refresh; on a matching failure message it
            // records a failed update.
            9 -> {
                val viewModel = first as EditProfileViewModel
                val loading = viewModel.loading
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val response: Any?
                when (state) {
                    0, 1 -> {
                        if (state == 0) {
                            ResultKt.throwOnFailure(result)
                            label = 1
                            // Loading is emitted as true before the request, and as false at label
                            // 3 after the result has been handled.
                            if (loading.emit(true, this) === suspended) return suspended
                        } else {
                            ResultKt.throwOnFailure(result)
                        }
                        val request = UpdateRequest(viewModel, second as String?, third as String?, null, 0)
                        label = 2
                        response = viewModel.safeApiCall(request, this)
                        if (response === suspended) return suspended
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val httpResult = response as HttpResult<*>
                if (httpResult.isSuccess) {
                    // On success, the refresh runs in a separate coroutine in the view model's
                    // scope, so this body does not wait for it before clearing loading.
                    CoroutineLauncher.launch(CoroutineScopes.viewModelScope(viewModel), null, RefreshLambda(viewModel, null, 4), 3)
                } else {
                    val message = httpResult.message
                    // Only a failure whose message contains Failed to update changes updateState;
                    // other failures only clear loading.
                    if (message != null && StringMatcher.contains(message, "Failed to update", false)) {
                        val updateState = viewModel.updateState
                        // The compareAndSet retry makes the write hold even if another writer
                        // changes updateState between the read and the write.
                        do {
                            val value = updateState.value
                        } while (!updateState.compareAndSet(value, UpdateFailedState.INSTANCE))
                    }
                }
                label = 3
                if (loading.emit(false, this) === suspended) return suspended
                return UnitObject.INSTANCE
            }
            // Case 10 takes the first value of the store's entries three times in a row and
            // derives three counts from them. It emits ThresholdReachedEvent when any count
            // reaches its limit.
            10 -> {
                val viewModel = third as EpisodeViewModel
                val store = viewModel.preferenceStore
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val firstCount: Int?
                val flaggedCount: Int?
                val lastEntries: Any?
                when (state) {
                    // Each read may suspend, so the counts taken so far are parked in first and
                    // second before the next read; states 2 and 3 restore them.
                    0, 1, 2 -> {
                        val secondEntries: Any?
                        if (state == 2) {
                            firstCount = first as Int?
                            ResultKt.throwOnFailure(result)
                            secondEntries = result
                        } else {
                            val firstEntries: Any?
                            if (state == 0) {
                                ResultKt.throwOnFailure(result)
                                val entries = (store as ApiClient).entries()
                                label = 1
                                firstEntries = FlowOps.first(entries, this)
                                if (firstEntries === suspended) return suspended
                            } else {
                                ResultKt.throwOnFailure(result)
                                firstEntries = result
                            }
                            // A null map from the store yields a null count rather than 0; the
                            // threshold test below treats null as 0.
                            val values = (firstEntries as Map<*, *>?)?.values
                            firstCount = if (values != null) {
                                // entries are only checked here, none is collected
                                val matching = ArrayList<StoredEntry>()
                                for (entry in values) {
                                    entry as StoredEntry
                                }
                                matching.size
                            } else {
                                null
                            }
                            val entries = (store as ApiClient).entries()
                            first = firstCount
                            label = 2
                            secondEntries = FlowOps.first(entries, this)
                            if (secondEntries === suspended) return suspended
                        }
                        val values = (secondEntries as Map<*, *>?)?.values
                        flaggedCount = if (values != null) {
                            val matching = ArrayList<Any?>()
                            for (entry in values) {
                                // The second count includes only the entries whose isFlagged is
                                // true.
                                if ((entry as StoredEntry).isFlagged) {
                                    matching.add(entry)
                                }
                            }
                            matching.size
                        } else {
                            null
                        }
                        val entries = (store as ApiClient).entries()
                        first = firstCount
                        second = flaggedCount
                        label = 3
                        lastEntries = FlowOps.first(entries, this)
                        if (lastEntries === suspended) return suspended
                    }
                    3 -> {
                        flaggedCount = second as Int?
                        firstCount = first as Int?
                        ResultKt.throwOnFailure(result)
                        lastEntries = result
                    }
                    4 -> {
                        ResultKt.throwOnFailure(result)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val values = (lastEntries as Map<*, *>?)?.values
                val lastCount: Int? = if (values != null) {
                    // entries are only checked here, none is collected
                    val matching = ArrayList<StoredEntry>()
                    for (entry in values) {
                        entry as StoredEntry
                    }
                    matching.size
                } else {
                    null
                }
                // Example: a null first count and a flagged count of 5 give 0 >= 5 false and 5 >=
                // 5 true, so the event is emitted. Two counts below 5 and a last count of 0 emit
                // nothing.
                if ((firstCount ?: 0) >= 5 || (flaggedCount ?: 0) >= 5 || (lastCount ?: 0) >= 1) {
                    val events = viewModel.thresholdEvents
                    first = null
                    second = null
                    label = 4
                    if (events.emit(ThresholdReachedEvent.INSTANCE, this) === suspended) return suspended
                }
                return UnitObject.INSTANCE
            }
            // Case 11 reports a tag selection on the episode, then requests navigation to the tag.
            11 -> {
                val viewModel = first as EpisodeViewModel
                val tag = third as Tag
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val tagEvents = viewModel.tagEvents
                        val selected = TagSelectedEvent(second as Episode?, tag)
                        label = 1
                        if (tagEvents.emit(selected, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Navigation is emitted only for a tag with a non-null id, and only after the
                // selection event has been emitted.
                if (tag.id != null) {
                    val navigationEvents = viewModel.navigationEvents
                    val navigation = TagNavigationEvent(tag)
                    label = 2
                    if (navigationEvents.emit(navigation, this) === suspended) return suspended
                }
                return UnitObject.INSTANCE
            }
            // Case 12 loads the next page of notes for the current episode and appends it to the
            // notes already in the UI state. A request that cannot be made or fails only clears
            // the loading flag.
            12 -> {
                val emptyList = EmptyLists.EMPTY
                val unit = UnitObject.INSTANCE
                var viewModel = third as EpisodeViewModel
                val suspended = COROUTINE_SUSPENDED
                val currentNotes: GetNotesForClientResponse?
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        currentNotes = viewModel.stateSource.state.value.notes
                        val loaded: List<Note>? = currentNotes?.data
                        val size = loaded?.size ?: 0
                        // ten notes per page
                        val page = size / 10 + 1
                        val loadedAgain: List<Note>? = currentNotes?.data
                        val loadedCount = loadedAgain?.size ?: 0
                        val total = currentNotes?.total ?: 0
                        // Nothing is requested once the loaded count reaches the total. Example:
                        // 20 loaded with a total of 20 returns at once, while 25 loaded of 40 asks
                        // for page 25 / 10 + 1 = 3.
                        if (loadedCount >= total) {
                            return unit
                        }
                        val uiState = viewModel.uiState
                        while (true) {
                            val value = uiState.value
                            // This copyWith passes true as the second boolean, while
                            // clearLoadingMore later passes false for both; the flag is set before
                            // the request goes out.
                            if (uiState.compareAndSet(value, EpisodeUiState.copyWith(value, false, true, 0, null, null, null, null, null, 65527))) {
                                break
                            }
                        }
                        // A missing episode page or id undoes the flag through clearLoadingMore
                        // and returns without a request.
                        val episodePage: EpisodePageResponse = viewModel.stateSource.state.value.episodePage
                            ?: run { clearLoadingMore(viewModel); return unit }
                        val id = episodePage.id ?: run { clearLoadingMore(viewModel); return unit }
                        val episodeId = id.toInt()
                        val request = LoadNotesRequest(episodeId, page, null, viewModel)
                        // The notes read before the request are parked in first, and the view
                        // model in second, so that the merge after resuming still has both.
                        first = currentNotes
                        second = viewModel
                        label = 1
                        response = viewModel.safeApiCall(request, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        viewModel = second as EpisodeViewModel
                        currentNotes = first as GetNotesForClientResponse?
                        ResultKt.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val httpResult = response as HttpResult<*>
                if (httpResult.isSuccess) {
                    // The merge places the notes loaded before the request first and the new page
                    // after them, treating a null list on either side as empty. Example: 20 old
                    // and 10 new give 30.
                    val existing: List<*> = currentNotes?.data ?: emptyList
                    val loadedResponse = httpResult.data as GetNotesForClientResponse?
                    val loadedNotes: List<Note>? = loadedResponse?.data
                    val merged = CollectionOps.plus(existing as Collection<*>, loadedNotes ?: emptyList) as ArrayList<Note>
                    val uiState = viewModel.uiState
                    while (true) {
                        val value = uiState.value
                        val current = value
                        val notes = current.notes
                        // When the state holds no notes object, the new state keeps none.
                        // Otherwise the notes are copied with the merged list and with the total
                        // from the new response, or 0 when that total is absent.
                        val updatedNotes = if (notes != null) {
                            val latest = httpResult.data as GetNotesForClientResponse?
                            val total = latest?.total ?: 0
                            notes.copy(merged, total)
                        } else {
                            null
                        }
                        if (uiState.compareAndSet(value, EpisodeUiState.copyWith(current, false, false, 0, null, updatedNotes, null, null, null, 65015))) {
                            break
                        }
                    }
                } else {
                    // A failed response leaves the notes untouched and only clears the loading
                    // flag.
                    clearLoadingMore(viewModel)
                }
                return unit
            }
            // Case 13 collects the subscription's source flow into a ForwardingCollector built
            // from the scope and the event sink.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = (first as EventSubscription).source
                        val collector = ForwardingCollector(second as CoroutineScope?, 1, third as EventSink?)
                        label = 1
                        source.flow.collect(collector, this)
                        return suspended
                    }
                    // Any resumption, whether with a value or a failure, is passed to
                    // NothingValueErrors.afterResume and the result is thrown.
                    1 -> throw NothingValueErrors.afterResume(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 14 collects the interactions of the interaction source and returns
            // COROUTINE_SUSPENDED after starting the collect; label 1 finishes with Unit.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = first as CoroutineScope?
                        val collected = ArrayList<Any?>()
                        val interactions = (second as MutableInteractionSource).interactions
                        // A fresh list is made for each run and handed to the collector along with
                        // the scope and the interaction state; this body never reads the list
                        // itself.
                        val collector = FlowCollectorWrapper(collected, scope, third as InteractionState?, 0)
                        label = 1
                        interactions.collect(collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 15 collects the flow into the value state, switching context only when one is
            // given.
            15 -> {
                val valueState = third as ValueState?
                val flow = second as FlowSource
                val context = first as CoroutineContext?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    // An empty context needs no switch, so the flow is collected in the caller's
                    // context with a StateCollector. Any other context runs an equivalent
                    // CollectLambda through withContext. Labels 1 and 2 both finish with Unit.
                    if (context == EmptyCoroutineContext) {
                        val collector = StateCollector(valueState, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    } else {
                        val block = CollectLambda(flow, valueState, null, 27)
                        label = 2
                        if (CoroutineLauncher.withContext(context, block, this) === suspended) return suspended
                    }
                } else {
                    if (state != 1 && state != 2) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                }
                return UnitObject.INSTANCE
            }
            // Case 16 emits the interaction into the source and then disposes the handle, if one
            // is present.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val stream = first as MutableInteractionSource
                        val interaction = second as Interaction?
                        label = 1
                        if (stream.emit(interaction, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Disposal happens only after the emit finishes; a failed emit rethrows at label 1
                // and skips it.
                val handle = third as DisposableHandle?
                handle?.dispose()
                return UnitObject.INSTANCE
            }
            // Case 17 consumes a channel of Unit signals. For each signal it advances the global
            // snapshot when that snapshot holds changes, and it cancels the channel when the loop
            // ends.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val channel: ReceiveChannel<*>
                lateinit var iterator: ChannelIterator
                var hasNext: Any? = null
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = third as Channel<*>
                        channel = source
                        try {
                            // The iterator and channel are parked in first and second before every
                            // hasNext call, so label 1 can restore them after a suspension.
                            iterator = ChannelIterator(source)
                            first = channel
                            second = iterator
                            label = 1
                            hasNext = iterator.hasNext(this)
                            if (hasNext === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        iterator = second as ChannelIterator
                        channel = first as ReceiveChannel<*>
                        try {
                            ResultKt.throwOnFailure(result)
                            hasNext = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure == null) {
                    while (true) {
                        try {
                            // A false hasNext ends the loop normally and leads to cancelling the
                            // channel with no cause.
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            // Each element is only cast and otherwise ignored; it signals that the
                            // check below should run.
                            iterator.next() as UnitObject
                            // Clears SnapshotFlags.pending, then reads the global snapshot's
                            // modified set under SnapshotManager.LOCK. Only a set with changes
                            // triggers advanceGlobal, which runs after the lock is released.
                            SnapshotFlags.pending.set(false)
                            val hasChanges = synchronized(SnapshotManager.LOCK) {
                                val modified = SnapshotManager.globalSnapshot.modified
                                modified != null && modified.hasChanges()
                            }
                            if (hasChanges) {
                                SnapshotManager.advanceGlobal()
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // Any throwable from reading an element, checking the snapshot or calling
                        // hasNext breaks the loop and is kept as failure.
                        try {
                            first = channel
                            second = iterator
                            label = 1
                            hasNext = iterator.hasNext(this)
                            if (hasNext === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                }
                val error = failure
                if (error == null) {
                    channel.cancel(null)
                    return UnitObject.INSTANCE
                }
                // the channel is cancelled with the consumer's failure as cause
                val cause = if (error is CancellationException) {
                    error
                } else {
                    CancellationException("Channel was consumed, consumer had failed").also { it.initCause(error) }
                }
                // Example: an IllegalStateException from the loop is wrapped in a
                // CancellationException with that exception as its cause, while a
                // CancellationException is used as is. In both cases the channel is cancelled
                // first and the original error is rethrown.
                channel.cancel(cause)
                throw error
            }
            // Case 18 passes the uri and input event to the measurement manager's registerSource
            // and returns Unit once that call completes; a failure on resume is rethrown.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val manager = (first as MeasurementClient).manager
                        val uri = second as Uri?
                        val event = third as InputEvent?
                        label = 1
                        if (manager.registerSource(uri, event, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitObject.INSTANCE
            }
            19 -> {
                val activity = second as VolumeController?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val root = first as CoroutineScope
                        // triggers initialisation of the dispatcher defaults
                        DispatcherDefaults.DEFAULT
                        // The block runs in an async child of the argument scope on
                        // Dispatchers.Main.immediate, which skips the dispatch when the caller is
                        // already on the main thread. The body returns the awaited value
                        // unchanged.
                        val done = third as ContinuationWrapper?
                        val job = CoroutineLauncher.async(
                            root,
                            Dispatchers.Main.immediate,
                            SuspendBlockRunner(done, activity, null, 7),
                            2,
                        )
                        label = 1
                        val awaited = job.await(this)
                        val suspended = COROUTINE_SUSPENDED
                        if (awaited === suspended) return suspended
                        return awaited
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 20 invokes the action with the argument scope, the scope argument and this
            // continuation, then finishes with Unit at label 1.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = first as CoroutineScope?
                        val action = second as TripleArgFunction
                        val argument = third as ScopeArgument?
                        label = 1
                        // The action's return value is ignored and COROUTINE_SUSPENDED is
                        // returned, so label 1 is reached only when the action resumes this
                        // continuation.
                        action.invoke(scope, argument, this)
                        return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 21 runs the scoped action with a FlowCollectorWrapper built from the argument
            // receiver and the captured SuspendFunction1.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val receiver = first as SuspendScope?
                        val runFn = second as ScopedAction
                        // The wrapper is built from the receiver, the selector 4 and the captured
                        // SuspendFunction1; the action receives only this wrapper.
                        val wrapper = FlowCollectorWrapper(receiver, 4, third as SuspendFunction1?)
                        label = 1
                        if (runFn.invoke(wrapper, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitObject.INSTANCE
            }
            // Case 22 hands the argument scope to the captured SuspendFunction1, then runs the
            // block in that object's suspendScope.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val sink = first as ActionScope?
                        val src = second as SuspendFunction1
                        // actionScope is written before the block starts and is left set after the
                        // block ends.
                        src.actionScope = sink
                        val block = third as SuspendFunction2
                        val scope = src.suspendScope
                        label = 1
                        if (block.invoke(scope, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitObject.INSTANCE
            }
            // Case 23 follows the same sequence as case 9 with a FormRequest: loading true, the
            // request, then loading false. On success it launches KitSuspend in the view model's
            // scope with the same two strings; a failure changes no other state.
            23 -> {
                val outcome = third as String?
                val input = second as String?
                val self = first as ViewModelState
                val out = self.loading
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val raw: Any?
                when (state) {
                    0, 1 -> {
                        if (state == 0) {
                            ResultKt.throwOnFailure(result)
                            label = 1
                            if (out.emit(true, this) === suspended) return suspended
                        } else {
                            ResultKt.throwOnFailure(result)
                        }
                        val payload = FormRequest(self, input, outcome, null, 1)
                        label = 2
                        raw = self.safeApiCall(payload, this)
                        if (raw === suspended) return suspended
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        raw = result
                    }
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The launch does not delay the body, so loading is cleared while KitSuspend may
                // still be running.
                if ((raw as HttpResult<*>).isSuccess) {
                    CoroutineLauncher.launch(
                        CoroutineScopes.viewModelScope(self),
                        null,
                        KitSuspend(self, input, outcome, null, 10),
                        3,
                    )
                }
                label = 3
                if (out.emit(false, this) === suspended) return suspended
                return UnitObject.INSTANCE
            }
            // Case 24 animates the option to 1.0 using the given config and calls the completion
            // callback once the animation returns.
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val option = first as ToggleOption?
                        val config = second as ConfigHolder?
                        label = 1
                        if (ToggleOption.animateTo(option, 1.0f, config, this, 12) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The callback runs only after a normal finish; a failed or cancelled animation
                // rethrows at label 1 and the callback is skipped.
                val onDone = third as CompletionCallback
                onDone.invoke()
                return UnitObject.INSTANCE
            }
            // Case 25 wraps the value source in a ValueState that uses the argument scope's
            // context, then invokes the captured block with it.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = first as CoroutineScope
                        val vf = second as SuspendFunction2
                        val scoped = ValueState(third as ValueSource?, scope.coroutineContext)
                        label = 1
                        if (vf.invoke(scoped, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitObject.INSTANCE
            }
            // Case 26 runs a new ConditionalSyncTask in place, using the captured task's owner,
            // emitter and bundle value.
            26 -> {
                val unit = UnitObject.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val task = first as ConditionalSyncTask
                        val target = second as EventEmitter2?
                        val config = (third as BundleUtil).value
                        label = 1
                        // This instance is passed as the new task's continuation, and the task is
                        // run directly through invokeSuspend, so a suspended task resumes this
                        // body at label 1.
                        val nextTask = ConditionalSyncTask(task.owner, this)
                        nextTask.emitter = target
                        nextTask.bundleValue = config
                        if (nextTask.invokeSuspend(unit) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Case 27 waits for the campaign job to complete and then runs the captured block with
            // the argument scope.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                val scope: CoroutineScope?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = first as CoroutineScope?
                        val job = second as CampaignJob
                        first = scope
                        label = 1
                        // join returns when the job completes, whether normally or by
                        // cancellation, and does not rethrow the job's own failure. The scope is
                        // parked in first for label 1.
                        if (job.join(this) === suspended) return suspended
                    }
                    1 -> {
                        scope = first as CoroutineScope?
                        ResultKt.throwOnFailure(result)
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // first is cleared before the block runs because the scope is not needed after
                // that call.
                val inner = third as SuspendFunction2
                first = null
                label = 2
                if (inner.invoke(scope, this) === suspended) return suspended
                return UnitObject.INSTANCE
            }
            else -> {
                val unit = UnitObject.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val source = first as PlaylistSource?
                        val supplier = IndexedSupplier(24, source)
                        val builder = FlowBuilderLambda(supplier, null)
                        val flow: FlowSource = LambdaFlow(28, builder)
                        val album = second as Playlist?
                        val saver = third as SuspendFunction2?
                        val collector = ForwardingCollector(album, 6, saver)
                        label = 1
                        val ref = ValueRef()
                        // The ValueRef is new for each run, so no value carries over from an
                        // earlier collection.
                        if (flow.collect(ForwardingCollector(ref, 2, collector), this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}
