// Kotlin's SuspendLambda is internal to its standard library; SuspendLambdaBase runs this state machine.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.Recomposer as CompositionHandle
import androidx.compose.ui.R
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.v2.GetCurrentUserResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import java.io.Closeable
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

/**
 * Several suspend blocks in one class; [kind] selects the block and [label] is its resume point.
 */
class SuspendBlockRunner : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running block: 0 means not started, and each higher value names the
     * suspending call the block is waiting on. Any value a kind does not expect makes
     * invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Holds the block's own input, or a value that must survive a suspension. Kind 1 keeps its
     * loader here, kind 4 its launched Job, kind 5 its scope and kind 10 its handler, because
     * locals are lost when invokeSuspend returns COROUTINE_SUSPENDED.
     */
    var argument: Any? = null
    /**
     * Fixed at construction and never changed. create copies it into every new instance, so a
     * template and all its runs execute the same branch of invokeSuspend.
     */
    val kind: Int
    /**
     * The object the block works on. Depending on kind it is a view model, a Uri, a Deferred, a
     * View, a list and so on, and each branch casts it to the type it needs.
     */
    val target: Any?

    constructor(argument: Any?, target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * Leaves argument null. Kinds that take a parameter get it assigned after construction in
     * create, and the state-machine kinds 1, 2, 9 and 10 use argument only as scratch space across
     * suspensions.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a fresh instance for one run so that label and argument start clean. Kinds 0, 4, 5,
     * 8, 13 and 15 take p1 as their argument. Kinds 1, 2, 9 and 10 take none. The rest copy this
     * instance's argument. Any kind outside 0 to 18 falls to the else branch and is created as
     * kind 19.
     */
    fun create(p1: Any?, completion: Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> =
            when(kind) {
                // p1 here is what the caller passes as the first lambda parameter. Kind 0 later
                // casts it to ProducerChannel, kind 4 to CoroutineScope and kind 15 to the value
                // to emit.
                0 -> SuspendBlockRunner(target, completion, 0).also { it.argument = p1 }
                1 -> SuspendBlockRunner(target, completion, 1)
                2 -> SuspendBlockRunner(target, completion, 2)
                // The captured argument is carried over unchanged, so one template instance can be
                // invoked many times and each run sees the same DeepLinkModel.
                3 -> SuspendBlockRunner(argument, target, completion, 3)
                4 -> SuspendBlockRunner(target, completion, 4).also { it.argument = p1 }
                5 -> SuspendBlockRunner(target, completion, 5).also { it.argument = p1 }
                6 -> SuspendBlockRunner(argument, target, completion, 6)
                7 -> SuspendBlockRunner(argument, target, completion, 7)
                8 -> SuspendBlockRunner(target, completion, 8).also { it.argument = p1 }
                9 -> SuspendBlockRunner(target, completion, 9)
                10 -> SuspendBlockRunner(target, completion, 10)
                11 -> SuspendBlockRunner(argument, target, completion, 11)
                12 -> SuspendBlockRunner(argument, target, completion, 12)
                13 -> SuspendBlockRunner(target, completion, 13).also { it.argument = p1 }
                14 -> SuspendBlockRunner(argument, target, completion, 14)
                15 -> SuspendBlockRunner(target, completion, 15).also { it.argument = p1 }
                16 -> SuspendBlockRunner(argument, target, completion, 16)
                17 -> SuspendBlockRunner(argument, target, completion, 17)
                18 -> SuspendBlockRunner(argument, target, completion, 18)
                else -> SuspendBlockRunner(argument, target, completion, 19)
            }

    /**
     * Every call starts from a new instance made by create, never from this one, so concurrent or
     * repeated invocations do not share label state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as SuspendBlockRunner
        return when(kind) {
            // For kinds 13 and 17 the caller always receives COROUTINE_SUSPENDED, whatever the
            // block itself returned.
            13, 17 -> {
                block.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Unit)
        }
    }

    /**
     * Every branch reads label to decide where to resume; ResultKt.throwOnFailure(result) rethrows a failure
     * from the call that suspended before any more work runs.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // The branches below are independent. Only the one whose number equals kind runs, and each
        // reads and writes label on its own.
        when(kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // At label 0 the producer comes from argument, which create filled from p1,
                    // and the emitter comes from target.
                    val producer = argument as ProducerChannel
                    val emitter = target as PeriodicEmitter
                    val action = EmitAction(producer, emitter, 0)
                    val converter = (emitter.settings.value as EmitterSettings).converter
                    label = 1
                    // Sets label to 1 before the call, so that if TaskScheduler suspends, the
                    // resume lands in the state-1 branch. That branch only checks the result and
                    // then returns Unit.
                    if (TaskScheduler.schedule(action, 100, converter, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                // Kinds 1, 2 and 9 follow the same sequence: emit loading true, request the
                // current user, save the user if one came back, refresh the store, then emit
                // loading false. Only the owner type and the ApiCallBlock number differ.
                var loader = target as CurrentUserLoader
                val loading = loader.loading
                val state = label
                // The three nested run labels act as jump targets for resuming. Resuming at state
                // 2 jumps to response handling, state 3 jumps to the refresh and state 4 jumps to
                // the final loading emit.
                run saved@{
                    run stored@{
                        var value: Any? = null
                        run requested@{
                            // The state tests are checked from the innermost state outward.
                            // Example: with label 3 the code restores the loader from argument,
                            // leaves stored, and continues at the refresh step.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state == 5) {
                                                    ResultKt.throwOnFailure(result)
                                                    return Unit
                                                }
                                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                            }
                                            ResultKt.throwOnFailure(result)
                                            return@saved
                                        }
                                        // The loader was stored in argument before saveUser
                                        // suspended, so it is read back here. The local assigned
                                        // from target is not reused at this point.
                                        loader = argument as CurrentUserLoader
                                        ResultKt.throwOnFailure(result)
                                        return@stored
                                    }
                                    // Resuming from the request at label 2: the result is the
                                    // HttpResult, and it is passed to the response check after the
                                    // requested block.
                                    value = result.also { ResultKt.throwOnFailure(it) }
                                    return@requested
                                }
                                ResultKt.throwOnFailure(result)
                            } else {
                                ResultKt.throwOnFailure(result)
                                // The loading flag is raised first, before any network work, so
                                // observers see loading before the request starts.
                                label = 1
                                if (loading.emit(true, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // The 3 selects which ApiCallBlock variant runs the request. Kinds 2
                            // and 9 pass 4 and 5 to the same constructor.
                            val block = ApiCallBlock(loader, null, 3)
                            label = 2
                            value = loader.request(block, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // An unsuccessful response, a null data field or a null user all leave
                        // saved directly. That skips both saveUser and refresh and goes straight
                        // to emitting loading false.
                        val response = value as HttpResult<*>
                        if (!response.isSuccess) {
                            return@saved
                        }
                        val data = response.data as GetCurrentUserResponse? ?: return@saved
                        val user: User = data.user ?: return@saved
                        val store = loader.userStore
                        // The loader is kept in argument so that the resume at label 3 can restore
                        // it.
                        argument = loader
                        label = 3
                        if ((store as ApiClient).saveUser(user, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Reached either after saveUser completes or on resume at label 3. The store
                    // is refreshed only when a user was saved.
                    val store = loader.userStore
                    // The saved reference is cleared before refresh, because the label 4 resume
                    // path does not read it.
                    argument = null
                    label = 4
                    if ((store as ApiClient).refresh(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Every path that does not throw ends here, including failed responses, so loading
                // is reset to false. If an exception propagates from any earlier step, this emit
                // does not run.
                label = 5
                if (loading.emit(false, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            2 -> {
                // Same sequence as kind 1, but the owner comes from CurrentUserRefresher and the
                // request block variant is 4.
                var refresher = target as CurrentUserRefresher
                val loading = refresher.loading
                val state = label
                run saved@{
                    run stored@{
                        var value: Any? = null
                        run requested@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state == 5) {
                                                    ResultKt.throwOnFailure(result)
                                                    return Unit
                                                }
                                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                            }
                                            ResultKt.throwOnFailure(result)
                                            return@saved
                                        }
                                        refresher = argument as CurrentUserRefresher
                                        ResultKt.throwOnFailure(result)
                                        return@stored
                                    }
                                    value = result.also { ResultKt.throwOnFailure(it) }
                                    return@requested
                                }
                                ResultKt.throwOnFailure(result)
                            } else {
                                ResultKt.throwOnFailure(result)
                                label = 1
                                if (loading.emit(true, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // The ApiCallBlock variant 4 is what tells this request apart from
                            // kinds 1 and 9.
                            val block = ApiCallBlock(refresher, null, 4)
                            label = 2
                            value = refresher.request(block, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val response = value as HttpResult<*>
                        if (!response.isSuccess) {
                            return@saved
                        }
                        val data = response.data as GetCurrentUserResponse? ?: return@saved
                        val user: User = data.user ?: return@saved
                        // The refresher is stored so that the resume at label 3 can read it from
                        // argument.
                        val store = refresher.userStore
                        argument = refresher
                        label = 3
                        if ((store as ApiClient).saveUser(user, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val store = refresher.userStore
                    // argument is cleared before refresh, just as in kind 1.
                    argument = null
                    label = 4
                    if ((store as ApiClient).refresh(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Loading is reset on every non-throwing path, including unsuccessful responses.
                label = 5
                if (loading.emit(false, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The handler comes from the DeepLinkModel captured at creation, and the Uri
                    // comes from target.
                    val handler = (argument as DeepLinkModel).handler
                    val uri = target as Uri
                    label = 1
                    // Whatever handle returns is ignored. The block returns Unit once handling
                    // finishes.
                    if (handler.handle(uri, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                // Launches a side job, awaits the Deferred in target, and returns its value as a
                // ScrollRequest. The job is cancelled on every exit path: success, a failed await,
                // and a failed cast.
                val state = label
                val job: Job
                var value: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming after await: the job launched at label 0 was parked in argument, so
                    // it is restored here to cancel it.
                    job = argument as Job
                    try {
                        value = result.also { ResultKt.throwOnFailure(it) }
                    } catch (e: Throwable) {
                        // A failed await still cancels the side job before the exception is
                        // rethrown, so the job does not outlive this block.
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The scope comes from argument, filled from p1 by create. The job is started
                    // before awaiting, so it runs while the await is pending.
                    job = CoroutineLauncher.launch(argument as CoroutineScope, null, SuspendTask(2, null, 14), 3)
                    try {
                        val awaiter = target as Deferred<*>
                        // The job replaces the scope in argument, because after resume only the
                        // job is needed.
                        argument = job
                        label = 1
                        value = awaiter.await(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // The cast sits inside its own try block, so a value of the wrong type still
                // cancels the job before the ClassCastException propagates.
                val request: ScrollRequest
                try {
                    request = value as ScrollRequest
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // On success the job is cancelled as well, so it only lives as long as the await.
                job.cancel(null)
                return request
            }
            5 -> {
                // Runs a loop for as long as the scope is active: receive a ScrollRequest from the
                // coordinator's channel, perform it, repeat. The coordinator's job field is
                // cleared on any exit.
                val coordinator = target as ScrollCoordinator
                val state = label
                val scope: CoroutineScope
                var value: Any? = null
                var step = 0
                // step picks the loop position after a resume. At label 1 a request has arrived,
                // so step is 1 and the scroll runs. At label 2 a scroll has finished, so step is 0
                // and the next receive runs.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = argument as CoroutineScope
                        try {
                            ResultKt.throwOnFailure(result)
                            step = 0
                        } catch (e: Throwable) {
                            // If the resumed call failed, job is still cleared, so the coordinator
                            // does not keep pointing at a loop that has ended.
                            coordinator.job = null
                            throw e
                        }
                    } else {
                        scope = argument as CoroutineScope
                        try {
                            value = result.also { ResultKt.throwOnFailure(it) }
                            step = 1
                        } catch (e: Throwable) {
                            coordinator.job = null
                            throw e
                        }
                    }
                } else {
                    // A fresh start begins at step 0 and checks scope activity before the first
                    // receive.
                    ResultKt.throwOnFailure(result)
                    scope = argument as CoroutineScope
                    step = 0
                }
                try {
                    while (true) {
                        if (step == 0) {
                            // Cancelling the scope ends the loop at its next receive point, and
                            // the block returns Unit after clearing job.
                            if (!scope.coroutineContext.isActive) {
                                break
                            }
                            // argument is set to the scope before each suspension, because the
                            // resume branches read the scope back from it.
                            val requests = coordinator.requests as ReceiveChannel<*>
                            argument = scope
                            label = 1
                            value = requests.receive(this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                            continue
                        }
                        val request = value as ScrollRequest
                        // Both distances are recomputed for every request through the
                        // coordinator's converter, so a change in its conversion takes effect on
                        // the next scroll.
                        val distance = coordinator.converter.toPixels(6.0f)
                        val step1 = coordinator.converter.toPixels(1.0f)
                        val scrollState = coordinator.scrollState
                        argument = scope
                        label = 2
                        // The scroll is awaited before the next receive, so requests are handled
                        // one at a time in arrival order.
                        if (ScrollCoordinator.scrollTo(coordinator, scrollState, request, distance, step1, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 0
                    }
                } catch (e: Throwable) {
                    coordinator.job = null
                    throw e
                }
                // Clearing job on normal exit mirrors the catch block, so both ways out leave the
                // field null.
                coordinator.job = null
                return Unit
            }
            6 -> {
                // Runs the Function2 in target as a scroll on the ScrollableState in argument,
                // with MutatePriority.UserInput.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = argument as ScrollableState
                    val block = target as Function2<*, *, *>
                    label = 1
                    // The scroll's return value is discarded. The block returns Unit after the
                    // scroll completes.
                    if (controller.scroll(MutatePriority.UserInput, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                // Returns whatever animateTo yields. When it completes at once, that value is the
                // block's result. When it suspends, the value delivered on resume is returned from
                // the state-1 branch.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        return result.also { ResultKt.throwOnFailure(it) }
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
                val controller = argument as TransitionController
                val transitionTarget = target as TransitionTarget
                label = 1
                // The label is set before the tail call so that a suspension resumes into state 1.
                // The 1 passed as an argument belongs to animateTo's own parameters.
                return TransitionController.animateTo(controller, transitionTarget, 1, this)
            }
            8 -> {
                // Collects the host's interaction flow with an adapter built from the host,
                // variant 4 and the scope taken from argument.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
                val scope = argument as CoroutineScope
                val host = target as InteractionHost
                val flow = host.interactions.flow
                // The scope in argument came from p1 through create, and it is passed to the
                // adapter along with the host.
                val collector = FlowCollectorAdapter(host, 4, scope)
                label = 1
                // The value from collect is not checked, and the block reports COROUTINE_SUSPENDED
                // either way. On resume at label 1 it returns Unit.
                flow.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            9 -> {
                // Same loading, request, save, refresh and loading sequence as kind 1, with
                // UserSessionModel as the owner and request variant 5.
                var session = target as UserSessionModel
                val loading = session.loading
                val state = label
                run saved@{
                    run stored@{
                        var value: Any? = null
                        run requested@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state == 5) {
                                                    ResultKt.throwOnFailure(result)
                                                    return Unit
                                                }
                                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                            }
                                            ResultKt.throwOnFailure(result)
                                            return@saved
                                        }
                                        session = argument as UserSessionModel
                                        ResultKt.throwOnFailure(result)
                                        return@stored
                                    }
                                    value = result.also { ResultKt.throwOnFailure(it) }
                                    return@requested
                                }
                                ResultKt.throwOnFailure(result)
                            } else {
                                ResultKt.throwOnFailure(result)
                                label = 1
                                if (loading.emit(true, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // Variant 5 of ApiCallBlock is what sets this request apart from kinds
                            // 1 and 2.
                            val block = ApiCallBlock(session, null, 5)
                            label = 2
                            value = session.request(block, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val response = value as HttpResult<*>
                        if (!response.isSuccess) {
                            return@saved
                        }
                        val data = response.data as GetCurrentUserResponse? ?: return@saved
                        val user: User = data.user ?: return@saved
                        // The session is stored in argument so that the label 3 resume path can
                        // restore it after saveUser.
                        val store = session.userStore
                        argument = session
                        label = 3
                        if ((store as ApiClient).saveUser(user, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val store = session.userStore
                    argument = null
                    label = 4
                    if ((store as ApiClient).refresh(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs on every path that does not throw, resetting loading after both successful
                // and failed requests.
                label = 5
                if (loading.emit(false, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            10 -> {
                // A worker loop: receive a message from the worker's channel, pass it to the
                // handler, decrement the shared counter, and stop when the counter reaches zero.
                val worker = target as ChannelWorker
                val state = label
                lateinit var handler: Function2<Any?, Any?, Any?>
                var value: Any? = null
                var step = 0
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(result)
                        step = 2
                    } else {
                        // On resume after receive, the handler is restored from argument, because
                        // the lateinit local was lost when the block suspended.
                        handler = argument as Function2<Any?, Any?, Any?>
                        value = result.also { ResultKt.throwOnFailure(it) }
                        step = 1
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The worker must be started with a positive count. If the count is zero or
                    // less, check throws IllegalStateException before anything is received.
                    check(((worker.counter as ActiveCounter).count as AtomicInteger).get() > 0)
                    step = 0
                }
                // step 0 receives a message, step 1 hands it to the handler, and any other step
                // decrements the counter and decides whether to loop again.
                while (true) {
                    when (step) {
                        0 -> {
                            // ensureActive throws CancellationException if the worker's scope has
                            // been cancelled, so a cancelled worker stops before waiting on the
                            // channel again.
                            worker.scope.coroutineContext.ensureActive()
                            handler = worker.handler
                            val channel = worker.channel as ReceiveChannel<*>
                            // The handler is read again on every pass, so a handler replaced on
                            // the worker applies from the next message onward.
                            argument = handler
                            label = 1
                            value = channel.receive(this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }
                        1 -> {
                            // The handler reference is cleared before invoking it, because the
                            // label 2 resume path does not need it.
                            argument = null
                            label = 2
                            if (handler.invoke(value, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 2
                        }
                        else -> {
                            // Every handled message takes one from the shared count. Example:
                            // starting from 2 with no other decrementer, the first message leaves
                            // 1 and the loop continues; the second leaves 0 and the block returns.
                            if (((worker.counter as ActiveCounter).count as AtomicInteger).decrementAndGet() == 0) {
                                return Unit
                            }
                            step = 0
                        }
                    }
                }
            }
            11 -> {
                // A null lock means there is nothing to release, and the block returns Unit at
                // once without waiting.
                val message = argument as ExclusiveLock?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The null check happens only at label 0. A resume at label 1 relies on having
                    // passed it before suspending.
                    if (message == null) {
                        return Unit
                    }
                    val provider = target as TimeoutProvider?
                    var timeout = 4000L
                    if (provider != null) {
                        // The timeout starts at 4000 ms and changes only when a provider is
                        // present and the device is on API 29 or later.
                        val manager: AccessibilityManager = (provider as AndroidTimeoutProvider).accessibilityManager
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val recommended = AccessibilityApi29.recommendedTimeoutMillis(manager, 4000, 3)
                            // Int.MAX_VALUE is widened to Long.MAX_VALUE instead of its numeric
                            // value. Example: a recommendation of 10000 gives a 10000 ms delay,
                            // while Int.MAX_VALUE gives a delay that effectively never ends.
                            timeout = if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
                        }
                    }
                    label = 1
                    // Cancelling this coroutine during the delay skips the cancel call below, so
                    // the lock is released only after a full delay.
                    if (Delays.delay(timeout, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The lock is cancelled only after the delay completes.
                message!!.cancel()
                return Unit
            }
            12 -> {
                // Animates the ToggleOption in argument to 1.0f using the AnimationPlan in target,
                // then returns Unit.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val animator = argument as ToggleOption
                    val plan = target as AnimationPlan
                    label = 1
                    // The trailing 12 is passed straight to animateTo and is not interpreted here.
                    if (ToggleOption.animateTo(animator, 1.0f, plan, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                // Reaching the label 1 resume means collect finished, and the block then throws
                // KotlinNothingValueException instead of returning.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
                // The collector from p1 receives values through an adapter that also holds a fresh
                // ValueHolder for this run, so runs do not share held state.
                val sink = argument as FlowCollector<Any?>
                val holder = ValueHolder(null)
                val flow = target as ValueFlow
                val collector = FlowCollectorAdapter(holder, 5, sink)
                label = 1
                flow.collect(collector, this)
                // The block reports suspension without checking collect's return value.
                return COROUTINE_SUSPENDED
            }
            14 -> {
                // Animates the FadeController's alpha to 0.0f along the curve in target. It is the
                // opposite of kind 12, which animates toward 1.0f.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // argument holds the FadeController captured at creation, and its alpha field
                    // is cast to ToggleOption so the shared animateTo can drive it.
                    val animator = (argument as FadeController).alpha as ToggleOption
                    val curve = target as AnimationCurve
                    label = 1
                    if (ToggleOption.animateTo(animator, 0.0f, curve, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            15 -> {
                // Emits the single value taken from p1 into the collector in target, then returns
                // Unit.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The value is emitted exactly as received, and null is passed on unchanged.
                    val value = argument
                    val sink = target as FlowCollector<Any?>
                    label = 1
                    if (sink.emit(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            16 -> {
                // Waits on the composition handle's state, then clears the view's
                // composition-context tag, provided the tag still points at this handle.
                val handle = argument as CompositionHandle
                val view = target as View
                val state = label
                // Only labels 0 and 1 are valid. Any other value throws before any waiting
                // happens.
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                }
                // The try block covers both the first call and the resume, so the tag cleanup runs
                // whether the wait completes or fails.
                try {
                    if (state != 0) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        label = 1
                        // awaitFirst suspends until the handle's currentState yields a value
                        // accepted by the SuspendCall, and that value is then discarded.
                        val value = FlowWaits.awaitFirst(handle.currentState, SuspendCall(2, null, 2), this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // The identity check keeps a newer composition context that was set on the
                    // view after this block started.
                    if (ViewCompositions.compositionOf(view) === handle) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                // The same guarded cleanup runs on success, so the tag is cleared on both exit
                // paths.
                if (ViewCompositions.compositionOf(view) === handle) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            17 -> {
                // Collects the EventFlow from argument into a ForwardingCollector bound to the
                // receiver in target.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The flow is taken from argument, which create carries over from the template
                    // instance.
                    val flow = argument as EventFlow
                    // Variant 8 of ForwardingCollector is built around the EventReceiver in
                    // target.
                    val collector = ForwardingCollector(8, target as EventReceiver)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Every path that reaches this line, whether at once or after resume, throws
                // KotlinNothingValueException, because a normal return from collect is not
                // accepted here.
                throw KotlinNothingValueException()
            }
            18 -> {
                // Returns whatever the SuspendCall produces for the Closeable. On resume at label
                // 1, the delivered result is passed back unchanged.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        return result.also { ResultKt.throwOnFailure(it) }
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
                // The call is captured in argument at creation, and the Closeable comes from
                // target.
                val call = argument as SuspendCall
                val closeable = target as Closeable
                label = 1
                // The label is set before the tail call, so that a suspension inside invoke
                // resumes into state 1.
                return call.invoke(closeable, this)
            }
            else -> {
                // Replaces the manager's geofences: remove the existing ones, add the list from
                // target, then log a "geofence_updated" event for the manager's context.
                val geofences = argument as com.minevel.aiqua.geofence.GeofenceManager
                val state = label
                var value: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            MinevelSdk.getInstance(geofences.context).logEvent("geofence_updated", null, null)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming after the removal, the result holds its Boolean outcome, which
                    // decides whether the list is added.
                    value = result.also { ResultKt.throwOnFailure(it) }
                } else {
                    ResultKt.throwOnFailure(result)
                    label = 1
                    // callSuspend runs the removal with this as the continuation. Any result other
                    // than COROUTINE_SUSPENDED is taken as the finished value.
                    value = callSuspend(this) { geofences.removeGeofences() }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // If removal reports false, nothing is added and no event is logged.
                if (!(value as Boolean)) {
                    return Unit
                }
                // The list's elements are not checked here. They are cast to CircularGeofence only
                // as the ArrayList is handed to addGeofences.
                val list = target as ArrayList<*>
                label = 2
                // The result of addGeofences is not checked. The event is logged once the call
                // finishes, either here or in the label 2 resume branch.
                if (callSuspend(this) { geofences.addGeofences(list as ArrayList<CircularGeofence>) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // The event is logged on this direct path as well as on resume, so exactly one log
                // follows a completed add.
                MinevelSdk.getInstance(geofences.context).logEvent("geofence_updated", null, null)
                return Unit
            }
        }
    }
}
