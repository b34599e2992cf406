/*
 * Runs one of six coroutine bodies picked by caseIndex, all tied to the activity's view model
 * flows. Cases 1, 3 and 5 call LifecycleScopes.repeatOnLifecycle with the CREATED state. Each
 * hands it a fresh instance of its paired even case, which starts collecting the playlist source,
 * the user state or the event flow into a collector bound to the activity. label tells an instance
 * whether it is starting (0) or being resumed (1), and invoke always goes through create, so each
 * call starts a new instance at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.Lifecycle
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class PlaylistDetailContinuation(
    val activity: PlaylistDetailActivity,
    completion: Continuation<Any?>?,
    /** Switch-case selector for invokeSuspend. */
    val caseIndex: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /** Current state-machine label. */
    var label: Int = 0
    /**
     * The value argument is unused. Any caseIndex outside 0..4, negative ones included, becomes 5;
     * for example 7 maps to 5, which invokeSuspend handles like 1 and 3 but pairs with case 4.
     */
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PlaylistDetailContinuation(activity, completion as Continuation<Any?>, if (caseIndex in 0..4) caseIndex else 5)
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val rawCompletion = continuation as Continuation<*>
        when (caseIndex) {
            // For the collecting cases the result of invokeSuspend is dropped, and the caller
            // always sees COROUTINE_SUSPENDED.
            0, 2, 4 -> {
                (create(receiver as CoroutineScope, rawCompletion) as PlaylistDetailContinuation).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(receiver as CoroutineScope, rawCompletion) as PlaylistDetailContinuation).invokeSuspend(Unit)
        }
    }
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0, 2, 4 -> {
                while (true) {
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            // label is set before the collection starts, so any later resume lands
                            // in branch 1.
                            label = 1
                            // These collections never complete normally
                            when (caseIndex) {
                                0 -> suspend { activity.viewModel.playlistSource.flow.collect(PlaylistDetailCollector(activity)) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                                2 -> suspend { activity.viewModel.userStateFlow.collect(UserStateCollector(activity)) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                                else -> suspend { activity.viewModel.eventFlow.collect(EventCollector(6, activity)) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                            }
                            return COROUTINE_SUSPENDED
                        }
                        // A resume after the collection has started is treated as an error and
                        // throws.
                        1 -> throw ResumeErrors.unexpectedResume(result)
                        else -> CoroutineLog.logResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                    }
                    return null
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Case 1 runs case 0, case 3 runs case 2, the rest run case 4 while the activity is created
                        val block = PlaylistDetailContinuation(
                            activity,
                            null,
                            when (caseIndex) {
                                1 -> 0
                                3 -> 2
                                else -> 4
                            },
                        )
                        label = 1
                        // label is already 1, so if repeatOnLifecycle suspends, the later resume
                        // goes to branch 1 and returns Unit. If it returns at once, control falls
                        // through to the same Unit.
                        if (suspend { LifecycleScopes.repeatOnLifecycle(activity, Lifecycle.State.CREATED, block as suspend CoroutineScope.() -> Unit) }
                                .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        CoroutineLog.logResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
