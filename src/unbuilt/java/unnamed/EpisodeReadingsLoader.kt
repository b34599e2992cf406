/*
 * Fetches extra content for the episode currently held in the view model's UI state and writes the
 * result back into that state. With kind 0 it runs an EpisodeRequestContinuation to get readings.
 * With any other kind it runs a NoteRequestContinuation with argument 5 to get a playlist. The job
 * stops quietly if there is no episode or it has no id. On a successful HttpResult, one field of
 * the UI state is replaced through a compare-and-set loop. A failed result leaves the state
 * untouched.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetPlayListByTypeResponse
import ist.giloo.android.data.model.response.v2.GetReadingsResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EpisodeReadingsLoader(
    val kind: Int,
    completion: Continuation<Unit>?,
    val owner: EpisodeViewModel,
) : SuspendLambdaBase(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Keeps the view model across the suspension, so the label 1 branch can recover it.
     */
    var previous: EpisodeViewModel? = null
    var label = 0

    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EpisodeReadingsLoader(kind, completion as Continuation<Unit>, owner)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as EpisodeReadingsLoader).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val vm: EpisodeViewModel
        val output: Any?

        if (label == 0) {
            CommonUtils.throwOnFailure(result)
            // An absent episode or id ends the job with no request and no state change.
            val episode = (owner.uiState.source.value as EpisodeUiState).episode ?: return Unit
            val id = episode.id ?: return Unit
            val request = if (kind == 0) {
                EpisodeRequestContinuation(id.toInt(), null, owner)
            } else {
                NoteRequestContinuation(id.toInt(), 5, null, owner)
            }
            previous = owner
            label = 1
            output = owner.executeRequest(request, this)
            if (output === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            vm = owner
        } else if (label == 1) {
            vm = previous!!
            CommonUtils.throwOnFailure(result)
            output = result
        } else {
            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Both request kinds are expected to produce an HttpResult; anything else fails this cast.
        val response = output as HttpResult<*>
        if (response.isSuccess) {
            val flow = vm.mutableUiState
            // Each retry rebuilds the copy from the latest value, so a concurrent update is not
            // overwritten.
            while (true) {
                val current = flow.value
                val state = current as EpisodeUiState
                if (kind == 0) {
                    val data = response.data as GetReadingsResponse?
                    if (flow.compareAndSet(
                            current,
                            EpisodeUiState.copyWith(state, false, false, 0, null, null, null, null, data?.getData(), 61439),
                        )
                    ) {
                        break
                    }
                } else {
                    val data = response.data as GetPlayListByTypeResponse?
                    if (flow.compareAndSet(
                            current,
                            EpisodeUiState.copyWith(state, false, false, 0, null, null, null, data?.getData(), null, 63487),
                        )
                    ) {
                        break
                    }
                }
            }
        }
        return Unit
    }
}
